package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Interview reviews of a job, parm=getcommentlist: {"code":"0001","msg":"","data":[{"userguid",
 * "touxiang","realname","pingjiachoise","neirong","stara":"4","createtime":"yyyy-MM-dd HH:mm"}]},
 * each entry the readpingjiacomapny entry of JobDetailBean2 plus the reviewer's guid.
 */
public class Evaluation2 extends OnlyCodeAndMsg {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends JobDetailBean2.DataBean.ReadpingjiacomapnyBean {

        private String userguid;

        public DataBean(String userguid, String touxiang, String realname, String pingjiachoise, String neirong, String stara, String createtime) {
            // The super constructor takes these fields in a different order than this one; keep
            // the mapping when either changes.
            super(realname, createtime, stara, neirong, touxiang, pingjiachoise);
            // userguid is the only field this subclass adds; super does not receive it.
            this.userguid = userguid;
        }
    }
}
