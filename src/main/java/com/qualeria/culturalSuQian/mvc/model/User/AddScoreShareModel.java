/*
 * Reports a share by POSTing userId and the shared text as query parameters to the
 * forwardingIntegral endpoint, returning a ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AddScoreShareModel extends BaseModel {

	public final String TAG = getClass().getName();
	AddScoreShareService service;

	public AddScoreShareModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(AddScoreShareService.class);
	}

	/**
	 * shareContent is sent under the key shareLink. Retrofit URL-encodes it, so a link containing
	 * ? or & stays within that one parameter.
	 */
	public Flowable<ResultBean> post(String userId, String shareContent) {
		return service.getBeforeNews(userId, shareContent);
	}

	public interface AddScoreShareService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appUser/forwardingIntegral.do")
		Flowable<ResultBean> getBeforeNews(
				@Query("userId") String userId,
				@Query("shareLink") String shareContent);
	}

}
