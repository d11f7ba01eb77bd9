/*
 * Shows the cached launch advert full screen, without an action bar, before the home screen.
 */
package com.qualeria.culturalSuQian.mvc.view.Main;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.qualeria.culturalSuQian.R;
import com.qualeria.culturalSuQian.base.BaseMvcActivity;

import java.io.File;

/** Shows the advert image that the launch screen cached, then goes home after 1500 ms. */
public class AdverPageActivity extends BaseMvcActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adver_page;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return false;
    }

    @Override
    protected void initialized() {
        // If the file is missing or unreadable, decodeFile returns null and the image view stays
        // empty; the delayed jump still runs.
        File adverFile = new File(getExternalCacheDir(), "fileName_adverImg");
        ((ImageView) findViewById(R.id.adver_iv)).setImageBitmap(BitmapFactory.decodeFile(adverFile.getPath()));
        // Created on the main thread, the Handler runs the jump there 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(AdverPageActivity.this, HomeActivity.class));
                finish();
                // Called after startActivity and finish, so the fade covers both this screen
                // leaving and home arriving.
                overridePendingTransition(R.anim.activity_alphafrom, R.anim.activity_alphato);
            }
        }, 1500);
    }
}
