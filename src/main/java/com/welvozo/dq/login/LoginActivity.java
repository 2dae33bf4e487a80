package com.welvozo.dq.login;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
