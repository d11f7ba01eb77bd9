/*
 * Fetches the detail of one activity for a given user as an EventDetailBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventDetailModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    EventDetailService service;

    public EventDetailModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(EventDetailService.class);
    }


    /**
     * The activity id comes first and sessionId second, and the service sends sessionId as userId.
     * Swapping the two arguments at a call site would send each value under the wrong key.
     */
    public Flowable<EventDetailBean> post(String ID, String sessionId) {
        return service.getBeforeNews(ID,sessionId);
    }


    public interface EventDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appActivity/cmsActivityAppDetail.do?")
        Flowable<EventDetailBean> getBeforeNews(@Query("activityId")String activityId, @Query("userId")String userId);
    }

}
