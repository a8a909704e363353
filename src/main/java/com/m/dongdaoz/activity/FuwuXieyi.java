/*
 * Shows a single web page in a WebView below a title bar. The back button closes the activity
 * through its @OnClick handler. On API 19 and above the status bar is made translucent before
 * SystemBarUtil colors it.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.R;
import com.m.dongdaoz.utils.SystemBarUtil;

public class FuwuXieyi extends Activity {
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fuwuxieyi);
        ButterKnife.bind(this);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        SystemBarUtil.setSystemBarColor2(FuwuXieyi.this, ContextCompat.getColor(FuwuXieyi.this, R.color.main_title));
        // The page is loaded once, in onCreate. Nothing else in the activity reloads it.
        webview.loadUrl("http://api.service.example/protocol.aspx");
    }

    @OnClick(R.id.ibBack)
    public void onClick() {
        finish();
    }
}
