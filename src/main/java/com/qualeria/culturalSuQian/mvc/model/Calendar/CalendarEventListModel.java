/*
 * Fetches one page of calendar events for a selected date: the constructor binds a Retrofit proxy
 * to the portal host once, and post forwards its arguments to that proxy and returns the reply as
 * an EventListBean stream.
 */
package com.qualeria.culturalSuQian.mvc.model.Calendar;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CalendarEventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    CalendarEventListService service;

    public CalendarEventListModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(CalendarEventListService.class);
    }


    /**
     * The caller passes lon before lat, but the interface takes lat first, so the call below
     * reorders them and each value reaches its own query key. classificationType is sent under the
     * name activityType.
     */
    public Flowable<EventListBean> post(String sessionId, String selectDate, String classificationType, String lon, String lat, String pageIndex, String pageNum) {
        return service.getBeforeNews(sessionId, selectDate, classificationType, lat, lon, pageIndex, pageNum);
    }


    public interface CalendarEventListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/wechatActivity/wcCultureCalendarList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId, @Query("selectDate") String selectDate,
                                              @Query("activityType") String activityType, @Query("lat") String lat,
                                              @Query("lon") String lon, @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);
    }

}
