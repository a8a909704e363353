package com.m.dongdaoz.entity;

import java.util.List;

/**
 * The cached city list, {"list":[{"i":"10","n":"杭州"}]}, with its entries typed as ListBean.
 */
public class Citys {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One city, {i, n}.
     */
    public static class ListBean extends MyCity {
    }
}
