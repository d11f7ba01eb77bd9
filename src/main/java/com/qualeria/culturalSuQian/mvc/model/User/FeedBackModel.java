/*
 * Submits user feedback by POSTing userId, feedContent and feedImgUrl as query parameters,
 * returning the server's ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FeedBackModel extends BaseModel {

	public final String TAG = getClass().getName();
	FeedBackService service;

	public FeedBackModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(FeedBackService.class);
	}

	/**
	 * The feedback text travels in the URL, not in a body. Retrofit percent-encodes it, so long
	 * text makes the URL correspondingly long. image_url is passed as a string, not uploaded.
	 */
	public Flowable<ResultBean> post(String user_id,String content,String image_url) {
		return service.getBeforeNews(user_id,content,image_url);
	}

	public interface FeedBackService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appUser/appFeedInformation.do")
		Flowable<ResultBean> getBeforeNews(@Query(value = "userId") String user_id,
										   @Query(value = "feedContent") String content,
										   @Query(value = "feedImgUrl") String image_url);
	}
}
