package com.m.dongdaoz.entity;

/**
 * Hot search words of the search page, position names in the form of the name search:
 * {"state":1,"list":[{"zhiwei":"销售代表"}]}.
 */
public class HotSearchBean extends MoHuBean {
}
