/*
 * Runs the launch screen. Once permissions are settled, it shows a random splash image, starts
 * location and asks the server whether this version needs an update. The reply leads to a
 * forced-update dialog, an optional-update dialog, or a request for an advert image, which is
 * downloaded and saved to the external cache. Failures and unexpected statuses on these requests
 * lead to gotoHome. Both models are created in setData, and their TAGs route the shared
 * loadDataSuccess and loadDataError callbacks, so setData must run before any request goes out.
 * Each pause also stores the content area size in shared preferences.
 */
package com.qualeria.culturalSuQian.mvc.view.Main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.qualeria.culturalSuQian.R;
import com.qualeria.culturalSuQian.application.MyApplication;
import com.qualeria.culturalSuQian.base.BaseMvcActivity;
import com.qualeria.culturalSuQian.customView.CustomDialog;
import com.qualeria.culturalSuQian.entity.AppVersionBean;
import com.qualeria.culturalSuQian.entity.ResultBean;
import com.qualeria.culturalSuQian.mvc.model.App.GetAdverImgModel;
import com.qualeria.culturalSuQian.mvc.model.Sample.CheckVersionModel;
import com.qualeria.culturalSuQian.util.BitmapUtils;
import com.qualeria.culturalSuQian.util.ContentUtil;
import com.qualeria.culturalSuQian.util.PermissionUtil;
import com.qualeria.culturalSuQian.util.StatusBarUtil;

import java.io.File;
import java.io.IOException;

/**
 * Replies to requestNetWorkData come back through loadDataSuccess or loadDataError with the TAG
 * that was passed in, and that TAG is how the two requests here are told apart.
 */
public class FirstPageActivity extends BaseMvcActivity {

