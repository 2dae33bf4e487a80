/*
 * Holds one video entry as eleven text fields, including price beside old_price and score beside
 * see_num, plus two int flags, is_coll and is_buy. Everything is read-only through getters; the
 * strings are null and the ints 0 when unfilled.
 */
package com.welvozo.dq.bean;

public class VideoPlayBean {
    private String id;
    private String title;
    private String image;
    private String video;
    private String price;
    private String old_price;
    private String score;
    private String see_num;
    private String teacher;
    private String createtime;
    private String content;
    /**
     * These are ints rather than booleans, so callers compare them with a number, and an unfilled
     * flag reads 0.
     */
    private int is_coll;
    private int is_buy;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getPrice() {
        return price;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getScore() {
        return score;
    }

    public String getSee_num() {
        return see_num;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public int getIs_buy() {
        return is_buy;
    }
}
