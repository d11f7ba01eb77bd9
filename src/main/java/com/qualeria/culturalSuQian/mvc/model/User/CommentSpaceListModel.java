/*
 * Fetches a page of venue comments as a CommentSpaceListBean, sending userId, pageIndex and
 * pageNum as query parameters to the appVenueCommentList endpoint through Retrofit.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.CommentSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentSpaceListModel extends BaseModel {

	public final String TAG = getClass().getName();
	CommentSpaceListService service;

	/**
	 * Creates the proxy once; every post() call reuses it.
	 */
	public CommentSpaceListModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(CommentSpaceListService.class);
	}

	/**
	 * identityId is sent as userId; with "3" and "10" for paging, the request URL carries
	 * pageIndex=3&pageNum=10.
	 */
	public Flowable<CommentSpaceListBean> post(String identityId, String pageIndex, String pageNum) {
		return service.getBeforeNews(identityId,pageIndex,pageNum);
	}

	public interface CommentSpaceListService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appVenue/appVenueCommentList.do")
		Flowable<CommentSpaceListBean> getBeforeNews(@Query("userId") String identityId,
													 @Query(value = "pageIndex") String pageIndex,
													 @Query(value = "pageNum") String pageNum
		);
	}
}
