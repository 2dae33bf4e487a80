/*
 * Groups an address part, a list of goods entries and total_price, all read-only through getters.
 * total_price is a separate string, not computed here from the goods' price and num, so nothing
 * keeps it equal to their sum. The nested AddressInfoBean has the same fields as OnDownMsgBean's
 * nested type but is a distinct class, so one cannot be assigned to the other.
 */
package com.welvozo.dq.bean;

import java.util.List;

public class ShopCarBean {
    private AddressInfoBean address_info;
    private List<GoodsBean> list;
    private String total_price;

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public String getTotal_price() {
        return total_price;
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

    public static class GoodsBean {
        private String id;
        private String title;
        private String image;
        private String price;
        /**
         * num is text like price; both need parsing before, say, a line total is worked out.
         */
        private String num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }
    }
}
