package com.m.dongdaoz.entity;

/**
 * Newest app version of parm=getbanben: {"state":"1","versioncode":"23","version":"2.3.1"}.
 * versioncode is parsed as an int and compared with the installed one; version names the apk.
 */
public class Version extends BaseRes {

    private String version;
    private String versioncode;

    /**
     * Held as the JSON string, e.g. "23"; nothing here checks that it is numeric.
     */
    public String getVersion() {
        return version;
    }

    public String getVersioncode() {
        return versioncode;
    }
}
