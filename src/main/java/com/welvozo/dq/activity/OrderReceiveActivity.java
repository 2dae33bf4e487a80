package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 验收
 */
public class OrderReceiveActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_receive;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
