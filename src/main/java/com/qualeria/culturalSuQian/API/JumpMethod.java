/*
 * Routes taps and deep links to screens by turning codes or a URL into a target activity, packing
 * ids, keywords or titles as Intent extras, and mostly starting it through startActivityHasAnim.
 * The dispatchers for deep links, home banners, home content and square lists fall through to the
 * single-target jump helpers, which fix the extra key names. Web content opens in
 * NativeWebViewActivity with a "url" extra built from a fixed portal path plus an id. Returning to
 * a home tab writes the tab index into MyApplication.staticBean before HomeActivity starts, then
 * finishes the current activity.
 */
package com.qualeria.culturalSuQian.API;

import android.content.Intent;

import com.qualeria.culturalSuQian.application.MyApplication;
import com.qualeria.culturalSuQian.base.BaseMvcActivity;
import com.qualeria.culturalSuQian.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalSuQian.customView.webView.WebViewUtil;
import com.qualeria.culturalSuQian.entity.HomeBannerBean;
import com.qualeria.culturalSuQian.entity.ShareInfoBean;
import com.qualeria.culturalSuQian.mvc.view.Calendar.CalendarActivity;
import com.qualeria.culturalSuQian.mvc.view.Event.EventDetailActivity;
import com.qualeria.culturalSuQian.mvc.view.Event.EventFilterActivity;
import com.qualeria.culturalSuQian.mvc.view.Main.HomeActivity;
import com.qualeria.culturalSuQian.mvc.view.Main.SearchEventActivity;
import com.qualeria.culturalSuQian.mvc.view.Main.SearchSpaceActivity;
import com.qualeria.culturalSuQian.mvc.view.Main.ShareActivity;
import com.qualeria.culturalSuQian.mvc.view.Me.MyOrderListActivity;
import com.qualeria.culturalSuQian.mvc.view.Space.RoomDetailActivity;
import com.qualeria.culturalSuQian.mvc.view.Space.SpaceDetailActivity;
import com.qualeria.culturalSuQian.mvc.view.User.OrderDetailActivity;
import com.qualeria.culturalSuQian.util.MyUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class JumpMethod {

    public static void AppUrlJumping(String url, BaseMvcActivity context) {
        // Only URLs containing this app's package name are handled; anything else returns without
        // navigating.
        if (!url.contains(MyApplication.getContext().getPackageName())) {
            return;
        }
        try {
            // splitStr parses query parameters into a map. Its UnsupportedEncodingException is
            // caught below and only printed, so a URL that fails to parse navigates nowhere.
            HashMap<String, String> params = WebViewUtil.splitStr(url);
            // Matching is by substring on the whole URL plus required query keys, and the first
            // branch whose path and keys both match wins.
            if (url.contains("://activity/activityDetail") && params.containsKey("activityId")) {
                jumpEventDetail(context, params.get("activityId"));
            } else if (url.contains("://activity/activityList") && params.containsKey("keyword")) {
                // A keyword link that also has tagId opens the tag-filtered list with the keyword
                // as its title. For example, keyword=Music with tagId=7 opens the filter screen
                // for tag 7 titled Music.
                if (params.containsKey("tagId")) {
                    jumpFilterEventList(context, params.get("tagId"), params.get("keyword"));
                }else {
                    jumpEventList(context, params.get("keyword"));
                }
            }else if (url.contains("://activity/activityFilterList") && params.containsKey("tagId") && params.containsKey("title")) {
                jumpFilterEventList(context, params.get("tagId"), params.get("title"));
            }else if (url.contains("://calendar")) {
                jumpCalendar(context);
            }else if (url.contains("://venue/venueDetail") && params.containsKey("venueId")) {
                jumpSpaceDetail(context, params.get("venueId"));
            }else if (url.contains("://venue") && params.containsKey("keyword")) {
                jumpSpaceList(context, params.get("keyword"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /** 文化空间轮播图点击跳转*/
    public static void homeSpaceBannerJumping(HomeBannerBean.DataInfo listBean, BaseMvcActivity context) {
        String userId = MyApplication.sharepref.getString("userid", "");
        String type = listBean.getAdvertLinkType();
        String advertLink = listBean.getAdvertLink();
        // advertUrl serves as a web address, an id or a keyword, depending on the branch taken
        // below.
        String id = listBean.getAdvertUrl();

        // advertLink "1" opens advertUrl in the in-app web view with plain startActivity and skips
        // the type dispatch entirely.
        if ("1".equals(advertLink)){
            Intent intent1 = new Intent(context, NativeWebViewActivity.class);
            intent1.putExtra("url", id);
            context.startActivity(intent1);
            return;
        }
        // advertLinkType codes are: 0 event search by keyword, 1 event detail, 2 venue search, 3
        // venue detail, 4 calendar, 5 tag-filtered event list titled with the advert title. Other
        // codes do nothing.
        if ("0".equals(type)){
            jumpEventList(context, id);
        }else if ("1".equals(type)){
            jumpEventDetail(context, id);
        }else if ("2".equals(type)){
            jumpSpaceList(context, id);
        }else if ("3".equals(type)){
            jumpSpaceDetail(context, id);
        }else if ("4".equals(type)){
            jumpCalendar(context);
        }else if ("5".equals(type)) {
            jumpFilterEventList(context, id, listBean.getAdvertTitle());
        }
    }

    /** 首页切换内容*/
    public static void homeContentJump(String type, String id, BaseMvcActivity context){
        // Type 1 opens the native event detail. Types 2 to 4 open portal pages for information,
        // live activity and antique detail, with the id appended as the query value. Other types
        // are ignored.
        if ("1".equals(type)){
            JumpMethod.jumpEventDetail(context, id);
        }else if ("2".equals(type)) {
            Intent intent = new Intent(context, NativeWebViewActivity.class);
            intent.putExtra("url", "http://portal.example//wechatInformation/informationDetail.do?informationId=" + id);
            context.startActivityHasAnim(intent);
        }else if ("3".equals(type)) {
            Intent intent = new Intent(context, NativeWebViewActivity.class);
            intent.putExtra("url", "http://portal.example//wechatLive/liveActivity.do?liveActivityId=" + id);
            context.startActivityHasAnim(intent);
        }else if ("4".equals(type)) {
            Intent intent = new Intent(context, NativeWebViewActivity.class);
            intent.putExtra("url", "http://portal.example//wechatAntique/preAntiqueDetail.do?antiqueId=" + id);
            context.startActivityHasAnim(intent);
        }
    }

    /** 首页图文列表跳转*/
    public static void homeSquareListJump(String itemType, String iconType, String type, String id, BaseMvcActivity context){
        // itemType 2 picks one of four portal image-detail pages by iconType. itemType 3 uses the
        // type argument itself as the URL. itemType 6 opens the same live-activity page as
        // homeContentJump type 3. Unmatched codes do nothing.
        if ("1".equals(itemType)){
            JumpMethod.jumpEventDetail(context, id);
        }else if ("2".equals(itemType)) {
            if ("1".equals(iconType)){
                Intent intent1 = new Intent(context, NativeWebViewActivity.class);
                intent1.putExtra("url", "http://portal.example//wechatFunction/cityDetail.do?cityImgId=" + id);
                context.startActivityHasAnim(intent1);
            }else if ("2".equals(iconType)) {
                Intent intent2 = new Intent(context, NativeWebViewActivity.class);
                intent2.putExtra("url", "http://portal.example//wechatStatic/sceneDetail.do?sceneImgId=" + id);
                context.startActivityHasAnim(intent2);
            }else if ("3".equals(iconType)) {
                Intent intent3 = new Intent(context, NativeWebViewActivity.class);
                intent3.putExtra("url", "http://portal.example//wechatStatic/nyDetail.do?nyImgId=" + id);
                context.startActivityHasAnim(intent3);
            }else if ("4".equals(iconType)) {
                Intent intent4 = new Intent(context, NativeWebViewActivity.class);
                intent4.putExtra("url", "http://portal.example//wechatStatic/walkDetail.do?walkImgId=" + id);
                context.startActivityHasAnim(intent4);
            }
        }else if ("3".equals(itemType)) {
            Intent intent1 = new Intent(context, NativeWebViewActivity.class);
            // Here type holds a full URL, not a code.
            intent1.putExtra("url", type);
            context.startActivityHasAnim(intent1);
        }else if ("6".equals(itemType)) {
            Intent intent6 = new Intent(context, NativeWebViewActivity.class);
            intent6.putExtra("url", "http://portal.example//wechatLive/liveActivity.do?liveActivityId=" + id);
            context.startActivityHasAnim(intent6);
        }
    }

    /** 跳转活动详情*/
    public static void jumpEventDetail(BaseMvcActivity context, String eventId){
        // The event, venue and room detail screens all receive their identifier under the extra
        // key "id".
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("id", eventId);
        context.startActivityHasAnim(intent);
    }

    /** 跳转场馆详情*/
    public static void jumpSpaceDetail(BaseMvcActivity context, String spaceId){
        Intent intent = new Intent(context, SpaceDetailActivity.class);
        intent.putExtra("id", spaceId);
        context.startActivityHasAnim(intent);
    }

    /** 跳转活动室详情*/
    public static void jumpRoomDetail(BaseMvcActivity context, String roomId){
        Intent intent = new Intent(context, RoomDetailActivity.class);
        intent.putExtra("id", roomId);
        context.startActivityHasAnim(intent);
    }

    /** 跳转活动列表*/
    public static void jumpEventList(BaseMvcActivity context, String searchWord){
        Intent intent = new Intent(context, SearchEventActivity.class);
        intent.putExtra("keyword", searchWord);
        context.startActivityHasAnim(intent);
    }

    /** 跳转场馆列表*/
    public static void jumpSpaceList(BaseMvcActivity context, String searchWord){
        Intent intent = new Intent(context, SearchSpaceActivity.class);
        intent.putExtra("keyword", searchWord);
        context.startActivityHasAnim(intent);
    }

    /** 打开用户页面*/
    public static void jumpUserPage(BaseMvcActivity context){
        // The tab index travels through shared application state rather than an Intent extra, so
        // it must be written before HomeActivity is started. This helper uses 4; jumpSquare uses
        // 1.
        MyApplication.staticBean.homeIndex = 4;
        context.startActivityHasAnim(new Intent(context, HomeActivity.class));
        // Finishing after the start call removes the current activity from the back stack once
        // HomeActivity is launched.
        context.finishHasAnim();
    }

    /** 打开订单列表*/
    public static void jumpOrderList(BaseMvcActivity context){
        // Nothing is started unless MyApplication.isloginAndToLogin returns true.
        if (MyApplication.isloginAndToLogin(context)){
            context.startActivityHasAnim(new Intent(context, MyOrderListActivity.class));
        }
    }

    /** 打开活动订单详情*/
    public static void jumpEventOrderDetail(BaseMvcActivity context, String orderId){
        if (MyApplication.isloginAndToLogin(context)){
            if (MyUtil.isEmpty(orderId)) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // Prefixing with an empty string stores a String extra, and a null orderId becomes
                // the text "null".
                intent.putExtra("id", ""+orderId);
                // Type 0 marks an event order; jumpRoomOrderDetail opens the same
                // OrderDetailActivity with type 1.
                intent.putExtra("type", 0);
                context.startActivityHasAnim(intent);
            }
        }
    }

    /** 打开场馆订单详情*/
    public static void jumpRoomOrderDetail(BaseMvcActivity context, String orderId){
        if (MyApplication.isloginAndToLogin(context)){
            if (MyUtil.isEmpty(orderId)) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("id", ""+orderId);
                // Type 1 distinguishes venue orders from event orders on the shared detail screen.
                intent.putExtra("type", 1);
                context.startActivityHasAnim(intent);
            }
        }
    }

    /** 跳转首页广场*/
    public static void jumpSquare(BaseMvcActivity context){
        MyApplication.staticBean.homeIndex = 1;
        context.startActivityHasAnim(new Intent(context, HomeActivity.class));
        context.finishHasAnim();
    }

    /** 跳转日历*/
    public static void jumpCalendar(BaseMvcActivity context){
        context.startActivityHasAnim(new Intent(context, CalendarActivity.class));
    }

    public static void jumpFilterEventList(BaseMvcActivity context, String tagId, String tagName){
        Intent intent = new Intent(context, EventFilterActivity.class);
        // Empty-string concatenation makes both extras non-null strings, so a null tag id or name
        // arrives as the text "null".
        intent.putExtra("id", ""+tagId);
        intent.putExtra("title", ""+tagName);
        context.startActivityHasAnim(intent);
    }

    /** 分享*/
    public static void jumpShare(BaseMvcActivity context, ShareInfoBean shareInfoBean) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("bean", shareInfoBean);
        // This uses startActivityHasAnim2 rather than the startActivityHasAnim used by the other
        // jumps, and passes the whole bean as one extra under "bean".
        context.startActivityHasAnim2(intent);
    }
}
