/*
 * Result holder with a score string, an int status and a text message; nothing here sets them.
 */
package com.welvozo.dq.bean;

public class FinishSubjectBean {
    private String score;
    private int status;
    private String text;

    public String getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
