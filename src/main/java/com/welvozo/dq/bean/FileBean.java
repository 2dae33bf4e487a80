/*
 * Holds one url string, returned by getUrl and never set here.
 */
package com.welvozo.dq.bean;

public class FileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
