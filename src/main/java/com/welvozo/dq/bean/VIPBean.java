/*
 * Pairs a nested user part with group_list, a list of VIPListBean entries. The user's group_id is
 * an int while each entry's id is a string, so comparing the two needs a conversion first.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class VIPBean {
    private UserBean user;
    private List<VIPListBean> group_list;

    public UserBean getUser() {
        return user;
    }

    public List<VIPListBean> getGroup_list() {
        return group_list;
    }

    public static class UserBean {
        private String username;
        private String head_image;
        private int group_id;

        public String getUsername() {
            return username;
        }

        public String getHead_image() {
            return head_image;
        }

        public int getGroup_id() {
            return group_id;
        }
    }
}
