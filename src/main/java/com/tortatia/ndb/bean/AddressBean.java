/*
 * Shipping address record with getters for all its fields. isDefault alone has a setter, so it is
 * the one value callers change on an existing object.
 */
package com.tortatia.ndb.bean;

public class AddressBean {
    private String addressId;
    private String addresseeName;
    private String addresseePhone;
    private String addresseeArea;
    private String detailAddress;
    /**
     * Held as a String rather than a boolean; the values it takes are not fixed in this class.
     */
    private String isDefault;

    public String getAddressId() {
        return addressId;
    }

    public String getAddresseeName() {
        return addresseeName;
    }

    public String getAddresseePhone() {
        return addresseePhone;
    }

    public String getAddresseeArea() {
        return addresseeArea;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
