// Replacement of the app's server (its real server can't be had here): decoding of the act parameter.
package com.m.dongdaoz.server;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server side of StringUtil.encodeUrl: an act value is Base64 of the UTF-8 "k=v&..." string with its
 * characters 1-2 exchanged with the 2nd/3rd-last ones. The swap is its own inverse.
 */
public final class Act {

    private Act() {
    }

    static String swap(String s) {
        int n = s.length();
        if (n < 6) {
            return s;
        }
        return s.charAt(0) + s.substring(n - 3, n - 1) + s.substring(3, n - 3) + s.substring(1, 3) + s.charAt(n - 1);
    }

    /** Decodes an act value as it arrives in the raw query: escapes undone, blanks back to '+', swap, Base64. */
    public static String decode(String act) {
        String a = percentDecode(act).trim().replace(' ', '+');
        String b = swap(a).replace('-', '+').replace('_', '/');
        while (b.length() % 4 != 0) {
            b += "=";
        }
        return new String(Base64.getDecoder().decode(b), StandardCharsets.UTF_8);
    }

    /**
     * Splits a decoded "k=v&k=v" string. Values stay raw; empty pairs ("&&") are skipped; any other piece that
     * is no "identifier=value" pair belongs to the value before it (free text holding '&').
     */
    public static Map<String, String> parse(String plain) {
        Map<String, String> out = new LinkedHashMap<>();
        String last = null;
        for (String part : plain.split("&", -1)) {
            if (part.trim().isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String key = eq < 0 ? null : part.substring(0, eq).trim();
            if (key == null || !key.matches("[A-Za-z_][A-Za-z0-9_]*")) {
                if (last != null) {
                    out.put(last, out.get(last) + "&" + part);
                }
                continue;
            }
            out.put(key, part.substring(eq + 1));
            last = key;
        }
        for (Map.Entry<String, String> e : out.entrySet()) {
            e.setValue(e.getValue().trim());
        }
        return out;
    }

    /** Percent escapes only; '+' stays '+' (the act value is Base64, not form encoding). */
    static String percentDecode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && s.substring(i + 1, i + 3).matches("[0-9A-Fa-f]{2}")) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A plain form/query string ("a=1&b=x%20y"), as the PART API and the upload forms send it. */
    public static Map<String, String> form(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        if (query == null) {
            return out;
        }
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8").trim(), URLDecoder.decode(v, "UTF-8").trim());
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                out.put(k.trim(), v.trim());
            }
        }
        return out;
    }
}
