package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Rewards a company gave for a job, parm=GetRewardUserList: {"code":"0001","msg":"","data":
 * [{"touxiang","realname","flower","rewardmoney","commentlable","content","createtime"}]}, each
 * entry the rewardlog entry of JobDetailBean2.
 */
public class Reward extends OnlyCodeAndMsg {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Adds no fields; any change to RewardlogBean changes this entry as well.
     */
    public static class DataBean extends JobDetailBean2.DataBean.RewardlogBean {
    }
}
