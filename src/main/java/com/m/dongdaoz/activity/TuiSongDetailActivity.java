/*
 * Shows a pushed message as a web page whose address comes from the "tuiSongWebUrl" intent extra.
 * onCreate binds the views, registers with ApplicationEntry and warns if offline. initView then
 * hides the header controls, shows a progress HUD and loads the page. webViewClient keeps http and
 * https navigation inside the same WebView and closes the HUD when a page finishes.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

/**
 * 推送消息详情页
 */

public class TuiSongDetailActivity extends Activity implements View.OnClickListener {

    private KProgressHUD hud;
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.webView)
    WebView webview;

    private String url = "";

    /**
     * 进度条
     */
    public void show2(String label) {
        // hud is created lazily and reused while non-null; disMiss2 nulls it so that the next call
        // builds and styles a new one.
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        hud.show();
    }

    /**
     * 隐藏进度条
     */
    public void disMiss2() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weizhaopin);

        ButterKnife.bind(this);

        ApplicationEntry.getInstance().addActivity(this);

        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(TuiSongDetailActivity.this, "当前网络不可用,请稍后再试!",
                    Toast.LENGTH_SHORT).show();
        }
        initView();
        initData();
        initListener();
    }

    private void initData() {
    }

    private void initListener() {
        ibBack.setOnClickListener(this);
        imgShare.setOnClickListener(this);
    }

    private void initView() {
        imgShare.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        tvTitle.setText("消息");
        // Because hud is assigned here, show2 finds it non-null, skips its styling block and shows
        // this instance as built.
        hud = new KProgressHUD(this);
        show2("");

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);

        url = getIntent().getStringExtra("tuiSongWebUrl");
        // Only a non-empty http or https address is loaded. Otherwise no page loads,
        // onPageFinished never runs, and the HUD stays up.
        if (!TextUtils.isEmpty(url) && isWebUrl(url)) {
             webview.loadUrl(url);
        }

        webview.setWebViewClient(new webViewClient());

    }

    private static boolean isWebUrl(String link) {
        String scheme = Uri.parse(link).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    // 在当前 WebView 内打开链接，页面加载完后隐藏进度条
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isWebUrl(url)) {
                view.loadUrl(url);
            }
            // Returning true stops the WebView from handling the URL itself, so links of any other
            // scheme are dropped.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("webViewClient", url);
            disMiss2();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            default:
                break;
        }
    }

}
