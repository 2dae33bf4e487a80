/*
 * Only nests CateBean, which holds a single title string.
 */
package com.welvozo.dq.bean;

public class VideoMainBean {

    public static class CateBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
