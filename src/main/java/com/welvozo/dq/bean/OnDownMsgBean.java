/*
 * Groups two nested parts read through getters: an address part with username, mobile, province
 * and address strings, and an info part holding only freight_money. Neither part has an
 * initializer, so either is null if never filled, and a call such as getInfo().getFreight_money()
 * needs a null check first.
 */
package com.welvozo.dq.bean;

public class OnDownMsgBean {
    private AddressInfoBean address_info;
    private InfoBean info;

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class AddressInfoBean {
        private String username;
        private String mobile;
        private String province;
        private String address;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class InfoBean {
        private String freight_money;

        public String getFreight_money() {
            return freight_money;
        }
    }
}
