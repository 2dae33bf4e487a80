/*
 * Carries a profile as fourteen string fields, each with a getter and setter that store and return
 * the value unchanged; each is null until set. Fields such as working_age and the three review
 * counts look numeric but are kept as text, so callers parse them and must handle null.
 */
package com.welvozo.dq.bean;

public class WorderDetailBean {

    private String nickname;
    private String realname;
    /**
     * phone is held as a string, so leading zeros and symbols such as "+" are kept; no format
     * check is done.
     */
    private String phone;
    private String address;
    /**
     * Converting working_age with Integer.parseInt("5") gives 5, but the call throws
     * NumberFormatException for null or non-digit text.
     */
    private String working_age;
    private String household_registration;
    private String intro;
    private String personalhonor_images;
    /**
     * The three review counts are independent strings; no total is computed or kept in step here.
     */
    private String verygoodnumber;
    private String goodnumber;
    private String commonnumber;
    private String headimage;
    private String worktype;
    /**
     * workid is text, so comparing ids needs equals rather than ==.
     */
    private String workid;

    public String getWorkid() {
        return workid;
    }

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorking_age() {
        return working_age;
    }

    public void setWorking_age(String working_age) {
        this.working_age = working_age;
    }

    public String getHousehold_registration() {
        return household_registration;
    }

    public void setHousehold_registration(String household_registration) {
        this.household_registration = household_registration;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPersonalhonor_images() {
        return personalhonor_images;
    }

    public void setPersonalhonor_images(String personalhonor_images) {
        this.personalhonor_images = personalhonor_images;
    }

    public String getVerygoodnumber() {
        return verygoodnumber;
    }

    public void setVerygoodnumber(String verygoodnumber) {
        this.verygoodnumber = verygoodnumber;
    }

    public String getGoodnumber() {
        return goodnumber;
    }

    public void setGoodnumber(String goodnumber) {
        this.goodnumber = goodnumber;
    }

    public String getCommonnumber() {
        return commonnumber;
    }

    public void setCommonnumber(String commonnumber) {
        this.commonnumber = commonnumber;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }
}
