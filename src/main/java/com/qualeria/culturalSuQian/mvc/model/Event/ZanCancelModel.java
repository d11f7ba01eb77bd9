/*
 * Removes a user's want-to-go mark from an activity and returns the outcome as a ResultBean, the
 * reverse of the add call in ZanModel.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanCancelModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    ZanCancelService service;

    public ZanCancelModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(ZanCancelService.class);
    }


    /**
     * Both ids go into the query string, with sessionId as userId. The matching add request in
     * ZanModel takes the same two arguments in the same order.
     */
    public Flowable<ResultBean> post(String sessionId, String activityId) {
        return service.getBeforeNews(sessionId,activityId);
    }


    public interface ZanCancelService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/deleteActivityUserWantgo.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId,@Query("activityId")String activityId);
    }

}
