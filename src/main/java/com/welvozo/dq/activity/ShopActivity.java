/*
 * Hosts a fresh ShopFragment in ly_content each time the screen is created, resetting the
 * fragment's static isFirst flag beforehand.
 */
package com.welvozo.dq.activity;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.fragment.ShopFragment;

/**
 * 我的订单: 雇主/工人的订单列表 (ShopFragment)
 */
public class ShopActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initView() {
        title.setText("我的订单");
        // Each visit loads the first tab once again.
        ShopFragment.isFirst = true;
        // replace removes any fragment already in the container; commit schedules the transaction
        // instead of running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.ly_content, new ShopFragment()).commit();
    }

    @Override
    protected void initData() {
    }
}
