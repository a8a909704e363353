package com.m.dongdaoz.entity;

import java.util.List;

/**
 * The company's evaluation of the user for one interview, parm=getcommentinfo: {"code":"0001",
 * "msg":"","data":[{"commentid":"3","commentlable":"a,b","rewardmoney":"25","flower":"4",
 * "content":".."}]}; commentid "0" means none.
 */
public class PingjiaXinxi extends OnlyCodeAndMsg {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A reward log entry (see JobDetailBean2) plus the id of its comment.
     */
    public static class DataBean extends JobDetailBean2.DataBean.RewardlogBean {

        /**
         * Text: compare with "0".equals to tell an interview without a comment.
         */
        private String commentid;

        public String getCommentid() {
            return commentid;
        }
    }
}
