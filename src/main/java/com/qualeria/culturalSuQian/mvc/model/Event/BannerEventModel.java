/*
 * Loads a page of recommended advert entries for a tag as a BannerEventBean stream.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.BannerEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BannerEventModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    BannerEventService service;

    public BannerEventModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(BannerEventService.class);
    }


    /**
     * index and size become the pageIndex and pageNum query keys, and the request header asks for
     * a response no older than sixty seconds.
     */
    public Flowable<BannerEventBean> post(String tagId, String index, String size) {
        return service.getBeforeNews(tagId, index,size);
    }


    public interface BannerEventService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/appActivity/appAdvertRecommendList.do")
        Flowable<BannerEventBean> getBeforeNews(@Query("tagId") String tagId, @Query("pageIndex") String index, @Query("pageNum") String size);
    }

}
