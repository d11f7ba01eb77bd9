/*
 * Fetches a page of the appVenueUserWantgoList data for a venue as a ZanListBean. It sends
 * venueId, pageIndex and pageNum as query parameters on a Retrofit POST.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceNumModel extends BaseModel {

	public final String TAG = getClass().getName();
	ZanNumService service;

	public ZanSpaceNumModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(ZanNumService.class);
	}

	/**
	 * Returns a cold Flowable, so each subscription issues a fresh request; subscribing twice to
	 * load one page makes two calls.
	 */
	public Flowable<ZanListBean> post(String venueId, String pageIndex, String pageNum) {
		return service.getBeforeNews(venueId,pageIndex,pageNum);
	}

	public interface ZanNumService {
		@Headers("Cache-Control: public, max-age=0")
		@POST("/appVenue/appVenueUserWantgoList.do")
		Flowable<ZanListBean> getBeforeNews(@Query("venueId") String venueId,
											@Query(value = "pageIndex") String pageIndex,
											@Query(value = "pageNum") String pageNum
		);
	}
}
