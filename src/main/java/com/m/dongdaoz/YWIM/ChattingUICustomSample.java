/*
 * Customises the IM kit's chat page. The kit calls these overrides to get a title bar built in
 * code, the page background colour and the fallback avatar. The title bar reads the opening
 * activity's "json" extra to show a company name.
 */
package com.m.dongdaoz.YWIM;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.conversation.YWConversation;
import com.google.gson.Gson;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.JobDetailBean2;

/**
 * 聊天界面UI定制：标题栏、背景、默认头像
 */
public class ChattingUICustomSample extends IMChattingPageUI {

    public ChattingUICustomSample(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * 标题栏：左边返回，中间是公司名（从职位详情进来时带有职位json），否则为"聊天"
     */
    @Override
    public View getCustomTitleView(final Fragment fragment, Context context, LayoutInflater inflater, YWConversation conversation) {
        // Sizes are given in dp and scaled by density, so 48 becomes 96 pixels at density 2.0.
        float density = context.getResources().getDisplayMetrics().density;
        RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setMinimumHeight((int) (48 * density));
        titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.main_title));

        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(ContextCompat.getColor(context, R.color.white));
        back.setGravity(Gravity.CENTER);
        back.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not only the chat fragment.
                fragment.getActivity().finish();
            }
        });
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (48 * density));
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleBar.addView(back, backParams);

        TextView title = new TextView(context);
        title.setText(getTitle(fragment));
        title.setTextColor(ContextCompat.getColor(context, R.color.white));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The title is centred in the whole bar, not in the space right of the back button, so it
        // stays centred whatever the button's width.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(title, titleParams);
        return titleBar;
    }

    private String getTitle(Fragment fragment) {
        // Gson returns null for a null string, so a chat opened without the extra falls through to
        // the default title; an empty company name does too.
        String json = fragment.getActivity().getIntent().getStringExtra("json");
        JobDetailBean2.DataBean bean = new Gson().fromJson(json, JobDetailBean2.DataBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getGongsiming())) {
            return bean.getGongsiming();
        }
        return "聊天";
    }

    @Override
    public int getChattingBackgroundResId() {
        // A colour resource, not a drawable, is returned as the background id.
        return R.color.f1f1f1;
    }

    @Override
    public int getDefaultHeadImageResId() {
        return R.drawable.defult_photo;
    }
}
