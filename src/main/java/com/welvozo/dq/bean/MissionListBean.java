/*
 * Holds one mission entry whose ten private fields are read through getters only, with no setters
 * or constructor, so callers outside cannot change them. Money and time are kept as strings, and
 * status is an int beside a separate string status_str that the class never reconciles.
 */
package com.welvozo.dq.bean;

public class MissionListBean {
    private String id;
    private String title;
    private String username;
    private String head_image;
    private String city;
    private String address;
    private String budget_amount;
    private String createtime;
    private int status;
    private String status_str;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getBudget_amount() {
        return budget_amount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }
}
