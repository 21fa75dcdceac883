/*
 * Holds workedYears and workResume as Strings. workedYears is text rather than a number, so
 * numeric use needs parsing and a null check.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner;

public class ApplysEntity {
    private String workedYears;
    private String workResume;

    public String getWorkedYears() {
        return workedYears;
    }

    public void setWorkedYears(String workedYears) {
        this.workedYears = workedYears;
    }

    public String getWorkResume() {
        return workResume;
    }

    public void setWorkResume(String workResume) {
        this.workResume = workResume;
    }
}
