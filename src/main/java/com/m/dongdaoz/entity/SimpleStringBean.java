package com.m.dongdaoz.entity;

/**
 * Result of a User API action without data (AddResume, updaterewardstate): {"code":"0001","msg":""}.
 */
public class SimpleStringBean extends OnlyCodeAndMsg {
}
