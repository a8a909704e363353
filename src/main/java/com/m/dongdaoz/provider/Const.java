/*
 * Keeps the app's settings and cached server data in Android SharedPreferences, through a static
 * Context that setContext must set before any accessor that uses it runs. Most get/set pairs open
 * a preferences file of their own and read or write one key in it. String getters fall back to "",
 * except getRegistId, and every boolean getter falls back to true. The list helpers parse JSON
 * cached by the setters (GetCategories fills two of them) into entity lists with Gson. saveObject
 * and readObject turn any Serializable object into an uppercase hex string and back, so it can
 * live in a string preference.
 */
package com.m.dongdaoz.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.entity.Education;
import com.m.dongdaoz.entity.Jobs;
import com.m.dongdaoz.entity.MyCity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * Everything is static, so every caller in the process shares ctx, list and the same preference
 * files.
 */
public class Const {
	/**
	 * For most PREFS_ constants the same text names both the preferences file and the key inside
	 * it, so each value sits in a file of its own. Changing the text makes values already written
	 * unreadable.
	 */
	public static final String PREFS_MYCITY = "mycity";
	public static final String PREFS_PARK = "park";
	public static final String PREFS_EDUCATION = "education";

	public static final String EDUCATION = "education";

	public static final String NUM = "num";

	public static final String WORK = "work";

	public static final String PREFS_NOWCITY = "nowcity";

	public static final String PREFS_NUMBER = "number";

	public static final String PREFS_CITYID = "cityid";

	public static final String PREFS_USERINFO = "userinfo";

	public static final String PREFS_LOCATION = "location";

	public static final String PREFS_USERCODE = "usercode";

	public static final String PREFS_USERPHOTO = "userphoto";

	public static final String PREFS_LOGININFO = "logininfo";

	public static final String PREFS_POSITIONCATEGORY = "positioncategory";

	public static final String PREFS_MOBILE = "mobile";

	/**
	 * getChenShiId and setChenShiId store their value under this key inside the "wanzhengdu" file,
	 * not a file named after the key. The spelling must stay as it is to reach data already saved.
	 */
	public static final String PREFS_CHENGSHIID = "chensghiid";

	public static final String PREFS_INDUSTRYCATEGORY = "industrycategory";

	public static final String ISYUYUEMIANSHIFIRST = "isyuyuemianshifirst";

	public static final String ISRENCAIWEISHANGFIRST = "isrencaiweishangfirst";
	
	public static final String PREFS_Listview2 = "Listview2";

	public static final String JOBID = "jobId";

	public static final String PREFS_WANZHENGDU = "wanzhengdu";

	/**
	 * setResumeOpen and GetResumeOpen use this text as both the file name and the key.
	 */
	public static final String PREFS_RESUMEOPEN="开";

	public static final String SHENSUPHOTO = "shensuphoto";

	/**
	 * getPREFS_REALNAME and setPREFS_REALNAME use this key inside the "realname" file.
	 */
	private static final String PREFS_REALNAME = "realname";

	private static final String USERNAME = "username";

	private static final String BIRTHDAY = "birthday";

	private static final String SEX = "sex";

	private static final String WORKYEARS = "workyears";

	private static final String DEGREE = "degree";

	private static final String WORKAREA = "workarea";

	private static final String POSITIONTYPE = "positiontype";

	private static final String SALARY = "salary";

	public static final String WORKSTATE = "workstate";

	public static final String EVALUATION = "evaluation";

	/**
	 * Used by every accessor except saveObject and readObject, which take their own Context. It
	 * stays null until setContext runs, and any accessor called before then throws a
	 * NullPointerException.
	 */
	public static Context ctx;

	public static List<Jobs> list = new ArrayList<Jobs>();

	/**
	 * Mode 0 is Context.MODE_PRIVATE, as in the other accessors. commit() writes synchronously, so
	 * every setter here blocks the calling thread until the file is written.
	 */
	public static void setTuisong(boolean t) {
		SharedPreferences prefs = ctx.getSharedPreferences("tuisong", 0);
		Editor edit = prefs.edit();
		edit.putBoolean("tuisong", t);
		edit.commit();
	}

	/**
	 * Reads true until setTuisong has stored a value.
	 */
	public static boolean getTuisong() {
		SharedPreferences prefs = ctx.getSharedPreferences("tuisong", 0);
		return prefs.getBoolean("tuisong", true);
	}

