/*
 * Wraps a list of evaluation entries whose fields are all strings read through getters.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class EvaListBean {
    /**
     * Null rather than empty when never filled, so callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        /**
         * Kept as text, so any numeric use such as averaging needs parsing first.
         */
        private String score;
        private String content;
        private String createtime;

        public String getNickname() {
            return nickname;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
