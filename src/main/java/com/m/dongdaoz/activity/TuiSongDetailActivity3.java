/*
 * Shows the same fixed pushed-message page as TuiSongDetailActivity2, without recolouring the
 * status bar and with a back key that closes the screen. onCreate binds the views, registers with
 * ApplicationEntry and warns when offline. initView hides the header controls, shows a progress
 * HUD and loads the page. webViewClient keeps http(s) navigation in place and dismisses the HUD.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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

public class TuiSongDetailActivity3 extends Activity implements View.OnClickListener {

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


    /**
     * 进度条
     */
    public void show2(String label) {
        // hud is built lazily and reused while non-null; disMiss2 clears it so a later call starts
        // a fresh, styled instance.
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
            Toast.makeText(this, "当前网络不可用,请稍后再试!",
                    Toast.LENGTH_SHORT).show();
        }
        initView();
        initData();
        initListener();
    }

    private void initData() {
    }

    private void initListener() {
        // Only the back button gets a listener here; the share image is hidden and left unwired.
        ibBack.setOnClickListener(this);
    }

    private void initView() {
        imgShare.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        tvTitle.setText("消息");
        // Assigning hud here means show2 sees it non-null and shows this instance without the
        // style and cancel settings of its creation block.
        hud = new KProgressHUD(this);
        show2("");

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);

        // The address is fixed, so intent extras play no part in what is shown.
        webview.loadUrl("http://api.jobshare.example/Tuisong.aspx");
        //设置不用缓存，只从网络获取数据
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new webViewClient());

    }

    // 在当前 WebView 内打开链接，页面加载完后隐藏进度条
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only http and https links are loaded in this same view; other schemes are ignored.
            String scheme = Uri.parse(url).getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                view.loadUrl(url);
            }
            // Returning true means the WebView never handles a URL itself, so a skipped scheme
            // such as tel: produces no action.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("webViewClient", url);
            // Runs after every finished page, but disMiss2 acts only while hud is non-null, so
            // only the first finish closes the HUD.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and consumes the event, so pages opened inside the
        // WebView are not stepped back through. Every other key goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
