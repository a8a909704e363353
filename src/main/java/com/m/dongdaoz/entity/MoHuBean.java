package com.m.dongdaoz.entity;

/**
 * Position names matching typed text, parm=SearZhiweiMc: {"state":1,"list":[{"zhiwei":"销售代表"}]}.
 */
public class MoHuBean extends PositionRightBean {
}
