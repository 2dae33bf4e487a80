/*
 * Groups a banner flag, a banner list and a list of MissionListBean entries, all read through
 * getters.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class MissionBean {
    private int banner_status;//0 不显示轮播
    private List<BannerListBean> banner_list;
    private List<MissionListBean> order_list;

    /**
     * An absent flag reads as 0, the same as an explicit 0.
     */
    public int getBanner_status() {
        return banner_status;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<MissionListBean> getOrder_list() {
        return order_list;
    }

    /**
     * Matches MainBean.BannerBean field for field, but the two are unrelated types.
     */
    public static class BannerListBean {
        private String id;
        private String image;
        private String url;
        private String status;//1 打开链接

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        /**
         * A string, so compare it with equals, e.g. "1".equals(getStatus()).
         */
        public String getStatus() {
            return status;
        }
    }
}
