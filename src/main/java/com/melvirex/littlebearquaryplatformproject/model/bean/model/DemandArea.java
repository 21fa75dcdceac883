/*
 * Serializable area record tied to a project by projectId, with three independent selection
 * booleans that all start false. The id is a boxed Long and stays null until set, whereas
 * projectId is a primitive int that defaults to 0.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

import java.io.Serializable;

public class DemandArea implements Serializable {
    private Long id;
    private String areaName;
    private String areaCode;
    private int projectId;
    private boolean selectedFlag;
    private boolean alreadySelected;
    /**
     * Separate from selectedFlag and alreadySelected; setting one never changes the others.
     */
    private boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public boolean isSelectedFlag() {
        return selectedFlag;
    }

    /**
     * Named setIsSelectedFlag rather than setSelectedFlag, yet it writes the same field that
     * isSelectedFlag reads.
     */
    public void setIsSelectedFlag(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public boolean isAlreadySelected() {
        return alreadySelected;
    }

    public void setAlreadySelected(boolean alreadySelected) {
        this.alreadySelected = alreadySelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
