/*
 * Adds a venue to a user's collection by posting the user id and venue id as query parameters, and
 * returns the ResultBean reply as a Flowable. Apart from the path, it matches the cancel model.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface CollectService{
        /**
         * Accepts up to one hour of cached reply; Retrofit omits null ids from the query.
         */
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUserCollect/appCollectVenue.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId,@Query("venueId")String venueId);

    }
    CollectSpaceModel.CollectService service = networkManager.getRetrofit("http://portal.beta.example/").create(CollectSpaceModel.CollectService.class);
    public Flowable<ResultBean> post(String userId,String venueId) {
        return service.getBeforeNews(userId,venueId);
    }
}
