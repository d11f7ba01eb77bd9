/*
 * Requests a paged venue list as a SpaceMapListBean. post() forwards appType, the coordinates and
 * the paging strings to a Retrofit POST that encodes them as query parameters.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.SpaceMapListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceMapListModel extends BaseModel {

	public final String TAG = getClass().getName();
	SpaceMapListService service;

	public SpaceMapListModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(SpaceMapListService.class);
	}

	public Flowable<SpaceMapListBean> post(String appType, String lat, String lon, String pageIndex, String pageNum) {
		return service.getBeforeNews(appType, lat, lon, pageIndex, pageNum);
	}

	/**
	 * The coordinate query keys are the capitalised Lat and Lon, so renaming the Java parameters
	 * does not change what the server receives.
	 */
	public interface SpaceMapListService {
		@Headers("Cache-Control: public, max-age=0")
		@POST("/appVenue/appVenueListIndex.do")
		Flowable<SpaceMapListBean> getBeforeNews(@Query(value = "appType") String appType,
												 @Query(value = "Lat") String lat,
												 @Query(value = "Lon") String lon,
												 @Query(value = "pageIndex") String pageIndex,
												 @Query(value = "pageNum") String pageNum
		);
	}
}
