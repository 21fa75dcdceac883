/*
 * Mirrors GetProductPropertiesParameter for a spec: a Long spec id and name, plus a Long value id
 * and name. An unset Long id is null and throws NullPointerException when unboxed, and == between
 * two Long values compares references, so equals is needed.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product;

public class GetProductSpecsParameter {
    private Long specId;
    private String specName;
    private Long specValueId;
    private String specValueName;

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public Long getSpecValueId() {
        return specValueId;
    }

    public void setSpecValueId(Long specValueId) {
        this.specValueId = specValueId;
    }

    public String getSpecValueName() {
        return specValueName;
    }

    public void setSpecValueName(String specValueName) {
        this.specValueName = specValueName;
    }
}
