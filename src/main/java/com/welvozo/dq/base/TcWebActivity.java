package com.welvozo.dq.base;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.welvozo.dq.R;

/**
 * Shows the page of the "url" extra, with the "title" extra in the toolbar.
 */
public class TcWebActivity extends BaseActivity {
    @BindView(R.id.wv_web)
    WebView wvWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_web;
    }

    @Override
    protected void initView() {
        String pageTitle = getIntent().getStringExtra("title");
        title.setText(pageTitle == null ? "" : pageTitle);
        wvWeb.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView instead of a browser.
        wvWeb.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        wvWeb.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wvWeb.canGoBack()) {
            wvWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
