/*
 * Wraps a single WeiXinBean in the field pay, exposed through a plain getter and setter.
 */
package com.welvozo.dq.bean;

import com.welvozo.dq.net.entity.WeiXinBean;

public class WxPayBean {

    private WeiXinBean pay;

    public WeiXinBean getPay() {
        return pay;
    }

    public void setPay(WeiXinBean pay) {
        this.pay = pay;
    }
}
