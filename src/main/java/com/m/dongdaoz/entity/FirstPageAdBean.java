package com.m.dongdaoz.entity;

/**
 * Home page banner, UserPart/GetAppAd?adType=2, in the form of AdBanner.
 */
public class FirstPageAdBean extends AdBanner {
}
