/*
 * Reuses UnPayFragment's list, switching the request to status 1 and its own layout.
 */
package com.welvozo.dq.fragment;

import com.welvozo.dq.R;

/**
 * 商城订单列表：待发货
 */
public class UnSendOrderFragment extends UnPayFragment {

    public UnSendOrderFragment() {
        status = 1;
        layoutId = R.layout.fragment_un_send_order;
    }
}
