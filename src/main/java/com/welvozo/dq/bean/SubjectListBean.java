/*
 * Wraps a list of entries that each hold only a title string; the list is null unless filled.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class SubjectListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