	public static void setQuYuSelect(String quyuxuanze) {
		SharedPreferences prefs = ctx.getSharedPreferences("quyuxuanze", 0);
		Editor edit = prefs.edit();
		edit.putString("quyuxuanze", quyuxuanze);
		edit.commit();
	}

	public static void setRegistId(String registId) {
		SharedPreferences sharedPreferences;
		sharedPreferences = ctx.getSharedPreferences("registid", 0);
		sharedPreferences.edit().putString("registid", registId).commit();

	}

	/**
	 * Unlike the other string getters, this falls back to "1" rather than "". A stored "1"
	 * therefore looks the same as no id at all.
	 */
	public static String getRegistId() {
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("registid", 0);
		return sharedPreferences.getString("registid", "1");

	}

	public static String getQuYuSelect() {
		SharedPreferences prefs = ctx.getSharedPreferences("quyuxuanze", 0);
		return prefs.getString("quyuxuanze", "");
	}

	public static String getEvaluation() {
		SharedPreferences prefs = ctx.getSharedPreferences("evaluation", 0);
		return prefs.getString("evaluation", "");
	}

	public static void setEvaluation(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("evaluation", 0);
		Editor edit = prefs.edit();
		edit.putString("evaluation", flag);
		edit.commit();
	}

	public static String getWorkstate() {
		SharedPreferences prefs = ctx.getSharedPreferences("workstate", 0);
		return prefs.getString("workstate", "");
	}

	public static void setWorkstate(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("workstate", 0);
		Editor edit = prefs.edit();
		edit.putString("workstate", flag);
		edit.commit();
	}

	public static String getSalary() {
		SharedPreferences prefs = ctx.getSharedPreferences("salary", 0);
		return prefs.getString("salary", "");
	}

	public static void setSalary(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("salary", 0);
		Editor edit = prefs.edit();
		edit.putString("salary", flag);
		edit.commit();
	}

	public static String getPositionArea() {
		SharedPreferences prefs = ctx.getSharedPreferences("positiontype", 0);
		return prefs.getString("positiontype", "");
	}

	public static void setPositionArea(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("positiontype", 0);
		Editor edit = prefs.edit();
		edit.putString("positiontype", flag);
		edit.commit();
	}

	public static String getWorkArea() {
		SharedPreferences prefs = ctx.getSharedPreferences("workarea", 0);
		return prefs.getString("workarea", "");
	}

	public static void setWorkArea(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("workarea", 0);
		Editor edit = prefs.edit();
		edit.putString("workarea", flag);
		edit.commit();
	}

	/**
	 * Despite the name, this reads the stored degree (or "" if there is none). The writer is
	 * getDegree(String) below.
	 */
	public static String setDegree() {
		SharedPreferences prefs = ctx.getSharedPreferences("degree", 0);
		return prefs.getString("degree", "");
	}

	/**
	 * Despite the name, this writes the degree that setDegree() reads back.
	 */
	public static void getDegree(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("degree", 0);
		Editor edit = prefs.edit();
		edit.putString("degree", flag);
		edit.commit();
	}

	public static String getWorkYears() {
		SharedPreferences prefs = ctx.getSharedPreferences("workyears", 0);
		return prefs.getString("workyears", "");
	}

	/**
	 * This overload writes. The no-argument getWorkYears reads the same file and key.
	 */
	public static void getWorkYears(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("workyears", 0);
		Editor edit = prefs.edit();
		edit.putString("workyears", flag);
		edit.commit();
	}

	public static String getSex() {
		SharedPreferences prefs = ctx.getSharedPreferences("sex", 0);
		return prefs.getString("sex", "");
	}

	public static void setSex(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("sex", 0);
		Editor edit = prefs.edit();
		edit.putString("sex", flag);
		edit.commit();
	}

	public static String getBirthday() {
		SharedPreferences prefs = ctx.getSharedPreferences("birthday", 0);
		return prefs.getString("birthday", "");
	}

	public static void setBirthday(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("birthday", 0);
		Editor edit = prefs.edit();
		edit.putString("birthday", flag);
		edit.commit();
	}

	public static String getUserName() {
		SharedPreferences prefs = ctx.getSharedPreferences("username", 0);
		return prefs.getString("username", "");
	}

