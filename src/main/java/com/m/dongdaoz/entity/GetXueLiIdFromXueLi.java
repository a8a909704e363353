/*
 * Maps ten fixed labels to one-digit id strings through a chain of exact equals tests.
 */
package com.m.dongdaoz.entity;

public class GetXueLiIdFromXueLi {

    public static String getXueLiIdFromXueLi(String xueli) {
        String s = "";

        // Matching is exact. For example, "本科" returns "5", unmatched text returns "", and null
        // throws NullPointerException.
        if (xueli.equals("不限")) {
            s = "0";
        } else if (xueli.equals("高中")) {
            s = "9";
        } else if (xueli.equals("中技")) {
            s = "8";
        } else if (xueli.equals("中专")) {
            s = "7";
        } else if (xueli.equals("大专")) {
            s = "6";
        } else if (xueli.equals("本科")) {
            s = "5";
        } else if (xueli.equals("硕士")) {
            s = "4";
        } else if (xueli.equals("MBA/EMBA")) {
            s = "3";
        } else if (xueli.equals("博士")) {
            s = "2";
        } else if (xueli.equals("博士后")) {
            s = "1";
        }
        return s;
    }
}
