/*
 * Posts an activity id to the browse-count endpoint and returns the server's ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookNumModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    LookNumService service;

    public LookNumModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(LookNumService.class);
    }


    /**
     * Nothing is sent until the Flowable is subscribed, and each subscription repeats the request,
     * so a screen that resubscribes sends the id again.
     */
    public Flowable<ResultBean> post(String activityId) {
        return service.getBeforeNews(activityId);
    }


    public interface LookNumService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appActivity/appCmsActivityBrowseCount.do")
        Flowable<ResultBean> getBeforeNews(@Query("activityId")String activityId);
    }

}
