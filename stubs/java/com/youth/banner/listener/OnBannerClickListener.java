// Stand-in for youth Banner: tap on a banner page; positions start at 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
