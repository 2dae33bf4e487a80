package com.welvozo.dq.base;

import com.welvozo.dq.R;

public class TcWebActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_web;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
