/*
 * Holds title, answer and jiexi strings, each readable only through its getter.
 */
package com.welvozo.dq.bean;

public class SubJectBean {
    private String title;
    private String answer;
    private String jiexi;

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getJiexi() {
        return jiexi;
    }
}
