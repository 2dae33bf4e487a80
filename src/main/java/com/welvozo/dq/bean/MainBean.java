/*
 * Groups four lists: banners, announcements, JYTopCategoryBean entries and HotBean orders. Each
 * getter returns its stored list, which is null when unset. No field has a setter, so code here
 * cannot fill or change the lists.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class MainBean {
    private List<BannerBean> banner;
    private List<AnnouncementListBean> announcement_list;
    private List<JYTopCategoryBean> category;
    private List<HotBean> order_list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<AnnouncementListBean> getAnnouncement_list() {
        return announcement_list;
    }

    public List<JYTopCategoryBean> getCategory() {
        return category;
    }

    public List<HotBean> getOrder_list() {
        return order_list;
    }

    /**
     * Same fields as MissionBean.BannerListBean, yet the two are unrelated types.
     */
    public static class BannerBean {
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
         * Status is a string, so the "1" case must be matched with equals rather than ==.
         */
        public String getStatus() {
            return status;
        }
    }

    /**
     * Holds just an id and a title string for each announcement entry.
     */
    public static class AnnouncementListBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
