/*
 * News list entry holding an id, source, title and image URL as strings, readable through getters
 * only.
 */
package com.tortatia.ndb.bean;

public class BenefitNewsBean {
    private String newsId;
    private String newsResource;
    private String newsTitle;
    private String imgUrl;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsResource() {
        return newsResource;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
