/*
 * Product summary for lists: id, picture path, name, comment grade and two prices. Prices are
 * strings and are returned unchanged, and commentGrade is a whole number here, unlike the float
 * grade in GoodsDetailBean.
 */
package com.tortatia.ndb.bean;

public class GoodsBean {
    private String id;
    private String picPath;
    private String productName;
    private int commentGrade;
    private String bazaarPrice;
    private String productPrice;

    public String getId() {
        return id;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getProductName() {
        return productName;
    }

    public int getCommentGrade() {
        return commentGrade;
    }

    public String getBazaarPrice() {
        return bazaarPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }
}
