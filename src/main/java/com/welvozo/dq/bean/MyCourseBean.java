/*
 * Wraps a list of course entries, each a nested CourseBean that holds id, title, image and price
 * as strings readable only through getters.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class MyCourseBean {
    /**
     * getList returns this same list object, not a copy, so changes callers make to it show up in
     * this bean; it is null when never filled.
     */
    private List<CourseBean> list;

    public List<CourseBean> getList() {
        return list;
    }

    public static class CourseBean {
        private String id;
        private String title;
        private String image;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
