package com.m.dongdaoz.entity;

/**
 * Answer of an image upload to upload.aspx (avatar): {"state":1,"touxiangUrl":"http://.."}.
 */
public class UpImage extends MySimpleBean {

    /**
     * A full URL to show as given; null when the key is absent.
     */
    private String touxiangUrl;

    public String getTouxiangUrl() {
        return touxiangUrl;
    }
}
