/*
 * Fetches a page of a venue's collection items using the same path and query parameters as
 * AntiqueListModel, but decodes the reply into a SpaceCollectBodyListBean. Venue id, page index
 * and page size are passed through unchanged, and the Flowable sends the request when subscribed.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.SpaceCollectBodyListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceCollectBodyListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface SpaceCollectBodyListService{
        /**
         * max-age 0 asks for a fresh answer on each call.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appAntique/antiqueAppIndex.do")
        Flowable<SpaceCollectBodyListBean> getBeforeNews(@Query("venueId")String venueId, @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);

    }
    SpaceCollectBodyListModel.SpaceCollectBodyListService service = networkManager.getRetrofit("http://portal.beta.example/").create(SpaceCollectBodyListModel.SpaceCollectBodyListService.class);
    public Flowable<SpaceCollectBodyListBean> post(String venueId,String pageIndex,String pageNum) {
        return service.getBeforeNews(venueId,pageIndex,pageNum);
    }
}
