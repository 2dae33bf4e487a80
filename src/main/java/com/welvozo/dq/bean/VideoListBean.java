/*
 * Holds one list entry as strings and an int, each behind a plain getter and setter. It also has a
 * boolean isCheck, read through isCheck() and written through setCheck(). The review counts are
 * strings, so any numeric work, such as totalling goodnumber, verygoodnumber and commonnumber,
 * needs parsing first, and a null count would fail to parse.
 */
package com.welvozo.dq.bean;

public class VideoListBean {

    private String image;
    private String workerid;
    private String workid;
    private String bid_amount;
    private String headimage; // 头像
    private String nickname;
    /**
     * Raw int flag that is 0 by default; this class gives its values no names.
     */
    private int isCollect;
    private String goodnumber;
    private String verygoodnumber;
    private String commonnumber;//	常规评价数

    /**
     * Starts false. setCheck changes only this entry, so keeping several entries consistent with
     * one another is left to the caller.
     */
    private boolean isCheck;

    public String getWorkerid() {
        return workerid;
    }

    public void setWorkerid(String workerid) {
        this.workerid = workerid;
    }

    public String getBid_amount() {
        return bid_amount;
    }

    public void setBid_amount(String bid_amount) {
        this.bid_amount = bid_amount;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getWorkid() {
        return workid;
    }

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVerygoodnumber() {
        return verygoodnumber;
    }

    public void setVerygoodnumber(String verygoodnumber) {
        this.verygoodnumber = verygoodnumber;
    }

    public String getGoodnumber() {
        return goodnumber;
    }

    public void setGoodnumber(String goodnumber) {
        this.goodnumber = goodnumber;
    }

    public String getCommonnumber() {
        return commonnumber;
    }

    public void setCommonnumber(String commonnumber) {
        this.commonnumber = commonnumber;
    }
}
