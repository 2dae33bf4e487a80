package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class MyFPServiceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fp_service;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
