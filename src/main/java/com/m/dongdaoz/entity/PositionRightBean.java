package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Positions of a category, parm=GetZhiweiMc: {"state":1,"list":[{"id":"11","zhiwei":"销售代表"}]}.
 * The categories (PositionLeftBean) and the name searches (MoHuBean) come in the same form.
 */
public class PositionRightBean extends MySimpleBean {

    /**
     * state here is an int, from MySimpleBean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One position, {id, zhiwei}. Serializable: a picked one travels in a Bundle as "category".
     */
    public static class ListBean implements Serializable {

        /**
         * Both fields are Strings; a non-serializable field would make the Bundle fail when saved.
         */
        private String id;
        private String zhiwei;

        public String getId() {
            return id;
        }

        public String getZhiwei() {
            return zhiwei;
        }
    }
}
