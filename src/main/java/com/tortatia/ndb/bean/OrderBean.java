package com.tortatia.ndb.bean;

/**
 * Read-only order record: ids, the receiver's name and phone, area and detailed address, the
 * product picture and name, and the price, cost and count fields. Every value, prices and counts
 * included, is a String, so any arithmetic must parse it first and cope with text that does not
 * parse. With only getters, the fields are filled by reflection, as Gson does.
 */
public class OrderBean {
    private String orderId;
    private String orderNum;
    private String receivePerson;
    private String receivePhone;
    private String addresseeArea;
    private String addresseeDetailedAddress;
    private String productPath;
    private String productName;
    private String price;
    private String productCost;
    private String pcount;
    private String sumCount;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getReceivePerson() {
        return receivePerson;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getAddresseeArea() {
        return addresseeArea;
    }

    public String getAddresseeDetailedAddress() {
        return addresseeDetailedAddress;
    }

    public String getProductPath() {
        return productPath;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCost() {
        return productCost;
    }

    public String getPcount() {
        return pcount;
    }

    public String getSumCount() {
        return sumCount;
    }
}
