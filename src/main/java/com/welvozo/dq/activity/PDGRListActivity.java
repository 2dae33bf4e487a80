package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 派单 工人列表
 */
public class PDGRListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdgr_list;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
