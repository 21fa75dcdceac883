/*
 * Holds a supplier's full name, brand and contact as three independent strings, each null until
 * set, with no checks on format or emptiness.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

public class Supplier {
    private String fullName;
    private String brand;
    private String contact;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
