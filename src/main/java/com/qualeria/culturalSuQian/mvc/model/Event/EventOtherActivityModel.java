/*
 * Fetches the activities linked to an association from a second host. It sends the id as a JSON
 * body instead of query parameters and decodes the reply as EventDetailBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.google.gson.Gson;
import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventDetailBean;
import com.qualeria.culturalSuQian.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventOtherActivityModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    EventOtherActivityService service;

    public EventOtherActivityModel() {
        service=networkManager.getRetrofit("http://association-api.example/").create(EventOtherActivityService.class);
    }


    public Flowable<EventDetailBean> post(String associationId) {
        // Gson serialises this one-entry map, so for associationId "42" the body is
        // {"associationId":"42"}. The JSON is also passed to ContentUtil.makeLog before sending.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("associationId", associationId);//关联协会id
        Gson gson = new Gson();
        String strEntity = gson.toJson(paramsMap);
        ContentUtil.makeLog("参数json",strEntity);
        // The media type declares UTF-8, so the string is encoded as UTF-8 bytes, and a
        // RequestBody given to @Body is sent as it is, without a converter.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), strEntity);
        return service.getBeforeNews(body);
    }


    public interface EventOtherActivityService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/association/associationActivity?")
        Flowable<EventDetailBean> getBeforeNews(@Body RequestBody body);
    }

}
