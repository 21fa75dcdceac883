/*
 * Carries three strings, a type, a description and a contact way, with plain accessors and no
 * validation, so any of them may be null or empty.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

public class Options {
    private String type;
    private String description;
    private String contactWay;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }
}
