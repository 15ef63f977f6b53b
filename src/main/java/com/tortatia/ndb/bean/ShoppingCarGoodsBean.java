package com.tortatia.ndb.bean;

/**
 * Bundles a user id, a product id and a count for one cart item. The values come only through the
 * constructor, and the class has no getters.
 */
public class ShoppingCarGoodsBean {
    private String humanId;
    private String productId;
    private String count;

    public ShoppingCarGoodsBean(String humanId, String productId, String count) {
        this.humanId = humanId;
        this.productId = productId;
        this.count = count;
    }
}
