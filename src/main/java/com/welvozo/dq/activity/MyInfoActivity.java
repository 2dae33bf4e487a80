package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class MyInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
