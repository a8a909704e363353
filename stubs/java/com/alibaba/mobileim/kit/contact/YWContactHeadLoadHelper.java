// Stand-in for Alibaba OpenIM: puts a user's head image into a view (the stand-in has no avatars: the default head).
package com.alibaba.mobileim.kit.contact;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class YWContactHeadLoadHelper {

    private final int defaultHeadResId;

    public YWContactHeadLoadHelper(int defaultHeadResId) {
        this.defaultHeadResId = defaultHeadResId;
    }

    public void setHeadView(ImageView view, String userId) {
        // Unlike OpenIM, no avatar is loaded for userId; the id only labels the view.
        view.setContentDescription(userId);
        if (defaultHeadResId != 0) {
            view.setImageResource(defaultHeadResId);
        } else {
            view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        }
    }
}
