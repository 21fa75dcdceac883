/*
 * Holds two strings, college and major, each null until set; the class adds no validation or
 * behavior beyond its accessors.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

public class Provider {
    private String college;
    private String major;

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }
}
