/*
 * Empty subclass that adds nothing to Umeng's WXCallbackActivity, so it inherits all of its WeChat
 * callback handling.
 */
package com.m.dongdaoz.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
