package com.welvozo.dq.bean;

public class WorkOrderBean {
    private String id;
    private String distance;

    public String getId() {
        return id;
    }

    public String getDistance() {
        return distance;
    }
}
