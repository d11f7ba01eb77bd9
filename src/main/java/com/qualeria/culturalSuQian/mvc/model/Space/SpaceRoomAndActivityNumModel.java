/*
 * Fetches counts for a single venue as a SpaceRoomAndActivityNumBean through a Retrofit POST whose
 * only query parameter is venueId.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.SpaceRoomAndActivityNumBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomAndActivityNumModel extends BaseModel {

	public final String TAG = getClass().getName();
	SpaceRoomAndActivityNumService service;

	public SpaceRoomAndActivityNumModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(SpaceRoomAndActivityNumService.class);
	}

	public Flowable<SpaceRoomAndActivityNumBean> post(String venueId) {
		return service.getBeforeNews(venueId);
	}

	public interface SpaceRoomAndActivityNumService {
		/**
		 * The header value is a constant expression, so it compiles to "Cache-Control: public,
		 * max-age=60", unlike the max-age=0 sent by the venue list and detail calls.
		 */
		@Headers("Cache-Control: public, max-age=" + 60)
		@POST("/appVenue/appVenueCountInfo.do")
		Flowable<SpaceRoomAndActivityNumBean> getBeforeNews(@Query(value = "venueId") String venueId
		);
	}
}
