/*
 * Fetches the event list of one activity as a KillListBean, keyed only by activityId.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.KillListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class KillListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    KillListService service;

    public KillListModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(KillListService.class);
    }


    /**
     * activityId is the only query parameter. A null id is omitted, which leaves a request with no
     * parameters at all.
     */
    public Flowable<KillListBean> post(String activityId) {
        return service.getBeforeNews(activityId);
    }


    public interface KillListService {
        /**
         * max-age=0 tells caches that this request accepts no stored response without
         * revalidation.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appActivity/appActivityEventList.do")
        Flowable<KillListBean> getBeforeNews(@Query("activityId")String activityId);
    }

}
