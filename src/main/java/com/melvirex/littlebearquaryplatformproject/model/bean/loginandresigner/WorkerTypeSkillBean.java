/*
 * Pairs a code with a display name: the no-argument constructor leaves both null for later
 * setters, while the two-argument one fills both at once.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner;

public class WorkerTypeSkillBean {
    private String code;
    private String name;

    public WorkerTypeSkillBean() {
    }

    public WorkerTypeSkillBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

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
}
