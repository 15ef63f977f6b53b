/*
 * Pulls resultStatus out of a semicolon-separated result string and ignores every other field.
 * resultStatus stays null for empty input or when no pair matches.
 */
package com.tortatia.ndb;

import android.text.TextUtils;

/**
 * @desc 支付结果，格式为 resultStatus={...};result={...};memo={...}
 */
public class PayResult {
    private static final String STATUS_PREFIX = "resultStatus={";

    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String pair : rawResult.split(";")) {
            // Example: "resultStatus={42}" has its prefix end at 14 and its last '}' at 16, which
            // gives "42". "resultStatus={}" gives "". When several pairs match, the last one wins.
            int end = pair.lastIndexOf('}');
            if (pair.startsWith(STATUS_PREFIX) && end >= STATUS_PREFIX.length()) {
                resultStatus = pair.substring(STATUS_PREFIX.length(), end);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
