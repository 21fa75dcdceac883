/*
 * Profile record of a web user: a Long id plus eleven strings covering username, real name, image,
 * mobile and email each with a status string, sex, birth, area and native place. It is the user
 * object that LoginCallBackBean returns inside its data entity. Every field is a reference type,
 * so all start null. No field is validated, converted or derived from another.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

public class WebUser {
    private Long id;
    private String username;
    private String trueName;
    private String img;
    private String mobile;
    /**
     * The status is kept as a string rather than a boolean, so callers compare its text; the same
     * holds for emailStatus.
     */
    private String mobileStatus;
    private String email;
    private String emailStatus;
    private String sex;
    /**
     * Birth value is a plain string with no date parsing here, so its format is whatever the
     * setter receives.
     */
    private String born;
    private String area;
    private String nativePlace;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileStatus() {
        return mobileStatus;
    }

    public void setMobileStatus(String mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBorn() {
        return born;
    }

    public void setBorn(String born) {
        this.born = born;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }
}
