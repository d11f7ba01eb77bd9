/*
 * Fetches the detail of a live activity by wrapping its id in a one-field JSON object and posting
 * it. The reply is decoded into a ResultBean and returned as a Flowable, which sends the request
 * afresh on each subscription.
 */
package com.qualeria.culturalSuQian.mvc.model.Sample;

import com.google.gson.Gson;
import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;
import com.qualeria.culturalSuQian.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class LiveDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface LiveDetailService{
        /**
         * The path has no leading slash, so Retrofit resolves it relative to the base URL's path;
         * max-age 0 asks for a fresh response.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("liveActivity/toDetail")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody body);
    }
    LiveDetailModel.LiveDetailService service = networkManager.getRetrofit("http://portal.beta.example/").create(LiveDetailModel.LiveDetailService.class);
    public Flowable<ResultBean> post(String liveActivityId) {
        Map<String, String> params = new HashMap<>();
        params.put("liveActivityId", liveActivityId);
        Gson gson = new Gson();
        // For the id "42" this gives {"liveActivityId":"42"}; a null id gives {} because Gson
        // skips null values by default.
        String paramsStr = gson.toJson(params);
        ContentUtil.makeLog("参数json", paramsStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        return service.getBeforeNews(body);

    }
}
