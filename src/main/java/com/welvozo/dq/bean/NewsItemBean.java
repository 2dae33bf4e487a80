/*
 * Holds one news entry whose strings are read-only, while type alone has a setter, so callers may
 * overwrite it after the object is filled.
 */
package com.welvozo.dq.bean;

public class NewsItemBean {
    private String id;
    private String title;
    private String createtime;
    private int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
