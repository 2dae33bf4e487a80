/*
 * Holds one work order detail, mostly as strings, including three counts verygoodnumber,
 * goodnumber and commonnumber. It also holds an employer part typed as the nested EmployerInfoBean
 * of GROrderDetailBean. All fields are read-only through getters, and the strings need parsing
 * before any arithmetic.
 */
package com.welvozo.dq.bean;

public class WorkOrderDetailBean {
    private String name;
    private String nickname;
    private String headimage;
    /**
     * The counts arrive as text; adding goodnumber "3" and commonnumber "2" as strings gives "32",
     * so parse them first to get 5.
     */
    private String verygoodnumber;
    private String goodnumber;
    private String commonnumber;
    private String service_desc;
    private String budget_amount;
    private String address;
    private String starttime;
    private String expected_days;
    private String createtime;
    private String tickets;
    private String images;//逗号分隔
    private String images_intro;
    /**
     * Typed by another bean's nested class, so a change to GROrderDetailBean.EmployerInfoBean
     * changes what this field can hold.
     */
    private GROrderDetailBean.EmployerInfoBean employer_info;

    public GROrderDetailBean.EmployerInfoBean getEmployer_info() {
        return employer_info;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getVerygoodnumber() {
        return verygoodnumber;
    }

    public String getGoodnumber() {
        return goodnumber;
    }

    public String getCommonnumber() {
        return commonnumber;
    }

    public String getService_desc() {
        return service_desc;
    }

    public String getBudget_amount() {
        return budget_amount;
    }

    public String getAddress() {
        return address;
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

    public String getTickets() {
        return tickets;
    }

    public String getImages() {
        return images;
    }

    public String getImages_intro() {
        return images_intro;
    }
}
