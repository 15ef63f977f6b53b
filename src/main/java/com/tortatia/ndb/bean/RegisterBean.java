package com.tortatia.ndb.bean;

/**
 * Register reply holding only a status string, which reflection fills and the getter reads.
 */
public class RegisterBean {
    private String returnStatus;

    public String getReturnStatus() {
        return returnStatus;
    }
}
