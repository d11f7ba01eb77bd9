/*
 * Posts a venue id to the venue browse-count endpoint and returns the server's ResultBean as a
 * Flowable; each subscription sends one request.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookSpaceNumModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    public interface LookNumService{
        /**
         * max-age 0 asks that a cached copy not be reused without revalidation.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appVenue/appCmsVenueBrowseCount.do")
        Flowable<ResultBean> getBeforeNews(@Query("venueId")String venueId);

    }
    LookSpaceNumModel.LookNumService service = networkManager.getRetrofit("http://portal.beta.example/").create(LookSpaceNumModel.LookNumService.class);
    public Flowable<ResultBean> post(String venueId) {
        return service.getBeforeNews(venueId);
    }
}
