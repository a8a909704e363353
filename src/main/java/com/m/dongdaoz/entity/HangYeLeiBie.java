package com.m.dongdaoz.entity;

/**
 * Industry list of parm=getcategory. The cached body is read again as a Category, so it is the
 * same shape: {"state":"1","info":"","list":[{"id":"..","value":"互联网"}]}.
 */
public class HangYeLeiBie extends Category {
}
