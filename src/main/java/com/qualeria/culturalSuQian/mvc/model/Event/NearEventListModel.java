/*
 * Loads a page of activities near a position, filtered by price, reservation and sort order, and
 * decodes it as EventListBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    NearEventListService service;

    public NearEventListModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(NearEventListService.class);
    }


    /**
     * Arguments map by position. areaId fills the second slot and is sent as activityType, lat and
     * lon go out as Lat and Lon, and the other filters keep their names. The parameter order
     * differs from EventListModel, so values cannot be copied between the two call sites by
     * position.
     */
    public Flowable<EventListBean> post(String userId, String areaId, String lat, String lon, String activityIsFree, String sortType, String activityIsReservation, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, areaId,lat, lon,activityIsFree,sortType,activityIsReservation,pageIndex,pageNum);
    }


    public interface NearEventListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appActivity/appNearActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId, @Query("activityType") String activityType, @Query("Lat") String lat, @Query("Lon") String lon, @Query("activityIsFree") String activityIsFree,
                                              @Query("sortType") String sortType,@Query("activityIsReservation") String activityIsReservation, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

}
