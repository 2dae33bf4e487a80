package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 发布任务
 */
public class ReleaseOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_order;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
