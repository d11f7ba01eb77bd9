package com.qualeria.culturalSuQian.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.qualeria.culturalSuQian.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMvcActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSIONS = 1;
    private ProgressDialog loadingDialog;//加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId may set window flags, so it runs before the content view is set.
        int layoutId = getLayoutId();
        if (!isUseDefaultHeader()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(layoutId);
        setupViews(savedInstanceState);
        setListeners();
        initialized();
    }

    /** Screens with no layout of their own show the plain one under the action bar. */
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    protected void setupViews(Bundle savedInstanceState) {
    }

    protected void setListeners() {
    }

    protected void initialized() {
    }

    /** false: no action bar. */
    protected boolean isUseDefaultHeader() {
        return true;
    }

    /** true: a loading dialog shows while requestNetWorkData waits. */
    protected boolean isUseDefaultLoading() {
        return true;
    }

    protected boolean isUseDefaultBroadCastReceiver() {
        return true;
    }

    /** Lets the content draw under a transparent status bar. */
    protected void initTransparentStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Asks the system for each permission not yet held; the answer comes to
     * onRequestPermissionsResult. Returns whether all of them were already held.
     */
    protected boolean checkPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        return false;
    }

    /** Subscribes on an io thread and hands the answer to loadDataSuccess or loadDataError on the main thread. */
    public <T> void requestNetWorkData(Flowable<T> flowable, final String TAG) {
        if (isUseDefaultLoading()) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage("加载中...");
            }
            loadingDialog.show();
        }
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) {
                        hideLoading();
                        loadDataSuccess(result, TAG);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        hideLoading();
                        loadDataError(error, TAG);
                    }
                });
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void loadDataSuccess(Object result, String TAG) {
    }

    public void loadDataError(Throwable error, String TAG) {
        Toast.makeText(this, "网络请求失败：" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** Opens the screen sliding in from the right. */
    public void startActivityHasAnim(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right, 0);
    }

    /** Opens the screen sliding up from the bottom. */
    public void startActivityHasAnim2(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_bottom, 0);
    }

    /** Closes this screen sliding out to the right. */
    public void finishHasAnim() {
        finish();
        overridePendingTransition(0, R.anim.activity_out_to_right);
    }
}
