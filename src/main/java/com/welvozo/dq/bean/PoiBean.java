/*
 * Holds title and snippet with getters only, plus an isCheck flag that starts false and is the
 * only field callers can change, through setCheck.
 */
package com.welvozo.dq.bean;

public class PoiBean {
    private String title;
    private String snippet;
    private boolean isCheck;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }
}
