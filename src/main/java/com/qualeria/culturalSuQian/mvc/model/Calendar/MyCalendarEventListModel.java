/*
 * Fetches a page of the user's own calendar list between a start date and an end date, decoded
 * into EventListBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Calendar;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MyCalendarEventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    MyCalendarEventListService service;

    public MyCalendarEventListModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(MyCalendarEventListService.class);
    }


    /**
     * The five arguments keep their order on the way to the service, and only sessionId is
     * renamed, to userId. Dates travel as plain strings, so the caller has to supply them in the
     * format the server reads.
     */
    public Flowable<EventListBean> post(String sessionId, String startDate, String endDate, String pageIndex, String pageNum) {
        return service.getBeforeNews(sessionId,startDate,endDate, pageIndex, pageNum);
    }


    public interface MyCalendarEventListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/wechatActivity/wcMyCultureCalendarList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);
    }

}
