/*
 * News detail record with title, date, image URL and body content, each a string with a getter
 * only. The date stays as text and is not parsed here.
 */
package com.tortatia.ndb.bean;

public class BenefitNewsDetailBean {
    private String newsTitle;
    private String date;
    private String imgUrl;
    private String newsContent;

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getDate() {
        return date;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNewsContent() {
        return newsContent;
    }
}
