/*
 * Packs an int event id, a string and an android.os.Bundle into one mutable object. The four
 * constants name the ids 1 to 4, but neither the constructor nor setEventId checks that an id is
 * one of them.
 */
package com.m.dongdaoz.entity;

import android.os.Bundle;

public class EventBean {
    public static final int FINISHACTIVITY=1;
    public static final int REFRESHDATA=2;
    public static final int POSTDATA=3;
    public static final int NOTICE=4;

    private int eventId;
    private String eventStr;
    private Bundle bundle;



    /**
     * The bundle is stored by reference and may be null.
     */
    public EventBean(int eventId, String eventStr, Bundle bundle) {
        this.bundle = bundle;
        this.eventId = eventId;
        this.eventStr = eventStr;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventStr() {
        return eventStr;
    }

    public void setEventStr(String eventStr) {
        this.eventStr = eventStr;
    }
}
