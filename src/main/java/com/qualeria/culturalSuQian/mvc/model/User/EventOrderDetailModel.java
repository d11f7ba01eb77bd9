/*
 * Fetches one activity order's detail as an OrderDetailEventBean by POSTing userId and
 * activityOrderId as query parameters through a Retrofit proxy built in the constructor.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.OrderDetailEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventOrderDetailModel extends BaseModel {

	public final String TAG = getClass().getName();
	EventOrderDetailService service;

	public EventOrderDetailModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(EventOrderDetailService.class);
	}

	/**
	 * The result is a lazy Flowable. Network or HTTP errors surface as onError on it, not as
	 * exceptions thrown from this method.
	 */
	public Flowable<OrderDetailEventBean> post(String identityId, String activityOrderId) {
		return service.getBeforeNews(identityId,activityOrderId);
	}

	public interface EventOrderDetailService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appUserOrder/userActivityOrderDetail.do")
		Flowable<OrderDetailEventBean> getBeforeNews(@Query("userId") String identityId,
													 @Query("activityOrderId")String activityOrderId
		);
	}
}
