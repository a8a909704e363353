package com.m.dongdaoz.activity;

import android.os.Bundle;

/**
 * Web page of a banner ad (part-time and home banners): the push message page
 * (TuiSongDetailActivity), given the banner's link from the "url" extra.
 */
public class News2 extends TuiSongDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page screen reads its link from "tuiSongWebUrl"; the banners hand it over as "url".
        getIntent().putExtra("tuiSongWebUrl", getIntent().getStringExtra("url"));
        // The extra is set before super.onCreate, so it is already there when the parent reads its
        // intent.
        super.onCreate(savedInstanceState);
    }
}
