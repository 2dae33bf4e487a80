/*
 * List item for a multi-type BaseQuickAdapter. getItemType reports the stored itemType, which the
 * adapter uses to choose a row layout per entry. Apart from itemType, which has a setter, every
 * field is read-only order data, along with a nested employer summary.
 */
package com.welvozo.dq.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GZGoodsBean implements MultiItemEntity {
    /**
     * Stays 0 until setItemType is called, so an unset item reports type 0.
     */
    private int itemType;
    private String id;
    private String name;
    private String mobile;
    private String address;
    private String distance;
    private String service_desc;
    private String budget_amount;
    private String expected_days;
    private String createtime;
    private String starttime;
    /**
     * Status and pingjia_status are plain ints, and a missing value reads as 0.
     */
    private int status;
    private int pingjia_status;
    private EmployerInfoBean employer_info;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Call before the adapter binds this item if any type other than 0 is wanted.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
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

    public String getDistance() {
        return distance;
    }

    public String getService_desc() {
        return service_desc;
    }

    public String getBudget_amount() {
        return budget_amount;
    }

    public String getExpected_days() {
        return expected_days;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getStatus() {
        return status;
    }

    public int getPingjia_status() {
        return pingjia_status;
    }

    public EmployerInfoBean getEmployer_info() {
        return employer_info;
    }

    /**
     * Same fields as GROrderDetailBean.EmployerInfoBean but a distinct class, so the two cannot be
     * assigned to each other.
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
         * Counts are strings; parse them before adding or comparing.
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
