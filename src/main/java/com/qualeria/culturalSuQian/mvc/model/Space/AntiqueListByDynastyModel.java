/*
 * Lists a venue's antiques filtered by dynasty, one page at a time. Venue id, dynasty, page index
 * and page size become query parameters, and the reply is decoded into an AntiqueListBean returned
 * as a Flowable.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueListByDynastyModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface AntiqueListByDynastyService{
        /**
         * Asks for a fresh response each time. All four values are Strings, so the compiler cannot
         * catch swapped arguments such as pageIndex and pageNum.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appAntique/screenAppAntiqueDynasty.do")
        Flowable<AntiqueListBean> getBeforeNews(@Query("venueId")String venueId,@Query("antiqueDynasty")String antiqueDynasty, @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);

    }
    AntiqueListByDynastyModel.AntiqueListByDynastyService service = networkManager.getRetrofit("http://portal.beta.example/").create(AntiqueListByDynastyModel.AntiqueListByDynastyService.class);
    public Flowable<AntiqueListBean> post(String venueId,String antiqueDynasty,String pageIndex,String pageNum) {
        return service.getBeforeNews(venueId,antiqueDynasty,pageIndex,pageNum);
    }
}