    private ImageView launch_iv;//启动闪屏
    private CustomDialog dialog;//提示框
    /**
     * The splash images, one of which setData picks at random.
     */
    private static final Integer[] pics = new Integer[]{R.mipmap.app_guide1, R.mipmap.app_guide2, R.mipmap.app_guide3};
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE};
    private CheckVersionModel checkVersionModel;//版本更新
    private GetAdverImgModel getAdverImgModel;//获取广告图片


    /**
     * Before handing back the splash layout, this also makes the status bar transparent and
     * switches it to light mode.
     */
    @Override
    protected int getLayoutId() {

        initTransparentStatusBar();
        StatusBarUtil.StatusBarLightMode(this);
        return R.layout.activity_app_firstpage;
    }

    @Override
    protected void setListeners() {
    }

    /**
     * The splash screen opts out of the base class's default receiver, header and loading view.
     */
    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return false;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return false;
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        launch_iv = findViewById(R.id.launch_iv);
    }

    /**
     * Calls setData only when checkPermissions returns true; otherwise setData is left to
     * onRequestPermissionsResult.
     */
    @Override
    protected void initialized() {

        //检查权限
        if (checkPermissions(permissions)) {
            setData();
        }
    }

    /**
     * The permission paths call this again, so each call builds fresh models.
     */
    public void setData() {

        checkVersionModel = new CheckVersionModel();
        // The splash index below is Math.random(), which lies in [0,1), times 3, cut to an int.
        // For example, 0.7 gives 2.1, which picks the third image; the index can never reach 3.
        getAdverImgModel = new GetAdverImgModel();

        //随机加载闪屏
        launch_iv.setImageResource(pics[(int) (Math.random() * pics.length)]);
        //获取定位坐标
        MyApplication.initLocation();
        //检查版本更新
        String systemType = "2";
        // The version is sent with a "v" prefix, and systemType "2" is passed unchanged to the
        // check.
        String version = "v" + MyApplication.getVersion();
        requestNetWorkData(checkVersionModel.post(systemType, version), checkVersionModel.TAG);

    }


    @Override
    public void loadDataSuccess(Object result, String TAG) {
        // Branches on the TAG, so each request's reply is handled in its own branch.
        if (checkVersionModel.TAG.equals(TAG)) {

            AppVersionBean appVersionBean = (AppVersionBean) result;
            // Only status "200" counts as a valid check; any other status skips both updates and
            // the advert and goes home. Within a valid check, updateType "2" forces an update, "1"
            // recommends one, and anything else moves on to the advert.
            if ("200".equals(appVersionBean.getStatus())) {
                if ("2".equals(appVersionBean.getData().getUpdateType())) {//强制更新
                    doForceVersionUpdate(appVersionBean);
                } else if ("1".equals(appVersionBean.getData().getUpdateType())) {//推荐更新
                    doNewVersionUpdate(appVersionBean);
                } else {//不更新
                    doNext();
                }
            } else {
                gotoHome();
            }


        } else if (getAdverImgModel.TAG.equals(TAG)) {

            ResultBean adverImgBean = (ResultBean) result;
            // The advert request succeeds on status "100", a different code from the version
            // check, and getData() is the image URI handed to the image loader.
            if ("100".equals(adverImgBean.getStatus())) {

                MyApplication.imageLoader.loadImage(adverImgBean.getData(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        gotoHome();
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        // The image is written under a fixed name in the external cache, so each
                        // launch targets the same file; the user goes home whether or not the save
                        // throws.
                        File adverImgFile = new File(getExternalCacheDir(), "fileName_adverImg");
                        try {
                            BitmapUtils.save(bitmap, adverImgFile);
                            gotoHome();
                        } catch (IOException e) {
                            e.printStackTrace();
                            gotoHome();
                        }
                    }

                    // A cancelled load calls nothing, so the screen stays on the splash.
                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });


            } else {
                gotoHome();
            }

        }

    }

    @Override
    public void loadDataError(Throwable error, String TAG) {
        super.loadDataError(error, TAG);

        // A failed version check or advert request goes home, as the other failure paths do.
        if (checkVersionModel.TAG.equals(TAG) || getAdverImgModel.TAG.equals(TAG)) {
            gotoHome();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        ContentUtil.makeLog("权限", requestCode + "\n" + permissions.toString() + "\n" + grantResults.toString());

        // Only the first grant result decides; if it is missing or denied, the dialog explains and
        // still lets startup continue.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setData();
        } else {
            showMissingPermissionDialog();
        }

    }

    /**
     * 显示提示信息
     */
    public void showMissingPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alertDialog = builder.create();
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。");

        // 取消, 继续加载
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling continues startup without the permissions by calling setData
                        // anyway.
                        alertDialog.dismiss();
                        setData();
                    }
                });

        builder.setPositiveButton("设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtil.startAppSettings(FirstPageActivity.this);
                        // The button dismisses this dialog: show it again for the return.
                        builder.show();
                    }
                });

        // The user cannot dismiss the dialog without choosing a button. "设置" shows it again, so it
        // waits on return from the settings screen.
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Requests the advert for the selected city, read from shared preferences under
     * "UserInfo_SelCity_ID", with "999999" used when none is stored; "1242" and "1787" are sent as
     * fixed values.
     */
    public void doNext() {

        //获取广告页
        String version = "v" + MyApplication.getVersion();
        String scene = MyApplication.sharepref.getString("UserInfo_SelCity_ID", "999999");
        requestNetWorkData(getAdverImgModel.post(version, "1242", "1787", scene), getAdverImgModel.TAG);

    }

    /**
     * Waits 1500 ms on a Handler before opening HomeActivity so the splash stays visible. It then
     * finishes this activity, so Back does not return to it, and fades between the two screens.
     */
    public void gotoHome() {

        ContentUtil.makeLog("启动页", "去首页");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(FirstPageActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.activity_alphafrom, R.anim.activity_alphato);
            }
        }, 1500);

    }

    /**
     * Makes the same switch as gotoHome, but to AdverPageActivity and without the delay.
     */
    public void gotoAdverPage() {

        ContentUtil.makeLog("启动页", "去广告页");
        Intent intent = new Intent(FirstPageActivity.this, AdverPageActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.activity_alphafrom, R.anim.activity_alphato);

    }

    /**
     * 弹出 强制更新 提示框
     */
    protected void doForceVersionUpdate(final AppVersionBean appVersionBean) {
        // Dismisses any update dialog still showing before the dialog field is replaced, so two
        // dialogs never stack.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Both buttons finish the activity, so a forced update never continues to the home screen;
        // the dialog cannot be cancelled, which leaves only these two choices.
        dialog = new CustomDialog.Builder(this).setTitle("升级APP，方可享受全新服务").
                setMessage(appVersionBean.getData().getUpdateDescription()).
                setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //强制更新
                        toUpdataApp(appVersionBean);
                        finish();
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * APP升级
     */
    private void toUpdataApp(AppVersionBean appVersionBean) {
        // Opens the update link with ACTION_VIEW only when it is non-null and non-empty; otherwise
        // nothing opens, but the button handler still finishes.
        if (appVersionBean.getData().getUpdateLink() != null && appVersionBean.getData().getUpdateLink().length() > 0) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(appVersionBean.getData().getUpdateLink());
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    /**
     * 弹出提示升级对话框
     */
    protected void doNewVersionUpdate(final AppVersionBean appVersionBean) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Unlike the forced dialog, this one offers a way to keep going without upgrading.
        dialog = new CustomDialog.Builder(this).setTitle("发现新版本").
                setMessage(appVersionBean.getData().getUpdateDescription()).setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //提示更新
                toUpdataApp(appVersionBean);
                finish();
            }
        }).setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining keeps startup going with the advert request, the only path from this
                // dialog that can reach the home screen.
                dialog.dismiss();
                doNext();
            }
        }).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs on each pause, including the one caused by finish() when leaving, so the stored
        // size is refreshed on every launch.
        getWindowParams();

    }

    /**
     * 获取窗口参数
     */
    private void getWindowParams() {

        Rect frame = new Rect();
        getWindow().findViewById(android.R.id.content).getDrawingRect(frame);//获取布局中 内容部分的 位置 大小等信息
        int width = frame.width();//窗口宽度
        int height = frame.height();//窗口高度
        ContentUtil.makeLog("屏幕分辨率", width + "x" + height);
        // The width and height are saved under "windowWidth" and "windowHeight" with commit, which
        // writes synchronously, and each value uses its own editor.
        MyApplication.sharepref.edit().putInt("windowWidth", frame.width()).commit();
        MyApplication.sharepref.edit().putInt("windowHeight", frame.height()).commit();
    }


}
