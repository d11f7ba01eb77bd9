/*
 * Loads the details of one room by id, sent as a query parameter of a POST, and returns the
 * decoded RoomDetailBean as a Flowable.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.RoomDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface RoomDetailService{
        /**
         * max-age 0 asks for a fresh response; a null roomId is left out of the query string.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appRoom/roomAppDetail.do")
        Flowable<RoomDetailBean> getBeforeNews(@Query("roomId")String roomId);

    }
    RoomDetailService service = networkManager.getRetrofit("http://portal.beta.example/").create(RoomDetailService.class);
    public Flowable<RoomDetailBean> post(String roomId) {
        return service.getBeforeNews(roomId);
    }
}
