/*
 * Describes one row of a list as plain string and int fields plus an itemType. A multi-layout
 * adapter from the BaseRecyclerViewAdapterHelper library asks each row which layout to use through
 * getItemType. Gson fills the data fields by key name, and the annotation binds the JSON key
 * "long" to longX because long is reserved in Java. Amounts, distance, coordinates, views and
 * review counts stay strings for callers to parse. Unless the data carries an itemType key or
 * setItemType is called, itemType stays 0, so every such row reports the same type.
 */
package com.welvozo.dq.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing MultiItemEntity is what lets the adapter group rows by type; the interface asks
 * only for getItemType.
 */
public class ShopGoodsBean implements MultiItemEntity {

    private String worktype;
    private String address;
    private String starttime;
    private String expected_days;
    /**
     * distance is stored as the text received; no unit or format is applied here.
     */
    private String distance;
    private String headimage;
    private String nickname;
    private String goodnumber;
    private String verygoodnumber;
    private String commonnumber;
    private String createtime;
    private String lat;
    private String page_views;
    /**
     * Removing this annotation would make Gson expect a key named longX, which would leave the
     * field null for data keyed "long".
     */
    @SerializedName("long")
    private String longX;
    /**
     * isCollect, orderStatus and pingjia_status are raw ints that default to 0 when absent; this
     * class gives them no named values or range checks.
     */
    private int isCollect;
    private int orderStatus;
    private String budget_amount;
    private String service_desc;
    private String towork_id;
    private String orderid;
    private int pingjia_status;

    /**
     * Layout selector returned by getItemType. The adapter looks up the layout registered for this
     * code, so values must match the codes registered there.
     */
    private int itemType;

    public int getPingjia_status() {
        return pingjia_status;
    }

    public void setPingjia_status(int pingjia_status) {
        this.pingjia_status = pingjia_status;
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

    public String getBudget_amount() {
        return budget_amount;
    }

    public void setBudget_amount(String budget_amount) {
        this.budget_amount = budget_amount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getPage_views() {
        return page_views;
    }

    public void setPage_views(String page_views) {
        this.page_views = page_views;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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

    /**
     * Set this before the adapter lays out the row; getItemType returns the value unchanged.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
