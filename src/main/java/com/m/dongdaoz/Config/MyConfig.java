/*
 * Gathers shared string constants: a request prefix identical to Config.DEFAULT_URL, and key names
 * for location, city, first-launch, role, membership, push and reward-level values. Interface
 * fields are implicitly public static final, so classes that implement or reference the interface
 * read them as compile-time constants.
 */
package com.m.dongdaoz.Config;

/*常量通用配置类*/
public interface MyConfig {
	
	
	public static final String requestUrl = "http://api.recruit.example/?act=";
	/**经度*/
	public static final String LONGITUDE = "longitude";
	/**纬度*/
	public static final String LATITUDE = "latitude";
	/**城市ID*/
	public static final String LOCATIONCITYID="locationid";
	/**城市名称*/
	public static final String LOCATIONCITYNAME="locationcityname";
	/**是否是第一次打开应用*/
	public static final String ISFIRSTOPENAPP="isfirstopenapp";
	/**城市ID和名称*/
	public static final String CITYKEYANVALUE="citykeyandvalue";
	/**我的位置*/
	public static final String MYLOCATION="mylocation";
	/**企业/个人*/
	public static final String QIYEHUANJING = "qiyehuanjing";
	/**是否是会员*/
	public static final String VIPTYPE = "viptype";
	/**是否推送*/
	public static final String TUISONG = "daipingjia";
	/**打赏级别*/
	public static final String REWARDLEVEL = "rewardlevel";
		
}
