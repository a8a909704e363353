/*
 * Shows an about page whose content is a single image fetched from a fixed address into iv. A
 * loading view stays visible until that image finishes loading. It fills BaseActivityNew's hooks
 * for layout and binding, view setup, the image request and the back listener. The bound fields
 * are null until setMyContentView has bound them.
 */
package com.m.dongdaoz.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class AboutActivityNew  extends BaseActivityNew implements View.OnClickListener {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.loadingview)
    View loadingview;

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so every other id falls through.
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void setMyContentView() {
        setContentView(R.layout.activity_aboutnew);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("关于我们");
        resid = R.drawable.ddz;
        loadingview.setVisibility(View.VISIBLE);// 图片加载结束后隐藏
        tvSave.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        String address = "http://img.company.example/app/About.jpg";
        // Only onLoadingComplete hides the loading view; if loading fails or is cancelled, the
        // loading view remains visible.
        ImageLoader.getInstance().displayImage(address, iv, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                loadingview.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        });
    }

    @Override
    public void initListener() {
        // The activity itself is the listener, so back clicks go through onClick's switch.
        ibBack.setOnClickListener(this);
    }
}
