package com.m.dongdaoz.entity;

/**
 * Part-time earnings (getParttingjobEarning): the profit entries in the form of the earnings
 * detail list, ParttimeJobEarningDetialBean.
 */
public class ParttimeJobEarningBean extends ParttimeJobEarningDetialBean {
}
