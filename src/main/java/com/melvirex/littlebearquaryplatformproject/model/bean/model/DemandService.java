/*
 * Serializable holder for one boxed Float price, which is null until set rather than defaulting to
 * zero as a primitive would.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

import java.io.Serializable;

public class DemandService implements Serializable {
    private Float servicePrice;

    public Float getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(Float servicePrice) {
        this.servicePrice = servicePrice;
    }
}
