package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class SetPayPwdActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
