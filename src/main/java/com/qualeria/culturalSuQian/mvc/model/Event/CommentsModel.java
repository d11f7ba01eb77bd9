/*
 * Loads a page of comments for one item, chosen by a type and a moldId, decoded as CommentBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.CommentBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentsModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    CommentsService service;

    public CommentsModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(CommentsService.class);
    }


    /**
     * Arguments are forwarded in the same order and under the same names. For example, pageIndex
     * "1" and pageNum "10" appear in the URL as pageIndex=1&pageNum=10.
     */
    public Flowable<CommentBean> post(String type, String moldId, String pageIndex,String pageNum) {
        return service.getBeforeNews(type,moldId,pageIndex,pageNum);
    }


    public interface CommentsService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/activityAppComment.do")
        Flowable<CommentBean> getBeforeNews(@Query("type") String type, @Query("moldId") String moldId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

}
