package com.m.dongdaoz.entity;

/**
 * Image of the loading screen (loadImage), an app ad in the form of AdBanner.
 */
public class LoadImageBean extends AdBanner {
}
