/*
 * Sends its argument as a JSON body. post() wraps userId in a one-entry map, serialises it with
 * Gson, passes it to ContentUtil.makeLog, and POSTs it to the checkDayIntegral endpoint on the
 * cloud-api host.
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

public class AddScoreCheckDayModel extends BaseModel {

	public final String TAG = getClass().getName();
	AddScoreCheckDayService service;

	public AddScoreCheckDayModel() {
		service = networkManager.getRetrofit("http://cloud-api.example/")
				.create(AddScoreCheckDayService.class);
	}

	public Flowable<ResultBean> post(String userId) {
		Map<String, String> map = new HashMap<>();
		map.put("userId", userId);
		// With userId "42", this yields the string {"userId":"42"}.
		String content = new Gson().toJson(map);
		ContentUtil.makeLog("参数json", content);
		// The media type sets the Content-Type header and makes OkHttp encode the string as UTF-8.
		RequestBody body = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"), content);
		return service.getBeforeNews(body);
	}

	public interface AddScoreCheckDayService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/integral/checkDayIntegral")
		Flowable<ResultBean> getBeforeNews(
				@Body RequestBody body
		);
	}

}
