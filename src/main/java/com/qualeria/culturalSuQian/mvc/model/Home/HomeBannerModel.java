/*
 * Packs an advert position and an advert type into a JSON object and posts it to the advert
 * recommendation endpoint. The reply is decoded into a HomeBannerBean and handed back as a
 * Flowable. Nothing is sent until that Flowable is subscribed.
 */
package com.qualeria.culturalSuQian.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalSuQian.base.BaseModel;
import com.qualeria.culturalSuQian.entity.HomeBannerBean;
import com.qualeria.culturalSuQian.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeBannerModel extends BaseModel {
    public final String TAG = this.getClass().getName();

    public interface HomeBannerService {
        @Headers("Cache-Control: public, max-age=" + 60)
        @POST("/advertRecommend/pageAdvertRecommend")
        Flowable<HomeBannerBean> getBeforeNews(@Body RequestBody body);
    }

    /**
     * Field initializers run after the BaseModel constructor, so networkManager must already be
     * set by then or construction fails.
     */
    HomeBannerService service = networkManager.getRetrofit("http://gateway.alpha.example/").create(HomeBannerModel.HomeBannerService.class);

    public Flowable<HomeBannerBean> post(String advertPostion,String advertType) {
        Map<String, String> params = new HashMap<>();
        params.put("advertPostion", advertPostion);
        params.put("advertType", advertType);
        Gson gson = new Gson();
        // Gson skips null map values by default, and key order follows HashMap iteration, e.g.
        // {"advertType":"A","advertPostion":"1"}.
        String paramsStr = gson.toJson(params);
        ContentUtil.makeLog("参数json", paramsStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        return service.getBeforeNews(body);
    }
}
