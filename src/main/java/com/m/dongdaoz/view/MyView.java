package com.m.dongdaoz.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Company badge of a job row: the company logo, the app's default logo, or, without a logo, a
 * short piece of the company name on a coloured square.
 */
public class MyView extends FrameLayout {
    /**
     * Badge colours of the job lists; the row position picks one the same way JobSearchResultAdapter
     * does, so only the first three are used.
     */
    private static final int[] COLORS = {Color.parseColor("#FF4401"), Color.parseColor("#00ae8c"),
            Color.parseColor("#aa88b9")};
    /**
     * Shared by all badges and built on the first setIcon call.
     */
    private static DisplayImageOptions options;
    private ImageView icon;
    private TextView name;

    public MyView(Context context) {
        this(context, null);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setTextColor(Color.WHITE);
        name.setTextSize(12);
        name.setVisibility(View.GONE);
        // name is added after icon, so it draws on top; with an opaque background it hides the
        // logo underneath.
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the logo at url; the default logo stands in while it loads or when it fails.
     */
    public void setIcon(String url) {
        if (options == null) {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.ddz)
                    .showImageForEmptyUri(R.drawable.ddz)
                    .showImageOnFail(R.drawable.ddz)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        // Hides a name square left over from the previous use of this recycled row.
        name.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(url, icon, options);
    }

    public void setddzIcon() {
        name.setVisibility(View.GONE);
        // A logo still loading for this recycled row must not replace the default one.
        ImageLoader.getInstance().cancelDisplayTask(icon);
        icon.setImageResource(R.drawable.ddz);
    }

    /**
     * text is the piece of the name to show, e.g. "东道\n招聘"; position is the row position.
     */
    public void setGongsiming(String text, int position) {
        // Stops a logo that is still loading from finishing behind the name square.
        ImageLoader.getInstance().cancelDisplayTask(icon);
        int color;
        // Even positions take the first colour, odd multiples of 3 the second, and other odd
        // positions the third: 4 gives the first, 9 the second, 5 the third.
        if (position % 2 == 0) {
            color = COLORS[0];
        } else if (position % 3 == 0) {
            color = COLORS[1];
        } else {
            color = COLORS[2];
        }
        name.setBackgroundColor(color);
        name.setText(text);
        name.setVisibility(View.VISIBLE);
    }
}
