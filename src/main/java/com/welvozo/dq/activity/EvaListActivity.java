package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 评价列表
 */
public class EvaListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eva_list;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
