/*
 * Full product record: picture, name, two prices, comment count and grade, remark, stock and sales
 * count. Counts and prices are kept as strings and returned unchanged, so arithmetic on them needs
 * parsing first.
 */
package com.tortatia.ndb.bean;

public class GoodsDetailBean {
    private String picPath;
    private String productName;
    private String bazaarPrice;
    private String productPrice;
    private String commentCount;
    /**
     * The only numeric field, and fractional, so a grade such as 4.5 keeps its fraction where
     * GoodsBean's int grade would not.
     */
    private float commentGrade;
    private String productRemark;
    private String storeNum;
    private String salesCount;

    public String getPicPath() {
        return picPath;
    }

    public String getProductName() {
        return productName;
    }

    public String getBazaarPrice() {
        return bazaarPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public float getCommentGrade() {
        return commentGrade;
    }

    public String getProductRemark() {
        return productRemark;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public String getSalesCount() {
        return salesCount;
    }
}
