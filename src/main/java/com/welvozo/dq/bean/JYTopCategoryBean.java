/*
 * Category entry with id, name and thumbnail string; MainBean carries these in its category list.
 */
package com.welvozo.dq.bean;

public class JYTopCategoryBean {
    private String id;
    private String name;
    private String thumb_image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb_image() {
        return thumb_image;
    }
}
