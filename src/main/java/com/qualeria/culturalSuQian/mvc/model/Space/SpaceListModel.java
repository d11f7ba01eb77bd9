/*
 * Fetches a filtered, sorted and paged venue list as a SpaceListBean. post() passes ten caller
 * strings straight through to a Retrofit POST that puts each one in the query string.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceListModel extends BaseModel {

	public final String TAG = getClass().getName();
	SpaceListService service;

	public SpaceListModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(SpaceListService.class);
	}

	/**
	 * Argument order must match the interface exactly: all ten are Strings, so the compiler cannot
	 * catch a swap such as lat and lon exchanged.
	 */
	public Flowable<SpaceListBean> post(String userId, String venueType, String venueArea, String venueMood, String sortType, String venueIsReserve, String lat, String lon, String pageIndex, String pageNum) {
		return service.getBeforeNews(userId, venueType, venueArea, venueMood, sortType, venueIsReserve, lat, lon, pageIndex, pageNum);
	}

	/**
	 * The coordinate keys are sent capitalised as Lat and Lon, unlike the lower-case Java
	 * parameter names.
	 */
	public interface SpaceListService {
		@Headers("Cache-Control: public, max-age=0")
		@POST("/appVenue/appVenueList.do")
		Flowable<SpaceListBean> getBeforeNews(@Query(value = "userId") String userId,
											  @Query(value = "venueType") String venueType,
											  @Query(value = "venueArea") String venueArea,
											  @Query(value = "venueMood") String venueMood,
											  @Query(value = "sortType") String sortType,
											  @Query(value = "venueIsReserve") String venueIsReserve,
											  @Query(value = "Lat") String lat,
											  @Query(value = "Lon") String lon,
											  @Query(value = "pageIndex") String pageIndex,
											  @Query(value = "pageNum") String pageNum
		);
	}
}
