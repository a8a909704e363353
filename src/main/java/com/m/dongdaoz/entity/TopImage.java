package com.m.dongdaoz.entity;

/**
 * The home page's top image of the older call (getTopImage); getTopImageNew reads the banner as
 * FirstPageAdBean. Same AdBanner form.
 */
public class TopImage extends AdBanner {
}
