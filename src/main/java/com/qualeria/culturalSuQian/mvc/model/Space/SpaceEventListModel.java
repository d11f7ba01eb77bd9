/*
 * Requests a page of a venue's events as an EventListBean. It sends venueId, pageIndex and pageNum
 * as query parameters on a POST through a Retrofit proxy built in the constructor.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceEventListModel extends BaseModel {

	public final String TAG = getClass().getName();
	SpaceEventListService service;

	public SpaceEventListModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(SpaceEventListService.class);
	}

	/**
	 * The paging values are strings forwarded unchanged, so pageIndex "2" and pageNum "10" appear
	 * literally as pageIndex=2&pageNum=10 in the request URL.
	 */
	public Flowable<EventListBean> post(String venueId, String pageIndex, String pageNum) {
		return service.getBeforeNews(venueId,pageIndex,pageNum);
	}

	public interface SpaceEventListService {
		@Headers("Cache-Control: public, max-age=0")
		@POST("/appVenue/venueAppCmsActivity.do")
		Flowable<EventListBean> getBeforeNews(@Query(value = "venueId") String venueId,
											  @Query(value = "pageIndex") String pageIndex,
											  @Query(value = "pageNum") String pageNum
		);
	}
}
