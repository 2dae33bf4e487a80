package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

/**
 * 任务大厅
 */
public class OrderRoomActivity extends BaseActivity {
    public static String lon = "", lat = "", city = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_room;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
