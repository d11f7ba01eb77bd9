/*
 * Fetches a page of a user's collected venues as a CollectSpaceListBean. post() forwards userId
 * and the paging strings to a Retrofit POST that encodes them as query parameters.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.CollectSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceListModel extends BaseModel {

	public final String TAG = getClass().getName();
	CollectSpaceListService service;

	public CollectSpaceListModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(CollectSpaceListService.class);
	}

	/**
	 * identityId is sent under the userId key.
	 */
	public Flowable<CollectSpaceListBean> post(String identityId, String pageIndex, String pageNum) {
		return service.getBeforeNews(identityId,pageIndex,pageNum);
	}

	public interface CollectSpaceListService {
		/**
		 * Requests carry max-age=3600, whereas the venue list models send max-age=0.
		 */
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appUserCollect/userAppCollectVen.do")
		Flowable<CollectSpaceListBean> getBeforeNews(@Query("userId") String identityId,
													 @Query(value = "pageIndex") String pageIndex,
													 @Query(value = "pageNum") String pageNum
		);
	}
}
