/*
 * Combines a nested user part, a child count and a list of TeamListBean entries, all read-only
 * through getters. child_list_count is a string held apart from child_list, so it need not match
 * child_list.size(), and code that shows a count has to pick one source on purpose.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class TeamWarBean {
    private UserInfoBean user_info;
    private String child_list_count;
    private List<TeamListBean> child_list;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public String getChild_list_count() {
        return child_list_count;
    }

    public List<TeamListBean> getChild_list() {
        return child_list;
    }

    public static class UserInfoBean {
        private String username;
        private String tid;
        private String head_image;
        private String codeurl;
        private String parent_id;
        /**
         * group_id is an int that reads 0 when unfilled, while parent_id is kept as a string.
         */
        private int group_id;

        public String getUsername() {
            return username;
        }

        public String getTid() {
            return tid;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getCodeurl() {
            return codeurl;
        }

        public String getParent_id() {
            return parent_id;
        }

        public int getGroup_id() {
            return group_id;
        }
    }
}
