/*
 * Read-only record for one list entry: string fields for names, address, amount and time, plus an
 * int status code.
 */
package com.welvozo.dq.bean;

public class FPListBean {
    private String id;
    private String name;
    private String title;
    private String address;
    /**
     * The amount is a string, so sums or comparisons need parsing first.
     */
    private String money;
    private String createtime;
    /**
     * Because this is an int, a missing status reads as 0.
     */
    private int status;//0 待开票 1 开票中 2 已开票

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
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
}
