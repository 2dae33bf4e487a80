/*
 * Holds an overall score string together with a list of log entries, each with its own title,
 * score and createtime strings. The outer score and the entries' scores are separate values that
 * the class never sums or checks against each other.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class ScoreBean {
    private String score;
    private List<LogBean> list;

    public String getScore() {
        return score;
    }

    public List<LogBean> getList() {
        return list;
    }

    public static class LogBean {
        private String title;
        private String score;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
