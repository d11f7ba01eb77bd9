/*
 * Fetches a page of a user's collected activities as a CollectEventListBean. It sends userId,
 * pageIndex and pageNum as query parameters on a Retrofit POST.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.CollectEventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectEventListModel extends BaseModel {

	public final String TAG = getClass().getName();
	CollectEventListService service;

	public CollectEventListModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(CollectEventListService.class);
	}

	/**
	 * identityId maps to the userId key. pageIndex and pageNum are forwarded as strings, so "1"
	 * and "20" put pageIndex=1&pageNum=20 in the URL.
	 */
	public Flowable<CollectEventListBean> post(String identityId, String pageIndex, String pageNum) {
		return service.getBeforeNews(identityId,pageIndex,pageNum);
	}

	public interface CollectEventListService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appUserCollect/userAppCollectAct.do")
		Flowable<CollectEventListBean> getBeforeNews(@Query("userId") String identityId,
													 @Query(value = "pageIndex") String pageIndex,
													 @Query(value = "pageNum") String pageNum
		);
	}
}
