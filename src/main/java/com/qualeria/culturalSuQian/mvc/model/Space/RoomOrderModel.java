/*
 * Books a room for a user by posting the user id, room id and booking id as query parameters. The
 * RoomOrderBean reply comes back as a Flowable, which sends the request on subscription.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.RoomOrderBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomOrderModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface RoomOrderService{
        /**
         * Asks for a fresh response; post("u1", "r1", "b1") produces the query
         * userId=u1&roomId=r1&bookId=b1.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appRoom/roomBook.do")
        Flowable<RoomOrderBean> getBeforeNews(@Query("userId")String userId,@Query("roomId")String roomId,@Query("bookId")String bookId);

    }
    RoomOrderModel.RoomOrderService service = networkManager.getRetrofit("http://portal.beta.example/").create(RoomOrderModel.RoomOrderService.class);
    public Flowable<RoomOrderBean> post(String userId, String roomId,String bookId) {
        return service.getBeforeNews(userId,roomId,bookId);
    }
}
