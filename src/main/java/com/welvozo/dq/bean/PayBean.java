/*
 * Carries a single orderinfo string, readable only through its getter.
 */
package com.welvozo.dq.bean;

public class PayBean {
    private String orderinfo;

    public String getOrderinfo() {
        return orderinfo;
    }
}
