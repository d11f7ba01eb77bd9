/*
 * Posts userId and venueId as query parameters to the appAddVenueUserWantgo endpoint through a
 * Retrofit proxy built in the constructor, yielding a ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceModel extends BaseModel {

	public final String TAG = getClass().getName();
	ZanService service;

	public ZanSpaceModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(ZanService.class);
	}

	public Flowable<ResultBean> post(String userId, String venueId) {
		return service.getBeforeNews(userId,venueId);
	}

	public interface ZanService {
		/**
		 * This request carries a max-age=3600 Cache-Control header, while the list call in
		 * ZanSpaceNumModel sends max-age=0.
		 */
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appVenue/appAddVenueUserWantgo.do")
		Flowable<ResultBean> getBeforeNews(@Query("userId") String identityId,
										   @Query("venueId") String venueId);
	}
}
