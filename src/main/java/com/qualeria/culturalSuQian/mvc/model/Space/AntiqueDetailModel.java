/*
 * Loads the detail record of one antique by id, sent as a query parameter of a POST, and returns
 * the decoded AntiqueDetailBean as a Flowable.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.AntiqueDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface AntiqueDetailService{
        /**
         * max-age 0 means no cached copy is accepted without revalidation; Retrofit drops a null
         * antiqueId from the query.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appAntique/antiqueAppDetail.do")
        Flowable<AntiqueDetailBean> getBeforeNews(@Query("antiqueId")String antiqueId);

    }
    AntiqueDetailModel.AntiqueDetailService service = networkManager.getRetrofit("http://portal.beta.example/").create(AntiqueDetailModel.AntiqueDetailService.class);
    public Flowable<AntiqueDetailBean> post(String antiqueId) {
        return service.getBeforeNews(antiqueId);
    }
}
