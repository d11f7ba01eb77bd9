/*
 * Requests recommended activities for a user near a location. post packs the user id and
 * coordinates into a JSON object, logs it and sends it as the body of a POST. The reply is decoded
 * into an EventListBean, and each subscription to the returned Flowable sends the request again.
 */
package com.qualeria.culturalSuQian.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventListBean;
import com.qualeria.culturalSuQian.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeLikeEventListModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    public interface EventListService{
        /**
         * max-age 0 asks that no cached copy be reused without revalidation.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/activity/recommendActivity")
        Flowable<EventListBean> getBeforeNews(@Body RequestBody body);

    }
    EventListService service = networkManager.getRetrofit("http://gateway.alpha.example/").create(HomeLikeEventListModel.EventListService.class);
    public Flowable<EventListBean> post(String userId,String lat,String lon) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("lat",lat);
        params.put("lon",lon);
        Gson gson = new Gson();
        // Coordinates stay strings, so lat "31.9" is sent as the quoted "31.9" and not as a JSON
        // number; null values are dropped from the object.
        String paramsStr = gson.toJson(params);
        ContentUtil.makeLog("参数json", paramsStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        return service.getBeforeNews(body);
    }
}
