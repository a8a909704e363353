package com.m.dongdaoz.entity;

/**
 * Answer of the appeal photo upload; upload.aspx answers it as it answers the avatar:
 * {"state":1,"touxiangUrl":"http://.."}.
 */
public class MianshiShensuBean extends UpImage {
}
