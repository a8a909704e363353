/*
 * Fills a company logo slot with one of three fallbacks, in order of preference. If an image URL
 * is given, it is loaded through Universal Image Loader. Failing that, an industry name picks a
 * bundled drawable. Failing both, part of the company name is shown over a randomly tinted image.
 * The ImageView and name TextView are shared across these paths, so each path resets the tint and
 * the name's visibility it does not use.
 */
package com.m.dongdaoz.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

public class CompanyLogoLoadingUtil {
    private String imgUrl;
    private ImageView imageView;
    private String companyName;
    private TextView tvName;
    private String hangyeCN;
    private DisplayImageOptions options;
    /**
     * Five tint colours; the name fallback picks one at random each time, so the same company may
     * get a different colour on each load.
     */
    private int[] colors = {Color.parseColor("#d2e33b"), Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"), Color.parseColor("#90caf9"), Color.parseColor("#d7ccc8")};

    public CompanyLogoLoadingUtil(ImageView imageView, String imgUrl, String hangyeCN, String companyName, TextView tvName, DisplayImageOptions options) {
        this.imageView = imageView;
        this.imgUrl = imgUrl;
        this.hangyeCN = hangyeCN;
        this.companyName = companyName;
        this.tvName = tvName;
        this.options = options;
    }

    /**
     * The URL wins over the industry, and the industry over the name; empty or null strings count
     * as absent.
     */
    public void loadImg() {
        if (!TextUtils.isEmpty(imgUrl)) {
            // Clears any tint left by an earlier name fallback on this view, which would otherwise
            // colour the loaded logo.
            imageView.clearColorFilter();
            tvName.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(imgUrl, imageView, options);
        } else if (!TextUtils.isEmpty(hangyeCN)) {
            imageView.clearColorFilter();
            tvName.setVisibility(View.GONE);
            loadImg(hangyeCN);
        } else {
            // Makes the name visible before the length check; a null name leaves it visible with
            // its previous text.
            tvName.setVisibility(View.VISIBLE);
            logoRepleaseWithName(companyName);

        }

    }

    /**
     * Chooses by name length. Under 4 characters it shows the default drawable. Lengths 4 to 6 use
     * the first four characters, e.g. "ABCDE" becomes "AB\nCD". Longer names use characters 2 to
     * 5, e.g. "ABCDEFGH" becomes "CD\nEF".
     */
    private void logoRepleaseWithName(String companyName) {
        if (companyName != null) {
            // Names this short cannot fill two 2-character lines, so the plain default logo is
            // shown and the name is hidden.
            if (companyName.length() < 4){
                imageView.clearColorFilter();
                tvName.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ddz);

            } else if (companyName.length() <= 6) {
                tvName.setVisibility(View.VISIBLE);
                imageView.setColorFilter(colors[(new Random()).nextInt(colors.length)]);
                String s1 = companyName.substring(0, 2);
                String s2 = companyName.substring(2, 4);
                tvName.setText(s1 + "\n" + s2);


            } else if (companyName.length() > 6) {
                imageView.setColorFilter(colors[(new Random()).nextInt(colors.length)]);
                tvName.setVisibility(View.VISIBLE);

                String s1 = companyName.substring(2, 4);
                String s2 = companyName.substring(4, 6);
                tvName.setText(s1 + "\n" + s2);
            }

        }
    }

    /**
     * Is only called with non-empty text, since a switch on a null String throws; any unlisted
     * value falls back to the same drawable as the last listed case.
     */
    private void loadImg(String hangyeCN) {
        switch (hangyeCN) {
            case "互联网":
                imageView.setImageResource(R.drawable.internet);
                break;
            case "金融":
                imageView.setImageResource(R.drawable.banking);
                break;
            case "制造业":
                imageView.setImageResource(R.drawable.manufacturing);
                break;
            case "生活消费":
                imageView.setImageResource(R.drawable.consume);
                break;
            case "生活服务":
                imageView.setImageResource(R.drawable.lives);
                break;
            case "房产汽车":
                imageView.setImageResource(R.drawable.house);
                break;
            case "其他行业":
                imageView.setImageResource(R.drawable.other);
                break;
            default:
                imageView.setImageResource(R.drawable.other);
                break;
        }
    }
}
