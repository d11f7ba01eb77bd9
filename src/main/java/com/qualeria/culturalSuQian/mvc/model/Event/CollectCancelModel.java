/*
 * Removes an activity from a user's collection and reports the outcome as a ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectCancelModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    CollectCancelService service;

    public CollectCancelModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(CollectCancelService.class);
    }


    /**
     * sessionId travels as userId. Both values sit in the query string, so the POST carries no
     * body, and nothing is sent until the returned Flowable is subscribed.
     */
    public Flowable<ResultBean> post(String sessionId,String activityId) {
        return service.getBeforeNews(sessionId,activityId);
    }


    public interface CollectCancelService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/appDelCollectActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,@Query("activityId") String activityId);
    }

}
