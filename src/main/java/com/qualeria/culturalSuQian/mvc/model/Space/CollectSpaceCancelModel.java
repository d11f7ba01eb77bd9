/*
 * Removes a venue from a user's collection by posting the user id and venue id as query
 * parameters. The server's ResultBean comes back as a Flowable, and subscribing sends the request.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceCancelModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface CollectCancelService{
        /**
         * Accepts a cached reply up to 3600 seconds old, the same value the add-to-collection
         * request uses.
         */
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUserCollect/appDelCollectVenue.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId,@Query("venueId")String venueId);

    }
    CollectSpaceCancelModel.CollectCancelService service = networkManager.getRetrofit("http://portal.beta.example/").create(CollectSpaceCancelModel.CollectCancelService.class);
    public Flowable<ResultBean> post(String userId,String venueId) {
        return service.getBeforeNews(userId,venueId);
    }
}
