/*
 * Fetches the activity tag list for a user as an EventTagBean.
 */
package com.qualeria.culturalSuQian.mvc.model.Event;

import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.EventTagBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TagEventModel extends BaseModel {
    /**
     * Holds the fully qualified runtime class name, so a subclass would report its own name.
     */
    public final String TAG = this.getClass().getName();
    TagEventService service;

    public TagEventModel() {
        service=networkManager.getRetrofit("http://culture-portal.example/").create(TagEventService.class);
    }


    /**
     * sessionId is sent under the query key userId. Because Retrofit drops null query values, a
     * null id produces the same request with no userId key.
     */
    public Flowable<EventTagBean> post(String sessionId) {
        return service.getBeforeNews(sessionId);
    }


    public interface TagEventService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appActivity/appActivityTagList.do")
        Flowable<EventTagBean> getBeforeNews(@Query("userId")String userId);
    }

}
