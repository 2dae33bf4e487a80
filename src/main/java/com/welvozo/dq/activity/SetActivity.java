/*
 * Settings screen with one entry: tapping the modify-pay-password row opens ModityPayPwdActivity
 * from the ssf package.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.ssf.activity.ModityPayPwdActivity;
import com.vondear.rxtool.RxActivityTool;

/**
 * 设置
 */
public class SetActivity extends BaseActivity {
    @BindView(R.id.tv_modify_pay_pwd)
    TextView tvModifyPayPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        title.setText("设置");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_modify_pay_pwd)
    public void onViewClicked(View view) {
        // The View argument is not read, since only one view is bound to this handler.
        RxActivityTool.skipActivity(this, ModityPayPwdActivity.class);
    }
}
