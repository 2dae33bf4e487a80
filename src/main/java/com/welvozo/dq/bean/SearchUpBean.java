/*
 * Holds one user entry of six strings, id, username, tid, head_image, mobile and group_name, each
 * readable through a getter and none settable from outside.
 */
package com.welvozo.dq.bean;

public class SearchUpBean {
    private String id;
    private String username;
    private String tid;
    private String head_image;
    private String mobile;
    private String group_name;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getTid() {
        return tid;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGroup_name() {
        return group_name;
    }
}