	public static void SetUserName(String flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("username", 0);
		Editor edit = prefs.edit();
		edit.putString("username", flag);
		edit.commit();
	}

	/**
	 * Returns true until setRenCaiWeiShangIsFirst(false) has been committed.
	 */
	public static boolean getRenCaiWeiShangIsFirst() {
		SharedPreferences prefs = ctx.getSharedPreferences("isrencaiweishangfirst", 0);
		return prefs.getBoolean("isrencaiweishangfirst", true);
	}

	public static void setRenCaiWeiShangIsFirst(boolean flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("isrencaiweishangfirst", 0);
		Editor edit = prefs.edit();
		edit.putBoolean("isrencaiweishangfirst", flag);
		edit.commit();
	}

	public static void setResumeOpen(boolean flag) {
		SharedPreferences prefs = ctx.getSharedPreferences(PREFS_RESUMEOPEN, 0);
		Editor edit = prefs.edit();
		edit.putBoolean(PREFS_RESUMEOPEN, flag);
		edit.commit();
	}

	public static boolean GetResumeOpen() {
		SharedPreferences prefs = ctx.getSharedPreferences(PREFS_RESUMEOPEN, 0);
		return prefs.getBoolean(PREFS_RESUMEOPEN, true);
	}

	/**
	 * Like the other first-time flags, this defaults to true when nothing is stored.
	 */
	public static boolean getYuYueMianShiIsFirst() {
		SharedPreferences prefs = ctx.getSharedPreferences("isyuyuemianshifirst",0);	
		return prefs.getBoolean("isyuyuemianshifirst", true);
	}

	public static void setYuYueMianShiIsFirst(boolean flag) {
		SharedPreferences prefs = ctx.getSharedPreferences("isyuyuemianshifirst",0);	
		Editor edit = prefs.edit();
		edit.putBoolean("isyuyuemianshifirst", flag);
		edit.commit();
	}

	public static String getJobId()
	{
		SharedPreferences prefs = ctx.getSharedPreferences("jobId",
				Context.MODE_PRIVATE);
		return prefs.getString("jobId", "");
	}
	
