package com.garbelor.syl.lib.api.component.viewcontroller;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garbelor.syl.lib.R;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;

/**
 * 网页页面: shows the page at the StaticStrUtils.htmlurl extra, titled by the
 * StaticStrUtils.title extra.
 */
public class UrlWebViewActivity extends JwActivity {

    protected WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold a WebView with the id webview.
        setContentView(R.layout.activity_web_view);
        setTitle(getIntent().getStringExtra(StaticStrUtils.title));
        webview = (WebView) findViewById(R.id.webview);
        // Links open inside this page rather than in a browser.
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(StaticStrUtils.htmlurl);
        // With no url extra the page stays blank.
        if (StrUtils.IsNotEmpty(url)) {
            webview.loadUrl(url);
        }
    }
}
