/*
 * Order record: ids, receiver name and phone, area and detailed address, sumCount, and the list of
 * line items. Every scalar value is a string with a getter only.
 */
package com.tortatia.ndb.bean;

import java.util.List;

public class GoodsOrderBean {
    private String orderId;
    private String orderNum;
    private String receivePerson;
    private String receivePhone;
    private String addresseeArea;
    private String addresseeDetailedAddress;
    private String sumCount;
    /**
     * Returned as the stored list itself, and null when it was never filled.
     */
    private List<PinformationBean> pinformation;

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

    public String getSumCount() {
        return sumCount;
    }

    public List<PinformationBean> getPinformation() {
        return pinformation;
    }

    /**
     * One line item of an order: image path, name, price, cost and count, all kept as strings.
     */
    public static class PinformationBean {
        private String productPath;
        private String productName;
        private String price;
        private String productCost;
        private String pcount;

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
    }
}
