/*
 * Holds one entry of id, name, price and days, all strings read through getters; VIPMsgBean has
 * the same four plus desc.
 */
package com.welvozo.dq.bean;

public class VIPListBean {
    private String id;
    private String name;
    private String price;
    private String days;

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
}
