/*
 * One image-and-text block of a product description, holding the text and an image URL through
 * getters only.
 */
package com.tortatia.ndb.bean;

public class GoodsImageTextBean {
    private String imageText;
    private String imageUrl;

    public String getImageText() {
        return imageText;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
