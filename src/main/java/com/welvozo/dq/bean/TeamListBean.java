/*
 * Holds one entry whose identifiers and text are strings, with group_id and renzheng_status as
 * ints that read 0 when unfilled. TeamWarBean reuses this type for the entries of its child_list.
 */
package com.welvozo.dq.bean;

public class TeamListBean {
    private String id;
    private String mobile;
    private String head_image;
    private int group_id;
    private String group_name;
    private int renzheng_status;
    private String parenttime_text;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHead_image() {
        return head_image;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getRenzheng_status() {
        return renzheng_status;
    }

    public String getParenttime_text() {
        return parenttime_text;
    }
}
