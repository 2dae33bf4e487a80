/*
 * Holds one record: name, money and time; an int status and an int is_online; an invoice image;
 * and a block of username, mobile, province, address, courier company and tracking number.
 * Everything is read-only through getters; ints read 0 and strings null when unfilled, so a status
 * of 0 is also what a missing status looks like.
 */
package com.welvozo.dq.bean;

public class VipDetailBean {
    private String name;
    private String money;
    private String createtime;
    private int status;//0 待开票 1 开票中 2 已开票
    private int is_online;
    private String invoice_image;
    private String username;
    private String mobile;
    private String province;
    private String address;
    private String courier_company;
    private String tracking_number;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_online() {
        return is_online;
    }

    public String getInvoice_image() {
        return invoice_image;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public String getCourier_company() {
        return courier_company;
    }

    public String getTracking_number() {
        return tracking_number;
    }
}
