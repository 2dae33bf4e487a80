/*
 * Pairs a name with a check flag; setCheck is its only mutator.
 */
package com.welvozo.dq.bean;

public class GZBean {
    private String name;
    private boolean isCheck;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }
}
