/*
 * Wraps a list of order entries, each a nested OrderBean whose six fields, including price and
 * num, are strings readable only through getters.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class OrderAllBean {
    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }

    public static class OrderBean {
        private String id;
        private String title;
        private String image;
        private String price;
        /**
         * Kept as text, so multiplying num by price needs both parsed first; the list itself is
         * null if never filled.
         */
        private String num;
        private String status_str;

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

        public String getNum() {
            return num;
        }

        public String getStatus_str() {
            return status_str;
        }
    }
}
