/*
 * Implements the invite-friends screen through BaseActivityNew's hooks. setMyContentView inflates
 * the layout and binds views, and initView sets the title; initData and initListener do nothing.
 * Tapping the invite text opens a share panel for WeChat, WeChat Moments, QQ and Qzone, carrying
 * fixed text and title, Config.inviteFruiendUrl and the logo image. The share callback reacts only
 * to cancellation.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class InviteFriends extends BaseActivityNew{
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.invite_friend)
    TextView inviteFriend;
    @Override
    public void setMyContentView() {
        setContentView(R.layout.invite_friends);
        // Binding follows setContentView so the views exist; initView dereferences tvTitle, so it
        // must run after this.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        tvTitle.setText("邀请好友");

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ibBack, R.id.invite_friend})
    public void onClick(View view) {
        // Dispatches by view id because one handler serves both bound buttons.
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.invite_friend:
                String url = Config.inviteFruiendUrl;
                // The panel lists only these four targets, and the chosen platform receives the
                // text, title, link and logo built here.
                new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .withText("海量职位，直接面试，面试拿红包。").withTitle("一款求职有奖励的app")
                        .withTargetUrl(url)
                        .withMedia(new UMImage(this, R.drawable.logo3))
                        .setCallback(umShareListener).open();

                break;
        }
    }
    /**
     * Created with the activity, so it is non-null when the share opens; results and errors are
     * ignored, and only a cancel shows a toast.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(InviteFriends.this, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };
}
