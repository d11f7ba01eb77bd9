/*
 * Retrieves one page of nearby venues for the given coordinates. Latitude, longitude, page index
 * and page size go out as query parameters, and the SpaceListBean reply comes back as a Flowable.
 */
package com.qualeria.culturalSuQian.mvc.model.Home;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearSpaceModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface NearSpaceService{
        /**
         * Accepts up to one hour of caching; coordinates use the capitalized keys Lat and Lon, in
         * the same order as post's arguments.
         */
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/wechatVenue/wcNearVenueList.do")
        Flowable<SpaceListBean> getBeforeNews(@Query("Lat")String lat, @Query("Lon")String lon, @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);

    }
    NearSpaceModel.NearSpaceService service = networkManager.getRetrofit("http://portal.beta.example/").create(NearSpaceModel.NearSpaceService.class);
    public Flowable<SpaceListBean> post(String lat, String lon,String pageIndex,String pageNum) {
        return service.getBeforeNews(lat,lon,pageIndex,pageNum);
    }
}
