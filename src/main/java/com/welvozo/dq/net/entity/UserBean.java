/*
 * User profile values exposed only through getters; no code in the class assigns them, so a new
 * instance holds null strings and zeros. money is kept as a String, not a number.
 */
package com.welvozo.dq.net.entity;

public class UserBean {

    private String username;
    private String tid;
    private String head_image;
    private int group_id;//0 普通用户
    private int renzheng_status;//0 未认证 1 已认证
    private String money;
    private String mobile;

    public String getUsername() {
        return username;
    }

    public String getTid() {
        return tid;
    }

    public String getHead_image() {
        return head_image;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getRenzheng_status() {
        return renzheng_status;
    }

    public String getMoney() {
        return money;
    }

    public String getMobile() {
        return mobile;
    }
}
