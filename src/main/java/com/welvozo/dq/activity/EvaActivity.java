package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 评价
 */
public class EvaActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eva;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
