/*
 * Detail record that joins an entry's own fields with a nested WorkInfoBean for the related work.
 * The entry's fields cover the amount, status, delivery contact, courier and tracking data, and an
 * image. All fields are private with getters only, and nothing here validates or converts them.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class MissionFPDetailBean {
    private String id;
    private String name;
    private String title;
    /**
     * A string; parse before comparing, since as text "10.5" sorts before "9".
     */
    private String money;
    private String createtime;
    /**
     * A plain int, so a missing status reads as 0.
     */
    private int status;
    private int is_online;
    private String address;
    private String username;
    private String mobile;
    private String province;
    private String courier_company;
    private String tracking_number;
    private String invoice_image;
    /**
     * Null when never set, so check it before reading the title or images.
     */
    private WorkInfoBean work_info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_online() {
        return is_online;
    }

    public String getAddress() {
        return address;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCourier_company() {
        return courier_company;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public String getInvoice_image() {
        return invoice_image;
    }

    public WorkInfoBean getWork_info() {
        return work_info;
    }

    public static class WorkInfoBean {
        private String title;
        private String desc;
        private String address;
        private String createtime;
        private String carryouttime_text;
        /**
         * Nothing here ties is_image to the images list, so a null or empty list can appear with
         * any flag value.
         */
        private int is_image;
        /**
         * Already a list of strings, unlike the comma-joined images string in GROrderDetailBean.
         */
        private List<String> images;
        private String head_image;
        private String username;
        private String mobile;
        /**
         * A float, so a value such as 4.5 keeps its fraction; it reads 0.0 when absent.
         */
        private float score;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getAddress() {
            return address;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCarryouttime_text() {
            return carryouttime_text;
        }

        public int getIs_image() {
            return is_image;
        }

        public List<String> getImages() {
            return images;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public float getScore() {
            return score;
        }
    }
}
