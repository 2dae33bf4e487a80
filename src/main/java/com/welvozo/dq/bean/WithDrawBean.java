/*
 * Holds money and min_money as strings, so comparing them needs parsing first.
 */
package com.welvozo.dq.bean;

public class WithDrawBean {
    private String money;
    private String min_money;

    public String getMoney() {
        return money;
    }

    public String getMin_money() {
        return min_money;
    }
}
