/*
 * Fetches one venue's detail as a SpaceDetailBean by sending a POST whose venueId and userId
 * travel as URL query parameters. The constructor builds the Retrofit proxy once, and post()
 * delegates to it.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.SpaceDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceDetailModel extends BaseModel {

	public final String TAG = getClass().getName();
	SpaceDetailService service;

	public SpaceDetailModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(SpaceDetailService.class);
	}

	/**
	 * Returns a lazy Flowable, so no request is sent until a subscriber attaches.
	 */
	public Flowable<SpaceDetailBean> post(String venueId,String userId) {
		return service.getBeforeNews(venueId,userId);
	}

	public interface SpaceDetailService {
		@Headers("Cache-Control: public, max-age=0")
		@POST("/appVenue/cmsVenueAppDetail.do?")
		Flowable<SpaceDetailBean> getBeforeNews(@Query("venueId") String venueId,
												@Query("userId")String userId
		);
	}
}
