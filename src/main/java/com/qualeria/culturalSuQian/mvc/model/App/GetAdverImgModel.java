/*
 * Requests the launch advert image: post forwards its version, width, height and scene strings as
 * query parameters of a POST and returns a Flowable of ResultBean, which sends nothing until
 * subscribed, for example through requestNetWorkData.
 */
package com.qualeria.culturalSuQian.mvc.model.App;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GetAdverImgModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface GetAdverImgService{
        /**
         * max-age 0 tells caches not to reuse a stored answer.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("appAdvert/getAdverImg.do")
        Flowable<ResultBean> getBeforeNews(@Query("versionNo")String versionNo, @Query("width")String width, @Query("height")String height, @Query("scene")String scene);

    }
    GetAdverImgService service = networkManager.getRetrofit("http://portal.beta.example/").create(GetAdverImgModel.GetAdverImgService.class);
    public Flowable<ResultBean> post(String version, String width, String height, String scene) {
        return service.getBeforeNews(version,width,height,scene);
    }
}
