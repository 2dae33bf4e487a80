/*
 * Detail record for one order. It has flat string fields for contact, money, timing, description
 * and photo sets, plus a nested employer summary. Every field is private with only a getter, so no
 * code here checks or converts the values.
 */
package com.welvozo.dq.bean;

public class GROrderDetailBean {
    private String id;
    private String towork_id;
    private String name;
    private String mobile;
    private String address;
    /**
     * Budget and expected days are strings, so arithmetic needs parsing and can fail on
     * non-numeric text.
     */
    private String budget_amount;
    private String starttime;
    private String expected_days;
    private String createtime;
    private String upload_time;
    private String service_desc;
    private String tickets;
    private String images;//逗号分隔
    private String images_intro;
    private String work_before;
    private String work_after;
    /**
     * Null when the record has no employer data, so guard before reading the nickname or counts.
     */
    private EmployerInfoBean employer_info;

    public String getId() {
        return id;
    }

    public String getTowork_id() {
        return towork_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getBudget_amount() {
        return budget_amount;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getExpected_days() {
        return expected_days;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public String getService_desc() {
        return service_desc;
    }

    public String getTickets() {
        return tickets;
    }

    /**
     * Returns the joined string unchanged; callers must split it, e.g. "a.jpg,b.jpg" into two
     * entries.
     */
    public String getImages() {
        return images;
    }

    public String getImages_intro() {
        return images_intro;
    }

    public String getWork_before() {
        return work_before;
    }

    public String getWork_after() {
        return work_after;
    }

    public EmployerInfoBean getEmployer_info() {
        return employer_info;
    }

    /**
     * A separate type from GZGoodsBean.EmployerInfoBean despite the same fields, so the two cannot
     * be assigned to each other.
     */
    public static class EmployerInfoBean {
        private String nickname;
        private String headimage;
        private String evaluation_1;//非常好评数
        private String evaluation_2;//好评数
        private String evaluation_3;//一般评价数

        public String getNickname() {
            return nickname;
        }

        public String getHeadimage() {
            return headimage;
        }

        /**
         * Counts come back as strings; "12" needs Integer.parseInt before totals can be formed.
         */
        public String getEvaluation_1() {
            return evaluation_1;
        }

        public String getEvaluation_2() {
            return evaluation_2;
        }

        public String getEvaluation_3() {
            return evaluation_3;
        }
    }
}
