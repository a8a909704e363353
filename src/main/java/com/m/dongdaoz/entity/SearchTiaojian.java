package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Filter dictionaries of parm=SearchTiaojian, salary part only: {"state":"1","listYuexin":
 * [{"id":"2","value":"3千-5千"}]}. JobSearchResultBean reads the same answer with all groups.
 */
public class SearchTiaojian extends BaseRes {

    /**
     * The key's case, listYuexin, must match the JSON; the other groups are ignored here.
     */
    private List<ListYuexinBean> listYuexin;

    public List<ListYuexinBean> getListYuexin() {
        return listYuexin;
    }

    /**
     * One salary range, {id, value}; the id is sent back as yuexin.
     */
    public static class ListYuexinBean extends Category {
    }
}
