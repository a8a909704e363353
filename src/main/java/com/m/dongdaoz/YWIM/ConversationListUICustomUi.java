/*
 * Adjusts the IM kit's conversation list. Each hook returns a fixed answer: hide the title bar,
 * supply the empty_news layout for an empty list, draw avatars as rounded rectangles of radius 12
 * and use a white background.
 */
package com.m.dongdaoz.YWIM;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListUI;
import com.m.dongdaoz.R;

public class ConversationListUICustomUi extends IMConversationListUI{

    public ConversationListUICustomUi(Pointcut pointcut) {
        super(pointcut);
    }

    @Override
    public boolean needHideTitleView(Fragment fragment) {//隐藏标题栏
        return true;
    }

    @Override
    public View getCustomEmptyViewInConversationUI(Context context) {
        // Inflating with a null root means the layout's own root layout attributes are not applied
        // at this point.
        return LayoutInflater.from(context).inflate(R.layout.empty_news, null);
    }

    @Override
    public boolean isNeedRoundRectHead() {
        return true;
    }

    @Override
    public int getRoundRectRadius() {
        return 12;
    }

    @Override
    public int getCustomBackgroundResId() {
        return R.color.white;
    }
}
