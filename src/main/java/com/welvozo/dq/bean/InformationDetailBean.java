/*
 * Holds a title, creation time and content as strings, with getters only.
 */
package com.welvozo.dq.bean;

public class InformationDetailBean {
    private String title;
    private String createtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }
}
