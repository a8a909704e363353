/*
 * Holds four String properties on top of BaseRes, each with a plain getter and setter and no
 * conversion or checks.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;

/**
 * Implements Serializable. All four fields declared here are Strings and so serialize without
 * extra work.
 */
public class OnlyString extends BaseRes implements Serializable {
    private String touxiangUrl;
    private String jieshao;
    /**
     * Kept as a String like the rest. A caller needing a number must parse it and handle null.
     */
    private String wanzhengdu;
    private String yue;

    public String getJieshao() {
        return jieshao;
    }

    public void setJieshao(String jieshao) {
        this.jieshao = jieshao;
    }

    public String getTouxiangUrl() {
        return touxiangUrl;
    }

    public void setTouxiangUrl(String touxiangUrl) {
        this.touxiangUrl = touxiangUrl;
    }

    public String getWanzhengdu() {
        return wanzhengdu;
    }

    public void setWanzhengdu(String wanzhengdu) {
        this.wanzhengdu = wanzhengdu;
    }


    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }
}
