package com.tortatia.ndb.bean;

/**
 * Pairs a display name with a phone number. Both are set only in the constructor and read through
 * getters.
 */
public class PhoneBean {
    private String name;
    private String number;

    public PhoneBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
