/*
 * Drives each JumpMethod entry point from a real HomeActivity under Robolectric and checks which
 * screen it starts and with which extras. Robolectric records started activities in a queue
 * instead of launching them; assertOpened takes the next one off it, so an assertNothingOpened
 * after a group of calls proves that none of them started anything. Deep links, banner items, home
 * content and square items, home tabs, orders, room detail, share and the web view each have a
 * test.
 */
package com.qualeria.culturalSuQian.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.qualeria.culturalSuQian.R;
import com.qualeria.culturalSuQian.application.MyApplication;
import com.qualeria.culturalSuQian.customView.webView.NativeWebViewActivity;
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
import com.qualeria.culturalSuQian.mvc.view.User.LoginActivity;
import com.qualeria.culturalSuQian.mvc.view.User.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JumpMethodTest {

    /**
     * Prefix of the app's own deep links; a URL with another host opens nothing.
     */
    private static final String APP = "com.qualeria.culturalSuQian://";
    /**
     * The prefix the tests expect before each portal page path opened in NativeWebViewActivity.
     */
    private static final String PORTAL = "http://portal.example//";
    private HomeActivity host;

    @Before
    public void setUp() {
        // setup runs the full create, start and resume cycle, so the tab bar exists and the host
        // can start screens.
        host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The screen opened last, checked against its class and its extras as key, value pairs. */
    private Intent assertOpened(Class<?> screen, String... extras) {
        // getNextStartedActivity removes the intent it returns, so each check consumes one start;
        // with none left it returns null.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Index i is a key and i + 1 its expected string; an odd count would overrun the array.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        }
        return intent;
    }

    private void assertNothingOpened() {
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void deepLinksOpenTheirScreensWithDecodedValues() {
        JumpMethod.AppUrlJumping(APP + "activity/activityDetail?activityId=7", host);
        assertOpened(EventDetailActivity.class, "id", "7");
        // Matches the slide-in from the right that startActivityHasAnim sets.
        assertEquals(R.anim.activity_in_from_right, shadowOf(host).getPendingTransitionEnterAnimationResourceId());
        JumpMethod.AppUrlJumping(APP + "activity/activityList?keyword=%E4%B9%A6%20%E7%94%BB", host);
        assertOpened(SearchEventActivity.class, "keyword", "书 画");
        // A tagId turns an activity list link into a filter, with the keyword as its title.
        JumpMethod.AppUrlJumping(APP + "activity/activityList?keyword=music&tagId=3", host);
        assertOpened(EventFilterActivity.class, "id", "3", "title", "music");
        JumpMethod.AppUrlJumping(APP + "activity/activityFilterList?tagId=4&title=%E5%89%A7", host);
        assertOpened(EventFilterActivity.class, "id", "4", "title", "剧");
        JumpMethod.AppUrlJumping(APP + "calendar", host);
        assertOpened(CalendarActivity.class);
        JumpMethod.AppUrlJumping(APP + "venue/venueDetail?venueId=9", host);
        assertOpened(SpaceDetailActivity.class, "id", "9");
        JumpMethod.AppUrlJumping(APP + "venue/venueList?keyword=museum", host);
        assertOpened(SearchSpaceActivity.class, "keyword", "museum");

        // A detail link without its id and a link from another host must both start nothing.
        JumpMethod.AppUrlJumping(APP + "activity/activityDetail", host);
        JumpMethod.AppUrlJumping("http://other.example/activity/activityDetail?activityId=7", host);
        assertNothingOpened();
    }

    private void banner(String advertLink, String linkType, String advertUrl) {
        // DataInfo has only getters, so Gson fills its private fields from JSON; values are joined
        // in unescaped, so they must hold no quotes or backslashes.
        String json = "{\"advertLink\":\"" + advertLink + "\",\"advertLinkType\":\"" + linkType
                + "\",\"advertUrl\":\"" + advertUrl + "\",\"advertTitle\":\"Opera\"}";
        JumpMethod.homeSpaceBannerJumping(new Gson().fromJson(json, HomeBannerBean.DataInfo.class), host);
    }

    @Test
    public void bannerItemsOpenTheWebPageOrTheScreenOfTheirLinkType() {
        // advertLink "1" opens advertUrl as a web page; "0" routes by advertLinkType, using
        // advertUrl as the keyword or id.
        banner("1", "1", "http://page.example/a");
        assertOpened(NativeWebViewActivity.class, "url", "http://page.example/a");
        banner("0", "0", "opera");
        assertOpened(SearchEventActivity.class, "keyword", "opera");
        banner("0", "1", "11");
        assertOpened(EventDetailActivity.class, "id", "11");
        banner("0", "2", "hall");
        assertOpened(SearchSpaceActivity.class, "keyword", "hall");
        banner("0", "3", "12");
        assertOpened(SpaceDetailActivity.class, "id", "12");
        banner("0", "4", "");
        assertOpened(CalendarActivity.class);
        // Type 5 takes its filter title from advertTitle, which banner always sets to "Opera".
        banner("0", "5", "13");
        assertOpened(EventFilterActivity.class, "id", "13", "title", "Opera");
        banner("0", "9", "14");
        assertNothingOpened();
    }

    @Test
    public void homeContentOpensTheEventOrItsPortalPage() {
        // Type 1 opens the event natively, types 2 to 4 open portal pages with the id as a query
        // value, and type 5 opens nothing.
        JumpMethod.homeContentJump("1", "21", host);
        assertOpened(EventDetailActivity.class, "id", "21");
        JumpMethod.homeContentJump("2", "22", host);
        assertOpened(NativeWebViewActivity.class, "url", PORTAL + "wechatInformation/informationDetail.do?informationId=22");
        JumpMethod.homeContentJump("3", "23", host);
        assertOpened(NativeWebViewActivity.class, "url", PORTAL + "wechatLive/liveActivity.do?liveActivityId=23");
        JumpMethod.homeContentJump("4", "24", host);
        assertOpened(NativeWebViewActivity.class, "url", PORTAL + "wechatAntique/preAntiqueDetail.do?antiqueId=24");
        JumpMethod.homeContentJump("5", "25", host);
        assertNothingOpened();
    }

    @Test
    public void homeSquareItemsOpenTheEventOrTheirPages() {
        // The second argument matters only for type 2, where 1 to 4 pick the page; the URL
        // argument is used only by type 3, which opens it as given.
        JumpMethod.homeSquareListJump("1", null, null, "31", host);
        assertOpened(EventDetailActivity.class, "id", "31");
        JumpMethod.homeSquareListJump("2", "1", null, "32", host);
        assertOpened(NativeWebViewActivity.class, "url", PORTAL + "wechatFunction/cityDetail.do?cityImgId=32");
        JumpMethod.homeSquareListJump("2", "2", null, "33", host);
        assertOpened(NativeWebViewActivity.class, "url", PORTAL + "wechatStatic/sceneDetail.do?sceneImgId=33");
        JumpMethod.homeSquareListJump("2", "3", null, "34", host);
        assertOpened(NativeWebViewActivity.class, "url", PORTAL + "wechatStatic/nyDetail.do?nyImgId=34");
        JumpMethod.homeSquareListJump("2", "4", null, "35", host);
        assertOpened(NativeWebViewActivity.class, "url", PORTAL + "wechatStatic/walkDetail.do?walkImgId=35");
        JumpMethod.homeSquareListJump("3", null, "http://page.example/b", "36", host);
        assertOpened(NativeWebViewActivity.class, "url", "http://page.example/b");
        JumpMethod.homeSquareListJump("6", null, null, "37", host);
        assertOpened(NativeWebViewActivity.class, "url", PORTAL + "wechatLive/liveActivity.do?liveActivityId=37");
        JumpMethod.homeSquareListJump("2", "5", null, "38", host);
        assertNothingOpened();
    }

    private int checkedTab(Intent home) {
        // HomeActivity checks its tab from the shared MyApplication.staticBean.homeIndex, not from
        // the intent, so this reads the index the jump left there.
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        RadioGroup tabs = (RadioGroup) opened.findViewById(R.id.home_tabs);
        return tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId()));
    }

    @Test
    public void userPageAndSquareOpenHomeOnTheirTab() {
        JumpMethod.jumpUserPage(host);
        // jumpUserPage also finishes the screen it was called from.
        assertTrue(host.isFinishing());
        assertEquals(4, checkedTab(assertOpened(HomeActivity.class)));
        assertEquals("我的", ((RadioButton) ((RadioGroup) host.findViewById(R.id.home_tabs)).getChildAt(4)).getText().toString());

        JumpMethod.jumpSquare(host);
        assertEquals(1, checkedTab(assertOpened(HomeActivity.class)));
    }

    @Test
    public void ordersNeedASignedInUserAndARealId() {
        // commit writes before returning, so the next jump sees no signed-in user.
        MyApplication.sharepref.edit().remove("userid").commit();
        JumpMethod.jumpOrderList(host);
        assertOpened(LoginActivity.class);
        JumpMethod.jumpEventOrderDetail(host, "41");
        // Without a user, the order detail jump opens only the login screen, as the empty queue
        // below shows.
        assertOpened(LoginActivity.class);
        assertNothingOpened();

        MyApplication.sharepref.edit().putString("userid", "u1").commit();
        JumpMethod.jumpOrderList(host);
        assertOpened(MyOrderListActivity.class);
        JumpMethod.jumpEventOrderDetail(host, "41");
        // getIntExtra defaults to -1, so a missing "type" extra fails; event orders use 0, room
        // orders 1.
        assertEquals(0, assertOpened(OrderDetailActivity.class, "id", "41").getIntExtra("type", -1));
        JumpMethod.jumpRoomOrderDetail(host, "42");
        assertEquals(1, assertOpened(OrderDetailActivity.class, "id", "42").getIntExtra("type", -1));
        // An empty, null or "null" id opens nothing even for a signed-in user.
        JumpMethod.jumpEventOrderDetail(host, "");
        JumpMethod.jumpRoomOrderDetail(host, null);
        JumpMethod.jumpRoomOrderDetail(host, "null");
        assertNothingOpened();
    }

    @Test
    public void roomDetailAndShareOpenWithTheirExtras() {
        JumpMethod.jumpRoomDetail(host, "51");
        assertOpened(RoomDetailActivity.class, "id", "51");
        ShareInfoBean bean = new ShareInfoBean();
        JumpMethod.jumpShare(host, bean);
        // ShareInfoBean does not override equals, so this passes only if the extra is the very
        // object passed in.
        assertEquals(bean, assertOpened(ShareActivity.class).getSerializableExtra("bean"));
        // Matches the slide-up from the bottom that startActivityHasAnim2 sets.
        assertEquals(R.anim.activity_in_from_bottom, shadowOf(host).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void webViewLoadsItsUrl() {
        Intent intent = new Intent().putExtra("url", "http://page.example/c");
        NativeWebViewActivity page = Robolectric.buildActivity(NativeWebViewActivity.class, intent).setup().get();
        // Robolectric's WebView shadow records the last URL given to loadUrl, showing that
        // initialized passed the extra through.
        assertEquals("http://page.example/c", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
