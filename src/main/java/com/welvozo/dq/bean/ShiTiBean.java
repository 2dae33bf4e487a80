/*
 * Holds two int tallies, yes_count and no_count, with plain accessors; both start at 0 and accept
 * any int, including negatives.
 */
package com.welvozo.dq.bean;

public class ShiTiBean {

    private int yes_count;
    private int no_count;

    public int getYes_count() {
        return yes_count;
    }

    public void setYes_count(int yes_count) {
        this.yes_count = yes_count;
    }

    public int getNo_count() {
        return no_count;
    }

    public void setNo_count(int no_count) {
        this.no_count = no_count;
    }
}
