/*
 * One read-only order summary of strings; MainBean holds a list of these.
 */
package com.welvozo.dq.bean;

public class HotBean {
    private String id;
    private String title;
    private String city;
    private String budget_amount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return city;
    }

    public String getBudget_amount() {
        return budget_amount;
    }
}
