/*
 * Shows one bounty record passed in by intent and lets the user share a link about it. onCreate
 * makes the status bar translucent, binds the views and reads the "data" extra into bean. It then
 * fills the labels, or draws part of the company name in text when the record has no logo. onClick
 * reads the same bean to build the share link, and umShareListener reports the outcome as a toast.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.HongbaoBean;
import com.m.dongdaoz.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

public class ShangjinXiangqing extends Activity {
    /**
     * Set once in onCreate from the "data" extra and read again by onClick when sharing; onCreate
     * dereferences it at once, so the extra must be present.
     */
    HongbaoBean.DataBean bean;
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.companyLogo)
    RoundedImageView companyLogo;
    @Bind(R.id.companyName)
    TextView companyName;
    @Bind(R.id.position)
    TextView position;
    @Bind(R.id.jine)
    TextView jine;
    @Bind(R.id.text)
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams
                .FLAG_TRANSLUCENT_STATUS);
        // 沉浸式状态栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hongbaoxiangqing);
        // Must follow setContentView, because the @Bind views are found in the layout just
        // inflated; the fields are null until then.
        ButterKnife.bind(this);
        bean = (HongbaoBean.DataBean) getIntent().getSerializableExtra("data");
        companyName.setText("来自" + bean.getGongsming() + "的赏金");
        position.setText("面试岗位：" + bean.getZhiweicn());
        // The amount string is parsed as a float and cast to int, which truncates: "88.5" shows as
        // 88. A value parseFloat cannot read throws and ends onCreate.
        jine.setText((int) (Float.parseFloat(bean.getRewardmoney())) + "");

        // Only an exactly empty logo string takes the text branch; any other value goes to
        // ImageLoader and the text overlay is hidden.
        if (!"".equals(bean.getQiyelogo())) {
            text.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(bean.getQiyelogo(), companyLogo);
        } else {
            // 没有企业logo时，用公司名中的字分两行显示
            text.setVisibility(View.VISIBLE);
            String sb = bean.getGongsming();
            // Name length picks the layout. Under 4 characters, the default drawable is shown and
            // text is not set. With 4 to 6 characters, the first two and next two go on two lines,
            // e.g. ABCDE gives AB over CD. Longer names skip the first two, e.g. ABCDEFGH gives CD
            // over EF.
            if (sb.length() < 4) {
                companyLogo.setImageResource(R.drawable.ddz);
            } else if (sb.length() <= 6) {
                String firstW = sb.substring(0, 2);
                String secondW = sb.substring(2, 4);
                text.setText(firstW + "\n" + secondW);
            } else if (sb.length() > 6) {
                String firstW = sb.substring(2, 4);
                String secondW = sb.substring(4, 6);
                text.setText(firstW + "\n" + secondW);
            }
        }
    }


    @OnClick({R.id.ibBack, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.share:
                // The query with the page name, company guid and job id is passed through
                // StringUtil.encodeUrl before being appended as the act parameter.
                String parm = "parm=sharepage&memberGuid=" + bean.getEntguid() +"&jobId="+bean.getJobid();
                String url = "http://api.jobshare.example/Share.aspx?act=" + StringUtil.encodeUrl(parm);
                new ShareAction(ShangjinXiangqing.this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA
                        .WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE).withTitle("美女帅哥真多，刚面试完还直接拿现金呢！").withText("美女帅哥真多，刚面试完还直接拿现金呢！")
                        .withMedia(new UMImage(this, R.drawable.share)).withTargetUrl(url)
                        .setCallback(umShareListener).open();
                break;
        }

    }

    /**
     * Created with the instance, so it already exists when onClick hands it to ShareAction. A
     * WEIXIN_FAVORITE result gets a "saved" message instead of "shared".
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(ShangjinXiangqing.this, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ShangjinXiangqing.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShangjinXiangqing.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            // The throwable may be null, so it is logged only when present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShangjinXiangqing.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
