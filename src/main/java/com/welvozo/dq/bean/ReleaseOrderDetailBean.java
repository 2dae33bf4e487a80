/*
 * Models an order detail in four parts plus a button code: work info, a list of worker entries,
 * employer info and a list of bukuan entries. Only button and each worker entry's isCheck have
 * setters, so those are the only values callers can change after filling, and everything else is
 * read-only. The single parts and both lists are null when absent, and the getters hand back the
 * same list objects, so edits callers make to those lists land in this bean.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class ReleaseOrderDetailBean {
    /**
     * An int code that can be set both when the object is filled and later through setButton; it
     * reads 0 when never set.
     */
    private int button;
    private WorkInfoBean work_info;
    private List<WorkuserInfoBean> workuser_info;
    private EmployerInfoBean employer_info;
    private List<BukuanListBean> bukuan_list;

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public WorkInfoBean getWork_info() {
        return work_info;
    }

    public List<WorkuserInfoBean> getWorkuser_info() {
        return workuser_info;
    }

    public EmployerInfoBean getEmployer_info() {
        return employer_info;
    }

    public List<BukuanListBean> getBukuan_list() {
        return bukuan_list;
    }

    /**
     * Work details: title, people and place fields, money and times as text, and status as both an
     * int and a string. It then holds two image lists, each with an evaluation text and a float
     * star, one set under worker_ names and one under employer_ names.
     */
    public static class WorkInfoBean {
        private String title;
        private String desc;
        private String username;
        private String head_image;
        private String city;
        private String address;
        private String budget_amount;
        private String createtime;
        private String carryouttime_text;
        private int status;
        private String status_str;
        private int is_image;//0 图片 1 视频
        /**
         * images and employer_images are lists of strings and null when absent; worker_star and
         * employer_star are floats that read 0.0 when unfilled.
         */
        private List<String> images;
        private String worker_evaluate;
        private float worker_star;
        private List<String> employer_images;
        private String employer_evaluate;
        private float employer_star;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUsername() {
            return username;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getBudget_amount() {
            return budget_amount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCarryouttime_text() {
            return carryouttime_text;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_str() {
            return status_str;
        }

        public int getIs_image() {
            return is_image;
        }

        public List<String> getImages() {
            return images;
        }

        public String getWorker_evaluate() {
            return worker_evaluate;
        }

        public float getWorker_star() {
            return worker_star;
        }

        public List<String> getEmployer_images() {
            return employer_images;
        }

        public String getEmployer_evaluate() {
            return employer_evaluate;
        }

        public float getEmployer_star() {
            return employer_star;
        }
    }

    /**
     * One worker entry; isCheck starts false and is the only field with a setter, so callers can
     * mark entries in workuser_info without touching the rest.
     */
    public static class WorkuserInfoBean {
        private String id;
        private String username;
        private String mobile;
        private String head_image;
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHead_image() {
            return head_image;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            this.isCheck = check;
        }
    }

    /**
     * Employer details; score is a float that reads 0.0 when not filled.
     */
    public static class EmployerInfoBean {
        private String username;
        private String mobile;
        private String head_image;
        private float score;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHead_image() {
            return head_image;
        }

        public float getScore() {
            return score;
        }
    }

    /**
     * One bukuan entry: money and createtime as strings and status as an int.
     */
    public static class BukuanListBean {
        private String money;
        private int status;//0 待处理
        private String createtime;

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getStatus() {
            return status;
        }
    }
}
