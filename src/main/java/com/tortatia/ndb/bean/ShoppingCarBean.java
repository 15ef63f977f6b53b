package com.tortatia.ndb.bean;

/**
 * One cart line: product id, picture path, name, price and count, plus a delete flag. The count
 * and delete flag have setters because the cart screen changes them after loading.
 */
public class ShoppingCarBean {
    private String productId;
    private String picPath;
    private String productName;
    private String bazaarPrice;
    /**
     * Must hold an integer string, because the cart total parses it with Integer.parseInt.
     */
    private String count;
    /**
     * The cart page sets this on every line each time edit mode is toggled.
     */
    private boolean delete;

    public String getProductId() {
        return productId;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getProductName() {
        return productName;
    }

    public String getBazaarPrice() {
        return bazaarPrice;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
