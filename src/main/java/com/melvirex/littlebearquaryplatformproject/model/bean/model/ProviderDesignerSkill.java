/*
 * Serializable skill entry made of a code and a name, both strings that start null;
 * AllSkillManagerCallBackBean uses it for both its room list and its style list.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

import java.io.Serializable;

public class ProviderDesignerSkill implements Serializable {
    private String skillCode;
    private String skillName;

    public String getSkillCode() {
        return skillCode;
    }

    public void setSkillCode(String skillCode) {
        this.skillCode = skillCode;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }
}
