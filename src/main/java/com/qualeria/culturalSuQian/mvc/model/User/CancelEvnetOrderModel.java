/*
 * Posts userId and activityOrderId as query parameters to the removeAppActivity endpoint and
 * returns the server's ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelEvnetOrderModel extends BaseModel {

	public final String TAG = getClass().getName();
	CancelEvnetOrderService service;

	public CancelEvnetOrderModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(CancelEvnetOrderService.class);
	}

	/**
	 * The first parameter, named identityId, is sent under the userId key. Keep that mapping when
	 * adding callers: both arguments are plain Strings, so an order mistake compiles silently.
	 */
	public Flowable<ResultBean> post(String identityId, String activityOrderId) {
		return service.getBeforeNews(identityId,activityOrderId);
	}

	public interface CancelEvnetOrderService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appUserActivity/removeAppActivity.do")
		Flowable<ResultBean> getBeforeNews(@Query("userId") String identityId,
										   @Query("activityOrderId")String activityOrderId
		);
	}
}
