/*
 * Updates a user's sex and name by POSTing them, with userId, as query parameters to the
 * editTerminalUser endpoint, returning a ResultBean.
 */
package com.qualeria.culturalSuQian.mvc.model.User;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FixUserInfoModel extends BaseModel {

	public final String TAG = getClass().getName();
	FixUserInfoService service;

	public FixUserInfoModel() {
		service = networkManager.getRetrofit("http://portal.example/")
				.create(FixUserInfoService.class);
	}

	/**
	 * identityId is sent as userId. Passing null for userSex or userName drops that key from the
	 * query string, because Retrofit omits null query values.
	 */
	public Flowable<ResultBean> post(String identityId, String userSex, String userName) {
		return service.getBeforeNews(identityId,userSex,userName);
	}

	public interface FixUserInfoService {
		@Headers("Cache-Control: public, max-age=3600")
		@POST("/appUser/editTerminalUser.do")
		Flowable<ResultBean> getBeforeNews(@Query("userId")String identityId,
										   @Query("userSex")String userSex,
										   @Query("userName")String userName
		);
	}
}
