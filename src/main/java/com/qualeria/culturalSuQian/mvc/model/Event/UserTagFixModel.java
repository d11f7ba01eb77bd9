/*
 * Saves a user's selected activity tags and returns the server's ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserTagFixModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    UserTagFixService service;

    public UserTagFixModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(UserTagFixService.class);
    }


    /**
     * activityTypeId is sent under the key userSelectTag and sessionId under userId. The string
     * goes out unchanged, so any joining of several tag ids into one value must happen before this
     * call.
     */
    public Flowable<ResultBean> post(String sessionId,String activityTypeId) {
        return service.getBeforeNews(sessionId, activityTypeId);
    }


    public interface UserTagFixService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appTag/addUserTags.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId, @Query("userSelectTag")String userSelectTag);
    }

}
