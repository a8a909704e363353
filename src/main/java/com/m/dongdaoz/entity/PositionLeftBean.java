package com.m.dongdaoz.entity;

/**
 * Position categories, parm=GetZhiweiLb: {"state":1,"list":[{"id":"1","zhiwei":"销售"}]}, the
 * left column of the position picker; each id loads its positions by GetZhiweiMc.
 */
public class PositionLeftBean extends PositionRightBean {
}
