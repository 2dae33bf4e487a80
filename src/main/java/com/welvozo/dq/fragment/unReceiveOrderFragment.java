/*
 * Reuses UnPayFragment's list, switching the request to status 2 and its own layout.
 */
package com.welvozo.dq.fragment;

import com.welvozo.dq.R;

/**
 * 商城订单列表：待收货
 */
public class unReceiveOrderFragment extends UnPayFragment {

    public unReceiveOrderFragment() {
        status = 2;
        layoutId = R.layout.fragment_un_receive_order;
    }
}
