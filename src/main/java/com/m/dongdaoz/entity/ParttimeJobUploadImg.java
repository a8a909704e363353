package com.m.dongdaoz.entity;

/**
 * Answer of UserPart/UpLoadImg: {"Status":true,"Message":"","Data":{"ImgName":"abc.jpg"}}; the
 * name is sent later as idCardImg or certImg.
 */
public class ParttimeJobUploadImg extends ParttimgJobResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * The bare file name, not a URL; it is sent back as given.
         */
        private String ImgName;

        public String getImgName() {
            return ImgName;
        }
    }
}
