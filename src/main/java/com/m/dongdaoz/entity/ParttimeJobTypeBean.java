/*
 * Reads the part-time categories answer, a list of {CategoryID, CategoryName}, inside the
 * Status/Message envelope it inherits from ParttimgJobResult.
 */
package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Part-time job categories of UserPart/GetPartCategory: {"Status":true,"Message":"","Data":
 * [{"CategoryID":1,"CategoryName":"服务员"}]}.
 */
public class ParttimeJobTypeBean extends ParttimgJobResult {

    /**
     * Capitalised like the JSON key, so the field binds by name; it stays null when the answer has
     * no Data.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * A number, unlike the string ids of the old API's {id, value} lists.
         */
        private int CategoryID;
        private String CategoryName;

        public int getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }
    }
}
