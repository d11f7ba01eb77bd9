/*
 * Drives the start-up screen through its flows against the rule's MockWebServer. These flows are
 * the version check, the update dialogs, the advert request and its image download into the cache,
 * and the hop to HomeActivity. Further tests cover permission denial, the sizes saved on pause,
 * and the advert page. launch() enqueues the answers and builds the activity. awaitNext and
 * awaitDialog poll through Await, which advances the looper while network threads answer.
 * MockWebServer hands out answers in queue order, not by path, so each test lists its answers in
 * the order the activity makes its requests.
 */
package com.qualeria.culturalSuQian.mvc.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeria.culturalSuQian.Await;
import com.qualeria.culturalSuQian.Portal;
import com.qualeria.culturalSuQian.R;
import com.qualeria.culturalSuQian.application.MyApplication;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstPageActivityTest {

    /**
     * launch(true) grants these five permissions. The denial test passes the same names back to
     * onRequestPermissionsResult.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE"};
    /**
     * A version answer with status "200" and updateType "0". The tests show this leads to no
     * dialog and straight on to the advert request.
     */
    private static final String NO_UPDATE = "{\"status\":\"200\",\"data\":{\"updateType\":\"0\"}}";
    @Rule
    public final Portal portal = new Portal();
    private final MockWebServer server = portal.server;

    /** Starts the launch screen after the server has been given its answers, in the order asked. */
    private ActivityController<FirstPageActivity> launch(boolean granted, String... answers) {
        // When granted is false, nothing is granted, and the activity asks for the permissions
        // before making any request, as the denial test shows.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        // Answers must be queued before setup(), because the version request can start during
        // setup.
        for (String answer : answers) {
            server.enqueue(new MockResponse().setBody(answer));
        }
        return Robolectric.buildActivity(FirstPageActivity.class).setup();
    }

    /**
     * getNextStartedActivity consumes each intent, so a later call does not see the same intent
     * again.
     */
    private static Intent awaitNext(final Activity activity) throws Exception {
        return Await.until(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(activity).getNextStartedActivity();
            }
        });
    }

    /**
     * Only a dialog that is showing counts. A latest dialog that has been dismissed returns null,
     * and polling goes on.
     */
    private static Dialog awaitDialog() throws Exception {
        return Await.until(new Callable<Dialog>() {
            @Override
            public Dialog call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() ? dialog : null;
            }
        });
    }

    private static void assertHome(Intent intent) {
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void noUpdateRequestsTheAdvertSavesItsImageAndGoesHome() throws Exception {
        MyApplication.sharepref.edit().putString("UserInfo_SelCity_ID", "321300").commit();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(33.96);
        here.setLongitude(118.28);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The queue holds the version answer, then an advert answer whose data is a URL on this
        // same server, then the image bytes twice from the loop below.
        ActivityController<FirstPageActivity> controller = launch(true, NO_UPDATE,
                "{\"status\":\"100\",\"data\":\"" + server.url("/advert.png") + "\"}");
        for (int read = 0; read < 2; read++) { // the image loader reads its bounds, then its pixels
            server.enqueue(new MockResponse().setBody(new Buffer().write(
                    Files.readAllBytes(Paths.get("src/main/res/mipmap/app_guide1.png")))));
        }
        FirstPageActivity activity = controller.get();

        // The splash image must be one of the three guide images. Which of the three is not fixed
        // here.
        int splash = shadowOf(((ImageView) activity.findViewById(R.id.launch_iv)).getDrawable()).getCreatedFromResId();
        assertTrue(splash == R.mipmap.app_guide1 || splash == R.mipmap.app_guide2 || splash == R.mipmap.app_guide3);
        assertNull(activity.getSupportActionBar());
        assertEquals("33.96", MyApplication.sharepref.getString("lat", null));
        assertEquals("118.28", MyApplication.sharepref.getString("lon", null));
        assertHome(awaitNext(activity));
        // Requests are taken in the order they arrived, and getPath includes the query string, for
        // example versionNo=v1.0.0 with width 1242 and height 1787.
        RecordedRequest version = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/appUser/checkAppVersionNo.do?mobileType=2&versionNo=v1.0.0", version.getPath());
        RecordedRequest advert = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/appAdvert/getAdverImg.do?versionNo=v1.0.0&width=1242&height=1787&scene=321300", advert.getPath());
        // Only the first of the two image reads is checked. The second is left in the server's
        // log.
        assertEquals("/advert.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The downloaded image is stored under the fixed name fileName_adverImg in the external
        // cache. The advert page test reads from the same file.
        assertTrue(new File(activity.getExternalCacheDir(), "fileName_adverImg").length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAdvertImageStillGoesHome() throws Exception {
        ActivityController<FirstPageActivity> controller = launch(true, NO_UPDATE,
                "{\"status\":\"100\",\"data\":\"" + server.url("/gone.png") + "\"}");
        // The image URL answers 404. There are 3 requests in all (version, advert and image), so
        // the failure still leads home and is not retried.
        server.enqueue(new MockResponse().setResponseCode(404));
        FirstPageActivity activity = controller.get();
        assertHome(awaitNext(activity));
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void forcedUpdateOpensTheLinkAndFinishes() throws Exception {
        // updateType "2" shows the forced-update dialog. Its title is fixed, and updateDescription
        // fills the message.
        FirstPageActivity activity = launch(true,
                "{\"status\":\"200\",\"data\":{\"updateType\":\"2\",\"updateDescription\":\"新功能\",\"updateLink\":\"http://update.example/app.apk\"}}").get();
        Dialog dialog = awaitDialog();
        assertEquals("升级APP，方可享受全新服务", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("新功能", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_positive).performClick();

        // The positive button opens updateLink as a VIEW intent and finishes the activity. A count
        // of 1 shows the advert request is never made.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://update.example/app.apk", view.getDataString());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void forcedUpdateExitFinishes() throws Exception {
        // This answer carries no description or link. The negative button here only finishes, and
        // nothing is started.
        FirstPageActivity activity = launch(true, "{\"status\":\"200\",\"data\":{\"updateType\":\"2\"}}").get();
        awaitDialog().findViewById(R.id.dialog_negative).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recommendedUpdateDeclinedRequestsTheAdvert() throws Exception {
        // updateType "1" gives the recommended-update dialog. The second answer, with status "0",
        // answers the advert request made after declining, and the flow still ends at home.
        FirstPageActivity activity = launch(true, "{\"status\":\"200\",\"data\":{\"updateType\":\"1\"}}", "{\"status\":\"0\"}").get();
        Dialog dialog = awaitDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.dialog_negative).performClick();

        assertHome(awaitNext(activity));
        // This drops the version request so the next take returns the advert request.
        server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/appAdvert/getAdverImg.do?versionNo=v1.0.0&width=1242&height=1787&scene=999999"));
    }

    @Test
    public void versionStatusOtherThan200GoesStraightHome() throws Exception {
        // Any version status other than "200" goes home without an advert request, so only one
        // request is recorded.
        FirstPageActivity activity = launch(true, "{\"status\":\"500\"}").get();
        assertHome(awaitNext(activity));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void failedVersionRequestGoesHome() throws Exception {
        // The 502 is queued directly, and launch gets no answers. The failure shows a toast and
        // still leads home.
        server.enqueue(new MockResponse().setResponseCode(502));
        FirstPageActivity activity = launch(true).get();
        assertHome(awaitNext(activity));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void deniedPermissionShowsTheDialogWhoseButtonsCarryOnOrOpenSettings() throws Exception {
        FirstPageActivity activity = launch(false, "{\"status\":\"500\"}").get();
        // Without granted permissions, the request shows up as a started intent with this action,
        // and no network call is made yet.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(0, server.getRequestCount());

        // The denial is delivered by hand with request code 1. This shows the dialog whose
        // positive button opens the app's settings page.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) awaitDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = awaitNext(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.qualeria.culturalSuQian", settings.getDataString());

        // back from the settings page, the dialog still waits for a choice
        ((AlertDialog) awaitDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button carries on with start-up: home opens and the version check is sent
        // only now.
        assertHome(awaitNext(activity));
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/appUser/checkAppVersionNo.do"));
    }

    @Test
    public void pauseKeepsTheContentSize() {
        // launch(false) makes no request, so no answers are needed. Pausing stores the content
        // view's width and height under windowWidth and windowHeight.
        FirstPageActivity activity = launch(false).pause().get();
        View content = activity.findViewById(android.R.id.content);
        assertTrue(content.getWidth() > 0);
        assertEquals(content.getWidth(), MyApplication.sharepref.getInt("windowWidth", -1));
        assertEquals(content.getHeight(), MyApplication.sharepref.getInt("windowHeight", -1));
    }

    @Test
    public void advertPageShowsTheCachedImageThenGoesHome() throws Exception {
        FirstPageActivity activity = launch(false).get();
        // This drops the permission-request intent so the next call returns the advert page
        // intent.
        shadowOf(activity).getNextStartedActivity();
        activity.gotoAdverPage();
        Intent advert = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdverPageActivity.class.getName(), advert.getComponent().getClassName());
        // The cached image is written before the page is built, because its setup reads the file
        // to fill adver_iv.
        Files.copy(Paths.get("src/main/res/mipmap/app_guide2.png"),
                new File(activity.getExternalCacheDir(), "fileName_adverImg").toPath(), StandardCopyOption.REPLACE_EXISTING);

        AdverPageActivity page = Robolectric.buildActivity(AdverPageActivity.class, advert).setup().get();
        assertNotNull(((ImageView) page.findViewById(R.id.adver_iv)).getDrawable());
        // With no further input, the advert page moves on to HomeActivity by itself.
        assertHome(awaitNext(page));
    }
}
