/*
 * Looks up place information by a place code sent as a query parameter of a POST. The decoded
 * PlaceListBean comes back as a Flowable, which sends the request when subscribed.
 */
package com.qualeria.culturalSuQian.mvc.model.Home;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.PlaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearPlaceModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface NearPlaceService{
        /**
         * Accepts a cached reply up to one hour old; a null placeCode is omitted from the query.
         */
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/wechat/getPlaceInfoByCode.do")
        Flowable<PlaceListBean> getBeforeNews(@Query("placeCode")String placeCode);

    }
    NearPlaceService service = networkManager.getRetrofit("http://portal.beta.example/").create(NearPlaceModel.NearPlaceService.class);
    public Flowable<PlaceListBean> post(String placeCode) {
        return service.getBeforeNews(placeCode);
    }
}
