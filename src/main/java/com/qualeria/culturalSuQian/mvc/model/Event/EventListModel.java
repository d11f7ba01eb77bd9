/*
 * Loads a filtered, sorted page of activities by turning ten string filters into query parameters,
 * and decodes the reply as EventListBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    EventListService service;

    public EventListModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(EventListService.class);
    }


    /**
     * Arguments pass through in the same positional order as the interface, so adding a filter
     * means changing both signatures together. Lat and Lon keep their capital letters as query
     * keys, unlike the lowercase lat and lon in the calendar list. Any filter left null is dropped
     * from the URL.
     */
    public Flowable<EventListBean> post(String tagId, String activityIsFree, String activityIsReservation, String sortType, String Lat, String Lon, String pageIndex,String pageNum,String activityArea,String activityLocation) {
        return service.getBeforeNews(tagId, activityIsFree,activityIsReservation,sortType,Lat, Lon,pageIndex,pageNum,activityArea,activityLocation);
    }


    public interface EventListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appActivity/appTopActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("tagId") String tagId, @Query("activityIsFree") String activityIsFree,
                                              @Query("activityIsReservation") String activityIsReservation,@Query("sortType") String sortType,
                                              @Query("Lat") String Lat, @Query("Lon") String Lon,@Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum,
                                              @Query("activityArea") String activityArea, @Query("activityLocation") String activityLocation);
    }

}
