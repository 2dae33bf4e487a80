/*
 * Wraps a list of EvaBean entries with nickname, head image, content and creation time, all
 * strings read through getters.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class GoodsEvaBean {
    /**
     * Null rather than empty when unset, so check it before looping.
     */
    private List<EvaBean> list;

    public List<EvaBean> getList() {
        return list;
    }

    public static class EvaBean {
        private String nickname;
        private String headimage;
        private String content;
        private String createtime;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimage() {
            return headimage;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
