/*
 * Serializable code-and-name entry with a selected flag that starts false.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

import java.io.Serializable;

public class Dictionary implements Serializable {
    private String code;
    private String name;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This setter is named setIsSelected while the getter is isSelected; both touch the one
     * selected field.
     */
    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }
}
