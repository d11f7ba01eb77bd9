/*
 * Lists a venue's antiques filtered by type name, page by page. Venue id, type name, page index
 * and page size go out as query parameters, and the AntiqueListBean reply comes back as a
 * Flowable.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueListByTypeModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface AntiqueListService{
        /**
         * Asks for a fresh response; the type filter, the dynasty filter and the unfiltered list
         * all decode into the same AntiqueListBean.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appAntique/screenAppAntiqueTypeName.do")
        Flowable<AntiqueListBean> getBeforeNews(@Query("venueId")String venueId,@Query("antiqueTypeName")String antiqueTypeName, @Query("pageIndex")String pageIndex, @Query("pageNum")String pageNum);

    }
    AntiqueListByTypeModel.AntiqueListService service = networkManager.getRetrofit("http://portal.beta.example/").create(AntiqueListByTypeModel.AntiqueListService.class);
    public Flowable<AntiqueListBean> post(String venueId,String antiqueTypeName,String pageIndex,String pageNum) {
        return service.getBeforeNews(venueId,antiqueTypeName,pageIndex,pageNum);
    }
}
