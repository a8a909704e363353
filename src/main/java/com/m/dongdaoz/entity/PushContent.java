package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Badges of parm=GetMsgRemindUser: {"code":"0001","msg":"","data":[{"LookStatus":1,
 * "InvitationCount":2}]}; callers read data[0] only.
 */
public class PushContent extends OnlyCodeAndMsg {

    /**
     * May be null or empty, and then there is no data[0] to read.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /** 1: a company has looked at the resume since the user last checked. */
        private int LookStatus;
        /** Interview invitations not yet seen. */
        private int InvitationCount;

        /**
         * An int: a missing LookStatus reads 0, the same as not looked.
         */
        public int getLookStatus() {
            return LookStatus;
        }

        public int getInvitationCount() {
            return InvitationCount;
        }
    }
}
