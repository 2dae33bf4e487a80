/*
 * Holds one record: id, title, money and createtime as strings and status as an int, each readable
 * only through a getter. status reads 0 when never filled.
 */
package com.welvozo.dq.bean;

public class RecordBean {
    private String id;
    private String title;
    private String money;
    private String createtime;
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
