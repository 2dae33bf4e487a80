/*
 * Holds the same id, name, price and days strings as VIPListBean, plus desc, as a separate class
 * that is not a subtype of it, so one cannot stand in for the other.
 */
package com.welvozo.dq.bean;

public class VIPMsgBean {
    private String id;
    private String name;
    private String price;
    private String days;
    private String desc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }
}
