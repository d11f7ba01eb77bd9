/*
 * Checks an app version with the server by sending the mobile type and version number as query
 * parameters. The reply comes back as an AppVersionBean Flowable, and the constructor builds the
 * Retrofit service.
 */
package com.qualeria.culturalSuQian.mvc.model.Sample;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.AppVersionBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CheckVersionModel  extends BaseModel{

    public interface App_CheckVersionService{
        /**
         * max-age 0 asks for a fresh answer; the path has no leading slash, so Retrofit resolves
         * it against the base URL's path instead of the host root.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("appUser/checkAppVersionNo.do")
        Flowable<AppVersionBean> getBeforeNews(@Query("mobileType")String mobileType, @Query("versionNo")String versionNo);

    }
    CheckVersionModel.App_CheckVersionService service;

    public CheckVersionModel() {
        // Assigns the inherited TAG field rather than declaring a new one.
        TAG = this.getClass().getName();
        service = networkManager.getRetrofit("http://portal.beta.example/").create(CheckVersionModel.App_CheckVersionService.class);
    }

    public Flowable<AppVersionBean> post(String mobileType, String versionNo) {
        return service.getBeforeNews(mobileType,versionNo);
    }

}
