/*
 * Pairs the int type code with a nested info part whose only field is reason; info is null unless
 * filled, and type reads 0 when unset.
 */
package com.welvozo.dq.bean;

public class PersonVerifyBean {
    private int type;//0 未提交 1 审核中 2 已通过 3 已拒绝
    private InfoBean info;

    public int getType() {
        return type;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String reason;

        public String getReason() {
            return reason;
        }
    }
}
