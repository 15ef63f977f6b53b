/*
 * One carousel item holding only a picture path, with a getter and no setter.
 */
package com.tortatia.ndb.bean;

public class CarouselBean {
    private String picturePath;

    public String getPicturePath() {
        return picturePath;
    }
}
