/*
 * Fetches the list of activity sub-tags as an EventTagSubBean. The request takes no parameters, so
 * post simply forwards to the proxy built in the constructor.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventTagSubBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventSubTagListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    EventSubTagListService service;

    public EventSubTagListModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(EventSubTagListService.class);
    }


    public Flowable<EventTagSubBean> post() {
        return service.getBeforeNews();
    }


    public interface EventSubTagListService {
        /**
         * The request asks for a response no older than 3600 seconds, which is one hour.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/appActivityListTagSub.do")
        Flowable<EventTagSubBean> getBeforeNews();
    }

}
