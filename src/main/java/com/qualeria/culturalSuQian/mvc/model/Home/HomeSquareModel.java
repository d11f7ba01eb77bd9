/*
 * Loads one page of personalized square items for a user. User id, page index and page size go out
 * as query parameters of a POST, and the decoded list comes back as a Flowable.
 */
package com.qualeria.culturalSuQian.mvc.model.Home;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.HomeSquareBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeSquareModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    public interface HomeSquareService{
        /**
         * Accepts a cached reply up to 60 seconds old. Paging values are forwarded as the given
         * strings without checks.
         */
        @Headers("Cache-Control: public, max-age=" + 60)
        @POST("/wechat/getPersonalizeSquare.do")
        Flowable<ArrayList<HomeSquareBean>> getBeforeNews(@Query("userId") String userId, @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);

    }
    HomeSquareService service = networkManager.getRetrofit("http://portal.beta.example/").create(HomeSquareService.class);
    public Flowable<ArrayList<HomeSquareBean>> post(String userId, String pageIndex,String pageNum) {
        return service.getBeforeNews(userId,pageIndex,pageNum);
    }



}
