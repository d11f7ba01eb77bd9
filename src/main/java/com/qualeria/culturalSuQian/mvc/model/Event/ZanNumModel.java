/*
 * Loads a page of the users who marked an activity as want-to-go, decoded as ZanListBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanNumModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    ZanNumService service;

    public ZanNumModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(ZanNumService.class);
    }


    /**
     * The activity id and the two paging values are forwarded in order under their own names.
     * Because the request sets max-age=0, each call asks for a current list rather than a stored
     * one.
     */
    public Flowable<ZanListBean> post(String activityId, String pageIndex, String pageNum) {
        return service.getBeforeNews(activityId, pageIndex,pageNum);
    }


    public interface ZanNumService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appActivity/appCmsActivityUserWantgoList.do")
        Flowable<ZanListBean> getBeforeNews(@Query("activityId")String activityId,@Query("pageIndex")String pageIndex,@Query("pageNum")String pageNum);
    }

}
