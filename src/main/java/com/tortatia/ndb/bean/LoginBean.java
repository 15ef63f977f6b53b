package com.tortatia.ndb.bean;

/**
 * Login reply with a status string and the user's id. It has no setters, so reflection fills both
 * fields.
 */
public class LoginBean {
    private String returnStatus;
    private String humanId;

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getHumanId() {
        return humanId;
    }
}
