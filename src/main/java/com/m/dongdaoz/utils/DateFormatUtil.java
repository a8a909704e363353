package com.m.dongdaoz.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts the server's time strings into the forms shown on screen.
 */
public class DateFormatUtil {

    /**
     * Parses time with fromPattern and formats it with toPattern, e.g. ("2016-05-20T18:00:00",
     * "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss") gives "05-20 18:00". A time that does not parse is
     * returned unchanged, an empty one gives "".
     */
    public static String getDateToString(String time, String toPattern, String fromPattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = getDate(time, fromPattern);
        if (date == null) {
            return time;
        }
        // Locale.CHINA keeps the output the same whatever the device language.
        return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
    }

    /**
     * Parses time with pattern; trailing text such as fractional seconds is ignored. Returns null
     * when time is null or does not match.
     */
    public static Date getDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made on each call because the class is not thread-safe.
            // parse(String) reads only a leading match, which is why trailing text is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
