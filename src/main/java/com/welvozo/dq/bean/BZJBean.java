/*
 * Carries a single mobile string that is read by its getter and never set here.
 */
package com.welvozo.dq.bean;

public class BZJBean {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
