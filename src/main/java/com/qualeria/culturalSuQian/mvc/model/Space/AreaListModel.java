/*
 * Fetches the full area list with a parameterless GET and returns the decoded AreaBean as a
 * Flowable; post just forwards to the service.
 */
package com.qualeria.culturalSuQian.mvc.model.Space;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.AreaBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public class AreaListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    public interface AreaListService{
        /**
         * GET with no parameters; max-age 0 asks for a fresh answer each time.
         */
        @GET("/appActivity/getAllArea.do")
        @Headers("Cache-Control: public, max-age=" + 0)
        Flowable<AreaBean> getBeforeNews();

    }
    AreaListService service = networkManager.getRetrofit("http://portal.beta.example/").create(AreaListModel.AreaListService.class);
    public Flowable<AreaBean> post() {
        return service.getBeforeNews();
    }
}
