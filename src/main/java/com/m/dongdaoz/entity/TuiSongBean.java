package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Pop-up ad of parm=GetAppManage: {"state":1,"list":[{"imgname":"http://..","url":"http://..",
 * "click":"1","show":"1"}]}. Only the first entry is shown.
 */
public class TuiSongBean extends MySimpleBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Despite the name, a full image URL as in the example.
         */
        private String imgname;
        private String url;
        /** "1": a tap opens url. */
        private String click;
        /** "1": the pop-up is shown. */
        private String show;

        public String getImgname() {
            return imgname;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Text flag: compare with "1".equals; null or any other value leaves the action off.
         */
        public String getClick() {
            return click;
        }

        public String getShow() {
            return show;
        }
    }
}
