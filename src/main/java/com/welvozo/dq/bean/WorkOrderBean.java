/*
 * Holds one work order entry of seven strings, including budget_amount, distance and starttime,
 * each read through a getter only; any numeric use of distance or budget_amount needs parsing
 * first.
 */
package com.welvozo.dq.bean;

public class WorkOrderBean {
    private String id;
    private String name;
    private String service_desc;
    private String budget_amount;
    private String address;
    private String distance;
    private String starttime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getDistance() {
        return distance;
    }

    public String getStarttime() {
        return starttime;
    }
}
