/*
 * Fetches a page of history activities for one user and returns the decoded EventListBean as a
 * Flowable, using the proxy the constructor prepares.
 */
package com.qualeria.culturalSuQian.mvc.model.Calendar;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HasJoinCalendarEventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    HasJoinCalendarEventListService service;

    public HasJoinCalendarEventListModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(HasJoinCalendarEventListService.class);
    }


    /**
     * sessionId is sent under the query name userId. pageIndex and pageNum pass through unchanged
     * as strings, so any paging arithmetic belongs to the caller.
     */
    public Flowable<EventListBean> post(String sessionId,  String pageIndex, String pageNum) {
        return service.getBeforeNews(sessionId, pageIndex, pageNum);
    }


    public interface HasJoinCalendarEventListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/wechatActivity/wcHistoryActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);
    }

}
