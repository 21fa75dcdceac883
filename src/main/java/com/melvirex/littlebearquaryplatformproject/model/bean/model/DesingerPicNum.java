/*
 * Pairs a house type string with a Float service fee; both start null, so a reader must handle a
 * missing fee apart from a zero fee.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

public class DesingerPicNum {
    private String houseType;
    private Float serviceFee;

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public Float getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Float serviceFee) {
        this.serviceFee = serviceFee;
    }
}
