package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class ChoiceVerifyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_verify;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
