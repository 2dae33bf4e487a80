/*
 * Same shape as AddrBean, but a separate type: private string fields for one address with getters
 * only, none changeable from code here.
 */
package com.welvozo.dq.bean;

public class AddrEditBean {
    private String id;
    private String username;
    private String mobile;
    private String province;
    private String address;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }
}
