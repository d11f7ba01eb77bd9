/*
 * Requests activity counts per date for a date range and returns the raw response body, so the
 * subscriber has to parse it.
 */
package com.qualeria.culturalSuQian.mvc.model.Calendar;

import com.qualeria.culturalSuQian.base.BaseModel;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EveryDayEventNumModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    EveryDayEventNumService service;

    public EveryDayEventNumModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(EveryDayEventNumService.class);
    }


    /**
     * All four values go into the URL query string. Retrofit leaves out any query parameter whose
     * value is null, so a null version is simply not sent.
     */
    public Flowable<ResponseBody> post(String userId, String startDate, String endDate, String version) {
        return service.getBeforeNews(userId,startDate,endDate,version);
    }


    public interface EveryDayEventNumService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/appEveryDateActivityCount.do")
        Flowable<ResponseBody> getBeforeNews(@Query("userId") String userId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("version") String version);
    }

}
