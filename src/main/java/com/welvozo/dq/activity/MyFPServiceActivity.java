/*
 * Invoice-service menu with two rows. Both rows open FPVIPStatusActivity and differ only in the
 * "status" extra they pass. No data is loaded.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.vondear.rxtool.RxActivityTool;

/**
 * @des: 发票服务：会员发票(status 1)、任务发票(status 2)
 */
public class MyFPServiceActivity extends BaseActivity {

    @BindView(R.id.rl_vip_fp)
    RelativeLayout rlVipFp;
    @BindView(R.id.rl_mission_fp)
    RelativeLayout rlMissionFp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fp_service;
    }

    @Override
    protected void initView() {
        title.setText("发票服务");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.rl_vip_fp, R.id.rl_mission_fp})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The vip row gives 1. Every other bound view, here only the mission row, gives 2.
        bundle.putInt("status", view.getId() == R.id.rl_vip_fp ? 1 : 2);
        RxActivityTool.skipActivity(this, FPVIPStatusActivity.class, bundle);
    }
}