	public static void setJobId(String flag)
	{
		SharedPreferences settings = ctx.getSharedPreferences("jobId",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("jobId", flag);
		editor.commit();
	}
	
	public static String getListview2Id()
	{
		SharedPreferences prefs = ctx.getSharedPreferences("Listview2",
				Context.MODE_PRIVATE);
		return prefs.getString("Listview2", "");
	}
	
	public static void setListview2Id(String flag)
	{
		SharedPreferences settings = ctx.getSharedPreferences("Listview2",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("Listview2", flag);
		editor.commit();
	}

	public static String getPREFS_REALNAME() {
		SharedPreferences prefs = ctx.getSharedPreferences("realname",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_REALNAME, "");
	}

	public static void setPREFS_REALNAME(String realname) {
		SharedPreferences settings = ctx.getSharedPreferences("realname",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_REALNAME, realname);
		editor.commit();
	}

	public static Context getContext() {
		return ctx;
	}

	/**
	 * Replaces the single shared Context, so the latest value passed here is what every ctx-based
	 * accessor uses from then on.
	 */
	public static void setContext(Context ctx) {
		Const.ctx = ctx;
	}

	/**
	 * Reads key PREFS_CHENGSHIID from the "wanzhengdu" file, so this id lives in a file whose name
	 * differs from its key.
	 */
	public static String getChenShiId() {
		SharedPreferences prefs = ctx.getSharedPreferences("wanzhengdu",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_CHENGSHIID, "");
	}

	/**
	 * The parameter is the id value being written, whatever its name says.
	 */
	public static void setChenShiId(String wanzhengdu) {
		SharedPreferences settings = ctx.getSharedPreferences("wanzhengdu",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_CHENGSHIID, wanzhengdu);
		editor.commit();
	}

	/**
	 * Parses the raw response cached by setPositionCategory. Gson returns null for the "" that
	 * getPositionCategory gives when nothing is cached, so this returns null until data has been
	 * fetched. Malformed stored text makes fromJson throw, and nothing here catches it.
	 */
	public static List<Category> getPositionList() {
		Gson gs = new Gson();
		Category positioncategory = gs.fromJson(getPositionCategory(),
				Category.class);
		if (positioncategory != null) {
			return positioncategory.getList();
		} else {
			return null;
		}
	}

	/**
	 * Same pattern as getPositionList, applied to the industry response cached by
	 * setIndustryCategory and also read as Category.
	 */
	public static List<Category> getIndustryList() {
		Gson gs = new Gson();
		Category positioncategory = gs.fromJson(getIndustryCategory(),
				Category.class);
		if (positioncategory != null) {
			return positioncategory.getList();
		} else {
			return null;
		}
	}

	/**
	 * Parses the park JSON from setPark. It returns null while nothing has been stored.
	 */
	public static List<Category> getParkList() {
		Gson gs = new Gson();
		Category park = gs.fromJson(getPark(),
				Category.class);
		if (park != null) {
			return park.getList();
		} else {
			return null;
		}
	}
	/**
	 * Parses the cached city JSON into MyCity and returns its list, or null while getMyCity
	 * returns "".
	 */
	public static List<MyCity> getMyCityList(){
		Gson gs = new Gson();
		MyCity myCity = gs.fromJson(getMyCity(), MyCity.class);
		if (myCity !=null) {
			return myCity.getList();
		}else {
			return null;
		}
	}

	/**
	 * The caller's key names both the file and the entry, through getParkByKey. An unknown key
	 * yields "" and so null.
	 */
	public static List<Category> getParkListByKey(String key) {
		Gson gs = new Gson();
		Category park = gs.fromJson(getParkByKey(key),
				Category.class);

		if (park != null) {
			return park.getList();
		} else {
			return null;
		}
	}
	/**
	 * Parses the cached education JSON. It returns null until setEducation has stored something.
	 */
	public static List<Education> getEducationList(){
		Gson gs = new Gson();
		Education positioncategory = gs.fromJson(getEducation(),
				Education.class);
		if (positioncategory !=null) {
			return positioncategory.getList();
		}else {
			return null;
		}
	}

	public static String getShenSuPhoto() {
		SharedPreferences prefs = ctx.getSharedPreferences("shensuphoto",
				Context.MODE_PRIVATE);
		return prefs.getString(SHENSUPHOTO, "");
	}

	public static void setShenSuPhoto(String userPhoto) {
		SharedPreferences settings = ctx.getSharedPreferences("shensuphoto",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(SHENSUPHOTO, userPhoto);
		editor.commit();
	}

	public static String getUserPhoto() {
		SharedPreferences prefs = ctx.getSharedPreferences("userphoto",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_USERPHOTO, "");
	}

	public static void setUserPhoto(String userPhoto) {
		SharedPreferences settings = ctx.getSharedPreferences("userphoto",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_USERPHOTO, userPhoto);
		editor.commit();
	}

	public static String getUserCode() {
		SharedPreferences prefs = ctx.getSharedPreferences("usercode", Context.MODE_PRIVATE);
		return prefs.getString(PREFS_USERCODE, "");
	}

	public static void setUserCode(String userCode) {
		SharedPreferences settings = ctx.getSharedPreferences("usercode",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_USERCODE, userCode);
		editor.commit();
	}

	public static String getLocation() {
		SharedPreferences prefs = ctx.getSharedPreferences("location",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_LOCATION, "");
	}

	public static void setLocation(String location) {
		SharedPreferences settings = ctx.getSharedPreferences("location",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_LOCATION, location);
		editor.commit();
	}

	public static String getMobile() {
		SharedPreferences prefs = ctx.getSharedPreferences("mobile",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_MOBILE, "");
	}

	public static void setMobile(String mobile) {
		SharedPreferences settings = ctx.getSharedPreferences("mobile",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_MOBILE, mobile);
		editor.commit();
	}

	public static String getUserInfo() {
		SharedPreferences prefs = ctx.getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_USERINFO, "");
	}

	public static void setUserInfo(String userInfo) {
		SharedPreferences settings = ctx.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_USERINFO, userInfo);
		editor.commit();
	}

	public static String getLoginInfo() {
		SharedPreferences prefs = ctx.getSharedPreferences("logininfo", Context.MODE_PRIVATE);
		return prefs.getString(PREFS_LOGININFO, "");
	}

	public static void setLoginInfo(String logininfo) {
		SharedPreferences settings = ctx.getSharedPreferences("logininfo",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_LOGININFO, logininfo);
		editor.commit();
	}

	/**
	 * Serializes the object with Java serialization and stores its bytes as hex under the given
	 * key in the "logininfo" file. setLoginInfo keeps key "logininfo" in that same file, so
	 * passing that key here would overwrite the login info. A non-Serializable object makes
	 * writeObject throw an IOException, which is caught and logged, and the caller gets no signal.
	 */
	public static void saveObject(Context ctx, String key, Object object) {
		try {
			SharedPreferences sharedata = ctx.getSharedPreferences("logininfo",
					0);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(object);
			// SharedPreferences holds strings, not byte arrays, so the bytes are encoded as two
			// hex characters each.
			String objectVal = bytesToHexString(bos.toByteArray());

			sharedata.edit().putString(key, objectVal).commit();
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("", "\u4fdd\u5b58obj\u5931\u8d25");
		}
	}


	/**
	 * Returns null for null input and "" for an empty array. Otherwise every byte becomes exactly
	 * two uppercase hex characters; for example, bytes {10, -1} give "0AFF".
	 */
	public static String bytesToHexString(byte[] src) {
		String stmp = "";
		StringBuffer sb = new StringBuffer("");
		if (src == null) {
			return null;
		} else if (src.length == 0) {
			return "";
		} else {

			for (int n = 0; n < src.length; n++) {
				// Masking with 0xFF maps a negative byte into 0..255, so (byte) -1 becomes 255 and
				// "ff" rather than a sign-extended string.
				stmp = Integer.toHexString(src[n] & 0xFF);
				// Here 0 + stmp concatenates an int with a String, so a single digit gets a
				// leading zero: byte 10 gives "a", then "0a". StringToBytes depends on this fixed
				// width of two.
				sb.append((stmp.length() == 1) ? 0 + stmp : stmp);
			}
			// Uppercasing keeps the output inside the 0-9 and A-F ranges that StringToBytes
			// checks.
			return sb.toString().toUpperCase();
		}
	}

	/*
	 * Reads the serialized object stored under the given key.
	 */
	public static Object readObject(Context ctx, String key) {
		// The result stays null when the key is absent, the stored text is empty, or one of the
		// caught exceptions is thrown. Callers must cast a non-null result back to the type that
		// was saved.
		Object object = null;
		try {
			SharedPreferences sharedata = ctx.getSharedPreferences("logininfo",
					0);
			if (sharedata.contains(key)) {
				String string = sharedata.getString(key, "");
				if (TextUtils.isEmpty(string)) {
					return null;
				} else {
					// Reverses bytesToHexString to recover the serialized bytes that saveObject
					// wrote.
					byte[] strToBytes = StringToBytes(string);

					ByteArrayInputStream bis = new ByteArrayInputStream(
							strToBytes);
					// The ObjectInputStream constructor reads the stream header and throws
					// StreamCorruptedException if the bytes did not come from an
					// ObjectOutputStream.
					ObjectInputStream in = new ObjectInputStream(bis);
					// Throws ClassNotFoundException if the saved object's class cannot be loaded
					// at read time.
					object = in.readObject();
				}
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Decodes two hex characters per byte, undoing bytesToHexString. Input is trimmed and
	 * uppercased first, so "0a " and "0A" decode the same. Odd length, or any character outside
	 * 0-9 and A-F, gives null.
	 */
	public static byte[] StringToBytes(String src) {
		src = src.toUpperCase().trim();
		byte[] retData = null;
		if (src.length() % 2 != 0)
			retData = null;
		else {
			retData = new byte[src.length() / 2];

			for (int i = 0; i < src.length(); i++) {
				char hex_char1 = src.charAt(i);

				int int_ch1;

				// 48 is the code of '0', and 55 is the code of 'A' minus 10, so 'A' maps to 10 and
				// 'F' to 15. This first digit is the high nibble, hence the factor of 16.
				if (hex_char1 >= '0' && hex_char1 <= '9')

					int_ch1 = (hex_char1 - 48) * 16;
				else if (hex_char1 >= 'A' && hex_char1 <= 'F')
					int_ch1 = (hex_char1 - 55) * 16;

				else

					return null;

				// i advances twice per byte, here and in the loop header. After this step i is odd
				// and i / 2 is the byte's index: for "0AFF", the second byte is written when i is
				// 3, at index 1.
				i++;

				char hex_char2 = src.charAt(i);

				int int_ch2;

				if (hex_char2 >= '0' && hex_char2 <= '9')

					int_ch2 = (hex_char2 - 48);
				else if (hex_char2 >= 'A' && hex_char2 <= 'F')

					int_ch2 = hex_char2 - 55;

				else

					return null;

				int int_ch = int_ch1 + int_ch2;

				// For "FF", 15 * 16 + 15 = 255, and the cast stores -1, which is the original byte
				// value.
				retData[i / 2] = (byte) int_ch;

			}

		}

		return retData;

	}

	/**
	 * Holds the full server response that GetCategories saves when its state is "1".
	 * getPositionList parses it.
	 */
	public static String getPositionCategory() {
		SharedPreferences prefs = ctx.getSharedPreferences("positioncategory",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_POSITIONCATEGORY, "");
	}

	public static void setPositionCategory(String positionCategory) {
		SharedPreferences settings = ctx.getSharedPreferences(
				"positioncategory", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_POSITIONCATEGORY, positionCategory);
		editor.commit();
	}

	public static String getIndustryCategory() {
		SharedPreferences prefs = ctx.getSharedPreferences("industrycategory",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_INDUSTRYCATEGORY, "");
	}

	public static void setIndustryCategory(String industryCategory) {
		SharedPreferences settings = ctx.getSharedPreferences(
				"industrycategory", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_INDUSTRYCATEGORY, industryCategory);
		editor.commit();
	}

	/**
	 * The parameter name notwithstanding, setPark stores the park JSON that getParkList reads.
	 */
	public static String getPark() {
		SharedPreferences prefs = ctx.getSharedPreferences("park",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_PARK, "");
	}

	public static void setPark(String industryCategory) {
		SharedPreferences settings = ctx.getSharedPreferences(
				"park", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_PARK, industryCategory);
		editor.commit();
	}
	
	public static String getMyCity() {
		SharedPreferences prefs = ctx.getSharedPreferences("mycity",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_MYCITY, "");
	}

	public static void setMyCity(String myCity) {
		SharedPreferences settings = ctx.getSharedPreferences(
				"mycity", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_MYCITY, myCity);
		editor.commit();
	}
	
	/**
	 * The current city's name is kept in the "nowcityname" file, apart from the value that
	 * getNowCity reads from "nowcity".
	 */
	public static String getNowCityName() {
		SharedPreferences prefs = ctx.getSharedPreferences("nowcityname",
				Context.MODE_PRIVATE);
		return prefs.getString("nowcityname", "");
	}

	public static void setNowCityName(String nowCity) {
		SharedPreferences settings = ctx.getSharedPreferences(
				"nowcityname", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("nowcityname", nowCity);
		editor.commit();
	}
	public static String getNowCity() {
		SharedPreferences prefs = ctx.getSharedPreferences("nowcity",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_NOWCITY, "");
	}

	public static void setNowCity(String nowCity) {
		SharedPreferences settings = ctx.getSharedPreferences(
				"nowcity", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_NOWCITY, nowCity);
		editor.commit();
	}


	/**
	 * The key names both the preferences file and the entry, so each key gets its own file. A key
	 * equal to another accessor's text, such as "mycity", reads that accessor's value.
	 */
	public static String getParkByKey(String key) {
		SharedPreferences prefs = ctx.getSharedPreferences(key,
				Context.MODE_PRIVATE);
		return prefs.getString(key, "");
	}

	public static void setParkByKey(String key,String park) {
		SharedPreferences settings = ctx.getSharedPreferences(
				key, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, park);
		editor.commit();
	}
	
	public static String getEducation() {
		SharedPreferences prefs = ctx.getSharedPreferences("education",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_EDUCATION, "");
	}

	public static void setEducation(String education) {
		SharedPreferences settings = ctx.getSharedPreferences(
				"education", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_EDUCATION, education);
		editor.commit();
	}
	public static String getCityid() {
		SharedPreferences prefs = ctx.getSharedPreferences("cityid",
				Context.MODE_PRIVATE);
		return prefs.getString(PREFS_CITYID, "");
	}

	/**
	 * The parameter is the city id written under PREFS_CITYID, whatever its name says.
	 */
	public static void setCityid(String education) {
		SharedPreferences settings = ctx.getSharedPreferences(
				"cityid", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_CITYID, education);
		editor.commit();
	}

		
}
