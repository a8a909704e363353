/*
 * Carries payment records as String fields and reuses its own type for the list, so one instance
 * can act as the reply holder while each element holds one record's values. It extends BaseRes and
 * implements Serializable, with plain getters and setters and no logic.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class WalletFrom extends BaseRes implements Serializable {
    //公司名称
    private String gongsiming;
    //职位名称
    private String biaoti;
    //通知费用
    private String fee;
    //缴费方式
    private String paidtype;
    //缴费时间
    private String paiddate;
    //通知时间
    private String yuyuetime;

    /**
     * Elements are WalletFrom too, so each carries its own list field, left null unless set.
     */
    private List<WalletFrom> list;

    public List<WalletFrom> getList() {
        return list;
    }

    public void setList(List<WalletFrom> list) {
        this.list = list;
    }

    public String getYuyuetime() {
        return yuyuetime;
    }

    public void setYuyuetime(String yuyuetime) {
        this.yuyuetime = yuyuetime;
    }

    public String getPaiddate() {
        return paiddate;
    }

    public void setPaiddate(String paiddate) {
        this.paiddate = paiddate;
    }

    public String getPaidtype() {
        return paidtype;
    }

    public void setPaidtype(String paidtype) {
        this.paidtype = paidtype;
    }

    public String getFee() {
        return fee;
    }

    /**
     * Stored as text; code that totals fees must parse it and handle null or non-numeric strings.
     */
    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getGongsiming() {
        return gongsiming;
    }

    public void setGongsiming(String gongsiming) {
        this.gongsiming = gongsiming;
    }
}
