/*
 * The outer class has no fields and only nests NewsBean, a read-only pair of title and creation
 * time.
 */
package com.welvozo.dq.bean;

public class MessageListBean {

    public static class NewsBean {
        private String title;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
