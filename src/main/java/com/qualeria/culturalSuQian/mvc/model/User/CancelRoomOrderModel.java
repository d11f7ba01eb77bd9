/*
 * Posts userId and roomOrderId as query parameters to the removeAppRoomOrder endpoint through a
 * Retrofit proxy created in the constructor, returning a ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelRoomOrderModel extends BaseModel {

	public final String TAG = getClass().getName();
	CancelRoomOrderService service;

	public CancelRoomOrderModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(CancelRoomOrderService.class);
	}

	public Flowable<ResultBean> post(String identityId, String roomOrderId) {
		return service.getBeforeNews(identityId,roomOrderId);
	}

	public interface CancelRoomOrderService {
		/**
		 * Every call carries a public max-age=3600 Cache-Control header. The response arrives as a
		 * Flowable that fires the request only on subscription.
		 */
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appUserVenue/removeAppRoomOrder.do")
		Flowable<ResultBean> getBeforeNews(@Query("userId") String identityId,
										   @Query("roomOrderId") String roomOrderId
		);
	}
}
