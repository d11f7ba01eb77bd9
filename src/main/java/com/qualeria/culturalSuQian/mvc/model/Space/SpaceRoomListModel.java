/*
 * Requests a page of rooms for one venue as a SpaceRoomListBean. post() forwards venueId,
 * pageIndex and pageNum to a Retrofit POST that sends them as query parameters.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.SpaceRoomListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomListModel extends BaseModel {

	public final String TAG = getClass().getName();
	SpaceRoomListService service;

	/**
	 * The proxy is built once per model instance, so creating a new model for every request
	 * repeats the getRetrofit lookup and the proxy creation.
	 */
	public SpaceRoomListModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(SpaceRoomListService.class);
	}

	public Flowable<SpaceRoomListBean> post(String venueId, String pageIndex, String pageNum) {
		return service.getBeforeNews(venueId,pageIndex,pageNum);
	}

	public interface SpaceRoomListService {
		@Headers("Cache-Control: public, max-age=0")
		@POST("/appVenue/activityAppRoom.do")
		Flowable<SpaceRoomListBean> getBeforeNews(@Query(value = "venueId") String venueId,
												  @Query(value = "pageIndex") String pageIndex,
												  @Query(value = "pageNum") String pageNum
		);
	}
}
