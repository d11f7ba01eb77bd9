/*
 * Submits a room order confirmation. post forwards the user id, booking id, orderer name and
 * phone, purpose, tuserId and tuserName as query parameters of a POST, and returns the
 * RoomBookInfoBean reply as a Flowable.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.RoomBookInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomBookInfoModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface RoomBookInfoService{
        /**
         * post passes its seven Strings positionally in this same order, with no checks, and any
         * null value is dropped from the query.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appRoom/roomOrderConfirm.do")
        Flowable<RoomBookInfoBean> getBeforeNews(@Query("userId")String userId, @Query("bookId")String bookId, @Query("orderName")String orderName, @Query("orderTel")String orderTel, @Query("purpose") String purpose, @Query("tuserId")String tuserId, @Query("tuserName")String tuserName);

    }
    RoomBookInfoService service = networkManager.getRetrofit("http://portal.beta.example/").create(RoomBookInfoService.class);
    public Flowable<RoomBookInfoBean> post(String userId, String bookId,String orderName,String orderTel,String purpose,String tuserId,String tuserName) {
        return service.getBeforeNews(userId,bookId,orderName,orderTel,purpose,tuserId,tuserName);
    }
}
