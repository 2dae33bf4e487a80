/*
 * Holds two strings, workcert_id and margin_money, with plain accessors that neither validate nor
 * parse them; both are null until set.
 */
package com.welvozo.dq.bean;

public class VerifyResultBean {

    private String workcert_id;
    private String margin_money;

    public String getWorkcert_id() {
        return workcert_id;
    }

    public void setWorkcert_id(String workcert_id) {
        this.workcert_id = workcert_id;
    }

    public String getMargin_money() {
        return margin_money;
    }

    public void setMargin_money(String margin_money) {
        this.margin_money = margin_money;
    }
}
