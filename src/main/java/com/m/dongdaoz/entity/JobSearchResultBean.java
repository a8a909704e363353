package com.m.dongdaoz.entity;

import java.util.List;

/**
 * The whole parm=SearchTiaojian answer: listYuexin (inherited) plus listjingyan and listxueli,
 * each a list of {id, value}.
 */
public class JobSearchResultBean extends SearchTiaojian {

    /**
     * Each group is null when the answer lacks it; listYuexin comes from SearchTiaojian. Entries
     * are Category, so each has id and value.
     */
    private List<ListjingyanBean> listjingyan;
    private List<ListxueliBean> listxueli;

    public List<ListjingyanBean> getListjingyan() {
        return listjingyan;
    }

    public List<ListxueliBean> getListxueli() {
        return listxueli;
    }

    /**
     * One experience range, {id, value}; the id is sent back as nianxian.
     */
    public static class ListjingyanBean extends Category {
    }

    /**
     * One education level, {id, value}; the id is sent back as xueli.
     */
    public static class ListxueliBean extends Category {
    }
}
