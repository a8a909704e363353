package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Banner ads of UserPart/GetAd (and GetAppAd): {"Status":true,"Message":"","Data":[{"ImgUrl":
 * "http://..","LinkUrl":"http://.."}]}; a tap opens LinkUrl.
 */
public class AdBanner extends ParttimgJobResult {

    /**
     * The field name matches the JSON key "Data"; renaming it loses the value. Null when the key
     * is absent.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String ImgUrl;
        private String LinkUrl;

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }
}
