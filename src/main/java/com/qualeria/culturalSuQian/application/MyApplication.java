/*
 * Sets up process-wide state when the app starts and serves it through static members: the
 * application context, one private preferences file and the image loader. Every static helper
 * reads context or sharepref, so each works only after onCreate has run. The preferences hold the
 * signed-in "userid" that isloginAndToLogin checks and the "lat" / "lon" strings that initLocation
 * writes.
 */
package com.qualeria.culturalSuQian.application;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qualeria.culturalSuQian.entity.StaticBean;
import com.qualeria.culturalSuQian.mvc.view.User.LoginActivity;

public class MyApplication extends Application {

    private static MyApplication context;
    public static SharedPreferences sharepref;
    public static ImageLoader imageLoader;
    /** Values handed between screens, such as the tab that HomeActivity opens on. */
    public static StaticBean staticBean = new StaticBean();

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getContext returns null and the other helpers cannot be used.
        context = this;
        sharepref = getSharedPreferences("culturalSuQian", Context.MODE_PRIVATE);
        imageLoader = ImageLoader.getInstance();
        // init must come before any image is loaded through the loader; the default configuration
        // is used.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getContext() {
        return context;
    }

    /** The versionName from the manifest. */
    public static String getVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Keeps the last known position in sharepref "lat" / "lon"; nothing without one or without the permission. */
    public static void initLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is asked first; the network provider covers a missing GPS fix, and with neither
        // nothing is stored.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            // apply writes in the background, but later reads in this process already see the new
            // strings.
            sharepref.edit().putString("lat", String.valueOf(location.getLatitude()))
                    .putString("lon", String.valueOf(location.getLongitude())).apply();
        }
    }

    /** true when a user is signed in; else opens the login screen and answers false. */
    public static boolean isloginAndToLogin(Context context) {
        // A missing key reads as "", which counts as signed out.
        if (!TextUtils.isEmpty(sharepref.getString("userid", ""))) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
}
