package com.m.dongdaoz.entity;

import java.util.List;

/**
 * One {id, value} entry of a reference list (areas of getdiqu, industries of getcategory,
 * positions of getzhiwei). The whole response has the same shape, {"state":"1","info":"",
 * "list":[{"id":"10","value":"杭州"}]}, so one type serves for both; the entries' own list is
 * normally unset. The other {id, value} option types (Getdiqu.ListEntity, the SearchTiaojian
 * filters) extend this one.
 */
public class Category extends BaseRes {

    /**
     * The id is text such as "10" and is sent back as given.
     */
    private String id;
    private String value;
    /**
     * Set on the response and normally null on the entries, so an entry's getList can return null.
     */
    private List<Category> list;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public List<Category> getList() {
        return list;
    }
}
