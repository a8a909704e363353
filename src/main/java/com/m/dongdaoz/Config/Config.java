/*
 * Holds the base addresses the app builds its server requests from, as public static strings that
 * any class can read or reassign at runtime; most end in an act= parameter or a slash, so callers
 * append an action name or path.
 */
package com.m.dongdaoz.Config;

public class Config {

	public static String DEFAULT_URL = "http://api.recruit.example/?act=";
	public static String DEFAULT_NEWURL = "http://apin.recruit.example/User/Index?act=";
	public static String DEFULT_COMPANY_NEWURL = "http://apin.recruit.example/Company/Index?act=";
	public static String DEFULT_LOGINURL = "http://apin.recruit.example/api/Login/";
	public static String DEFULE_PARTTIMEJOB_URL = "http://apin.recruit.example/Api/";
	public static String PARTTIMEJOB_UPLOADIMG = "http://apin.recruit.example/Api/UserPart/UpLoadImg";
	public static String BASEURL = "http://apin.recruit.example/";
	public static String inviteFruiendUrl="http://static.recruit.example/app/applogin/load.html";
}
