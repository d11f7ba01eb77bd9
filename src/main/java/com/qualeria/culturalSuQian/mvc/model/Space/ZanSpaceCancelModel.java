/*
 * Sends a POST to the appDeleteVenueUserWantgo endpoint with userId and venueId query parameters
 * and returns the server's ResultBean. It mirrors ZanSpaceModel, which posts the same two
 * parameters to the add endpoint.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceCancelModel extends BaseModel {

	public final String TAG = getClass().getName();
	ZanCancelService service;

	public ZanSpaceCancelModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(ZanCancelService.class);
	}

	/**
	 * The first argument is named identityId but is sent under the userId key.
	 */
	public Flowable<ResultBean> post(String identityId, String venueId) {
		return service.getBeforeNews(identityId,venueId);
	}

	public interface ZanCancelService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appVenue/appDeleteVenueUserWantgo.do")
		Flowable<ResultBean> getBeforeNews(@Query("userId") String identityId,
										   @Query("venueId")String venueId
		);
	}
}
