/*
 * Recommended-goods item whose one URL is set at construction; there is no setter.
 */
package com.tortatia.ndb.bean;

public class FellowRecommend {
    private String goodUrl;

    public FellowRecommend(String goodUrl) {
        this.goodUrl = goodUrl;
    }

    public String getGoodUrl() {
        return goodUrl;
    }
}
