/*
 * Fetches a user's personalized home content by sending the user id as a query parameter of a
 * POST, and returns the decoded list as a Flowable that sends the request on each subscription.
 */
package com.qualeria.culturalSuQian.mvc.model.Home;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.HomeContentBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeContentModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    public interface HomeContentService{
        /**
         * Accepts a cached reply up to 60 seconds old; Retrofit leaves a null userId out of the
         * query string.
         */
        @Headers("Cache-Control: public, max-age=" + 60)
        @POST("/wechat/getPersonalizeContent.do")
        Flowable<ArrayList<HomeContentBean>> getBeforeNews(@Query("userId") String userId);

    }
    HomeContentService service = networkManager.getRetrofit("http://portal.beta.example/").create(HomeContentModel.HomeContentService.class);
    public Flowable<ArrayList<HomeContentBean>> post(String userId) {
        return service.getBeforeNews(userId);
    }

}
