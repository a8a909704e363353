// Stand-in for Alibaba OpenIM: an item of the chat screen's reply bar.
package com.alibaba.mobileim.aop.model;

import android.view.View;

public class ReplyBarItem {

    private int itemId;
    private int itemImageRes;
    private String itemLabel;
    private View.OnClickListener onClickListener;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemImageRes(int itemImageRes) {
        this.itemImageRes = itemImageRes;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public void setOnClicklistener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemImageRes() {
        return itemImageRes;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public View.OnClickListener getOnClicklistener() {
        return onClickListener;
    }
}
