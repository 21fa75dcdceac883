/*
 * Holds one long id with a float quantity; an instance left unset reads as id 0 and quantity 0.0.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail;

public class IdBean {
    private long id;
    private float quantity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }
}
