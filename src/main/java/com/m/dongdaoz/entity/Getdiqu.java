package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Areas of parm=getdiqu: {"state":"1","info":"","list":[{"id":"10","value":"杭州"}]}. The same
 * body is read as a Category elsewhere; here the entries are typed as ListEntity.
 */
public class Getdiqu extends BaseRes {

    /**
     * The entries extend Category, so each also carries a nested list, normally null.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One area, {id, value}.
     */
    public static class ListEntity extends Category {
    }
}
