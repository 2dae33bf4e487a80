/*
 * Holds three string values, course_count, video_sc and xiti_count, each exposed by a getter and
 * setter that store and return the string unchanged; each is null until set.
 */
package com.welvozo.dq.bean;

public class GroupMsgBean {

    private String course_count;
    private String video_sc;
    private String xiti_count;

    public String getCourse_count() {
        return course_count;
    }

    public void setCourse_count(String course_count) {
        this.course_count = course_count;
    }

    public String getVideo_sc() {
        return video_sc;
    }

    public void setVideo_sc(String video_sc) {
        this.video_sc = video_sc;
    }

    public String getXiti_count() {
        return xiti_count;
    }

    public void setXiti_count(String xiti_count) {
        this.xiti_count = xiti_count;
    }
}
