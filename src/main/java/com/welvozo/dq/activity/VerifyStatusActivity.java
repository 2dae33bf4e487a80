package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class VerifyStatusActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_status;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
