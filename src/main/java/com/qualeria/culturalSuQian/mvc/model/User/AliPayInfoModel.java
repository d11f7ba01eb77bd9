/*
 * Requests payment data for an order. post() places orderId in a single-key map, serialises it
 * with Gson to a JSON body, logs it, and POSTs it to the preapppay endpoint. That endpoint sits on
 * the cloud-api host, not the portal host used by the query-parameter models.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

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

public class AliPayInfoModel extends BaseModel {

    public final String TAG = getClass().getName();
    AliPayInfoService service;

    public AliPayInfoModel() {
        service = networkManager.getRetrofit("http://cloud-api.example/")
                .create(AliPayInfoService.class);
    }

    public Flowable<ResultBean> post(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // An orderId of "A1" becomes {"orderId":"A1"}; a new Gson instance is created on every
        // call.
        String content = new Gson().toJson(map);
        ContentUtil.makeLog("参数json", content);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), content);
        // The JSON body is sent as it is, with no query string.
        return service.getBeforeNews(body);
    }

    public interface AliPayInfoService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/alipay/preapppay")
        Flowable<ResultBean> getBeforeNews(
                @Body RequestBody body
        );
    }

}
