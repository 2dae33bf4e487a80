package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 指派成功
 */
public class ZPsuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zpsuccess;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
