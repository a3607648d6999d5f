/*
 * Opens a web page in a WebView with JavaScript on, for a URL and an optional title passed as
 * intent extras. The openPage methods build the article URL from a code and a type and start this
 * activity. setupActivityComponent builds the Dagger component that injects the presenter, and
 * initData reads the extras. A non-empty title extra fixes the toolbar text; otherwise the
 * WebChromeClient copies in each title the page reports.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huadaxia.R;
import com.app.huadaxia.di.component.DaggerWebViewComponent;
import com.app.huadaxia.mvp.contract.WebViewContract;
import com.app.huadaxia.mvp.presenter.WebViewPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 网页: shows the page of the "url" extra, titled by the "title" extra or, without one, by the
 * page's own title.
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {
    /**
     * 文章页地址: the article code follows it, then "?type=" and the article type.
     */
    private static final String ARTICLE_URL = "https://gateway.app.example/article/";

    /**
     * Both views are looked up in initData and stay null until then.
     */
    TextView toolbar_title;
    WebView mWebView;

    /**
     * Opens an article of the server; the page's own title is shown.
     */
    public static void openPage(Context context, String articleCode, String type) {
        // Passing a null title leaves the "title" extra empty, so the page's own title fills the
        // toolbar.
        openPage(context, articleCode, type, null);
    }

    public static void openPage(Context context, String articleCode, String type, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The parts are joined as they are, with no encoding: code "A1" and type "2" give
        // ARTICLE_URL + "A1?type=2".
        intent.putExtra("url", ARTICLE_URL + articleCode + "?type=" + type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar_title = findViewById(R.id.toolbar_title);
        mWebView = findViewById(R.id.mWebView);
        // A missing extra gives null, which TextUtils.isEmpty treats like an empty string. The
        // local is captured by the anonymous client below, so the toolbar rule is fixed when the
        // page loads.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbar_title.setText(title);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page, not in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // This runs for every title the page reports, including titles after in-page
                // navigation, and only when no title extra was given.
                if (TextUtils.isEmpty(title)) {
                    toolbar_title.setText(pageTitle);
                }
            }
        });
        // The URL is loaded last, so the first page load already goes through both clients set
        // above.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
