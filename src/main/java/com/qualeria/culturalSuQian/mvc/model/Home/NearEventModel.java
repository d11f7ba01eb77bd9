/*
 * Fetches a page of nearby activities ordered by the caller's sortType. Sort type, coordinates and
 * paging are forwarded as query parameters, and the EventListBean reply comes back as a Flowable.
 */
package com.qualeria.culturalSuQian.mvc.model.Home;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    public interface NearEventService{
        /**
         * Accepts a cached reply up to 3600 seconds (one hour) old; the coordinate keys are sent
         * exactly as the capitalized Lat and Lon.
         */
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/wechatActivity/wcNearActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("sortType")String sortType,@Query("Lat")String lat,@Query("Lon")String lon,@Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);

    }
    NearEventService service = networkManager.getRetrofit("http://portal.beta.example/").create(NearEventModel.NearEventService.class);
    public Flowable<EventListBean> post(String sortType,String lat,String lon,String pageIndex,String pageNum) {
        return service.getBeforeNews(sortType,lat,lon,pageIndex,pageNum);
    }
}
