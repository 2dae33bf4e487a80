/*
 * The outer type has no fields of its own and only nests TeamBean, which holds name, zhiwu and
 * image strings readable through getters.
 */
package com.welvozo.dq.bean;

public class TeamIntroBean {

    public static class TeamBean {
        private String name;
        private String zhiwu;
        private String image;

        public String getName() {
            return name;
        }

        public String getZhiwu() {
            return zhiwu;
        }

        public String getImage() {
            return image;
        }
    }
}
