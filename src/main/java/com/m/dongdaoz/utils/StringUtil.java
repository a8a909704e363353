package com.m.dongdaoz.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * String helpers for requests: the act parameter of the server, image data for uploads and
 * shortening of long labels.
 */
public class StringUtil {

    /**
     * Builds the act value the server expects from a "parm=...&k=v" string: the UTF-8 bytes are
     * Base64 encoded, then chars 1-2 are swapped with the 3rd- and 2nd-last chars. For example
     * "parm=getdiqu&diqu=0" gives "cA=ybT1nZXRkaXF1JmRpcXU9MGF=". The values are not escaped.
     */
    public static String encodeUrl(String parm) {
        String b;
        try {
            b = Base64.encodeToString(parm.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // Every platform supports UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
        int n = b.length();
        // Shorter strings have no two separate pairs to swap and are sent as they are.
        if (n < 6) {
            return b;
        }
        // For example, with b = "abcdefgh" (n = 8): 'a', then "fg", "de", "bc" and 'h' give
        // "afgdebch", with the length unchanged.
        return b.charAt(0) + b.substring(n - 3, n - 1) + b.substring(3, n - 3) + b.substring(1, 3) + b.charAt(n - 1);
    }

    /**
     * Base64 of the bytes in one line, for image fields of upload forms.
     */
    public static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Cuts str to maxLength chars and marks the cut with "..."; shorter strings stay whole.
     */
    public static String showMaxLength(String str, int maxLength) {
        // A cut result is up to three chars longer than maxLength.
        if (str == null || str.length() <= maxLength) {
            return str;
        }
        return str.substring(0, maxLength) + "...";
    }
}
