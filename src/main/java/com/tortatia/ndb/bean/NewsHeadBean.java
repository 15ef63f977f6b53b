package com.tortatia.ndb.bean;

/**
 * Read-only news headline entry holding an id, a resource and a title. With no setters or
 * constructor, the fields can only be filled by reflection.
 */
public class NewsHeadBean {
    private String newsId;
    private String newsResource;
    private String newsTile;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsResource() {
        return newsResource;
    }

    public String getNewsTile() {
        return newsTile;
    }
}
