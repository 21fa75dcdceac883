/*
 * Names one product property and one chosen value, each by a Long id and a String name. The ids
 * are boxed Long, so they can be null, unlike a primitive that would read 0. Comparing two of them
 * with == checks identity, so equals is needed.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product;

public class GetProductPropertiesParameter {
    private Long propertyId;
    private String propertyName;
    private Long propertyValueId;
    private String propertyValueName;

    public Long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public Long getPropertyValueId() {
        return propertyValueId;
    }

    public void setPropertyValueId(Long propertyValueId) {
        this.propertyValueId = propertyValueId;
    }

    public String getPropertyValueName() {
        return propertyValueName;
    }

    public void setPropertyValueName(String propertyValueName) {
        this.propertyValueName = propertyValueName;
    }
}
