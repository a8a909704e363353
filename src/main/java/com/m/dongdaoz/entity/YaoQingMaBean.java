/*
 * Holds one flat response: an int state, an info string and four more strings, with no list and no
 * nested type. Setters store and getters return each value unchanged.
 */
package com.m.dongdaoz.entity;

/**
 * 我的界面邀请码
 */
public class YaoQingMaBean {

    private int state;
    private String info;
    /**
     * The field starts with a capital letter while its accessors are getIncode and setIncode.
     * Tools that read fields see Incode, and tools that read bean properties see incode. Onemoney
     * and Towmoney behave the same way.
     */
    private String Incode;
    /**
     * Kept as text, so amounts need parsing before arithmetic.
     */
    private String regmoney;
    private String Onemoney;
    private String Towmoney;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIncode() {
        return Incode;
    }

    public void setIncode(String Incode) {
        this.Incode = Incode;
    }

    public String getRegmoney() {
        return regmoney;
    }

    public void setRegmoney(String regmoney) {
        this.regmoney = regmoney;
    }

    public String getOnemoney() {
        return Onemoney;
    }

    public void setOnemoney(String Onemoney) {
        this.Onemoney = Onemoney;
    }

    public String getTowmoney() {
        return Towmoney;
    }

    public void setTowmoney(String Towmoney) {
        this.Towmoney = Towmoney;
    }
}
