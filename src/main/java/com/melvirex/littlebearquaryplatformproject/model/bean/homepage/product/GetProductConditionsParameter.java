/*
 * Groups product filter conditions: a brand string plus lists of property and spec parameters,
 * each entry naming an item and one of its values by id and by name. GetProductParameter carries
 * it in its conditions field. A null list and an empty list are kept distinct here.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product;

import java.util.List;

public class GetProductConditionsParameter {
    private String brand;
    private List<GetProductPropertiesParameter> properties;
    private List<GetProductSpecsParameter> specs;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public List<GetProductPropertiesParameter> getProperties() {
        return properties;
    }

    public void setProperties(List<GetProductPropertiesParameter> properties) {
        this.properties = properties;
    }

    public List<GetProductSpecsParameter> getSpecs() {
        return specs;
    }

    public void setSpecs(List<GetProductSpecsParameter> specs) {
        this.specs = specs;
    }
}
