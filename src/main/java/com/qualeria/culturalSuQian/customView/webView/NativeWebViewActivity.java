/*
 * Opens a page inside the app: setupViews finds the WebView, then initialized loads the "url"
 * extra, the order BaseMvcActivity.onCreate follows.
 */
package com.qualeria.culturalSuQian.customView.webView;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualeria.culturalSuQian.R;
import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** Shows the page of its "url" extra. */
public class NativeWebViewActivity extends BaseMvcActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.web_view);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initialized() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
