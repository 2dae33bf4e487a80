/*
 * Carries the details of one order as plain string and int fields, each read and written through
 * its own getter and setter with no checks or conversion. When Gson reads this class it matches
 * JSON keys to field names, except the key "long", which the annotation binds to longX because
 * long is a Java keyword. Numeric-looking values such as amounts, days, coordinates and review
 * counts stay strings, so callers parse them themselves. The three int fields default to 0 when a
 * key is absent, and every String field stays null.
 */
package com.welvozo.dq.bean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and fills fields by reflection, without going through the setters.
 */
public class GZOrderDetailBean {

    private String worktype;
    private String starttime;
    private String address;
    private String expected_days;
    private String budget_amount;
    private String work_before;
    private String work_after;
    private String headimage;
    private String nickname;
    private String goodnumber;
    private String verygoodnumber;
    private String commonnumber;
    private String createtime;
    /**
     * lat is kept as text, like longX. Converting it to a number, for example
     * Double.parseDouble("31.2"), is left to the caller and throws on null or non-numeric text.
     */
    private String lat;
    /**
     * Renaming longX is safe for parsing only while this annotation stays. Without it Gson would
     * look for a key named longX and leave the field null.
     */
    @SerializedName("long")
    private String longX;
    /**
     * Held as an int rather than a boolean, so any flag value in the data arrives unchanged; it is
     * 0 when the key is missing.
     */
    private int isCollect;
    /**
     * Status code kept as a raw int; this class defines no named values for it and does no range
     * check.
     */
    private int orderStatus;
    private String losetype;
    private String images;
    private String images_intro;
    private String tickets;
    private String upload_time;
    /**
     * Another raw int status, read from the key pingjia_status. A missing key leaves it at 0,
     * which cannot be told apart from an explicit 0.
     */
    private int pingjia_status;
    private String orderid;
    private String towork_id;
    private String service_desc;
    /**
     * count is a string, so an absent value reaches callers as null rather than 0.
     */
    private String count;

    public String getWork_before() {
        return work_before;
    }

    public void setWork_before(String work_before) {
        this.work_before = work_before;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public int getPingjia_status() {
        return pingjia_status;
    }

    public void setPingjia_status(int pingjia_status) {
        this.pingjia_status = pingjia_status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTowork_id() {
        return towork_id;
    }

    public void setTowork_id(String towork_id) {
        this.towork_id = towork_id;
    }

    public String getService_desc() {
        return service_desc;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongX() {
        return longX;
    }

    public void setLongX(String longX) {
        this.longX = longX;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getBudget_amount() {
        return budget_amount;
    }

    public void setBudget_amount(String budget_amount) {
        this.budget_amount = budget_amount;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getExpected_days() {
        return expected_days;
    }

    public void setExpected_days(String expected_days) {
        this.expected_days = expected_days;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public String getTickets() {
        return tickets;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public String getImages_intro() {
        return images_intro;
    }

    public void setImages_intro(String images_intro) {
        this.images_intro = images_intro;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getWork_after() {
        return work_after;
    }

    public void setWork_after(String work_after) {
        this.work_after = work_after;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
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

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getLosetype() {
        return losetype;
    }

    public void setLosetype(String losetype) {
        this.losetype = losetype;
    }


}
