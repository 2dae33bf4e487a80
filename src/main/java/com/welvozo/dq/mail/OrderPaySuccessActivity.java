/*
 * Pay-success screen. It gives BaseActivity its layout id and sets the toolbar title in initView.
 * It declares the views that its binding class fills in, and lists the cancel and pay ids for
 * onViewClicked.
 */
package com.welvozo.dq.mail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class OrderPaySuccessActivity extends BaseActivity {
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_mission_cancel)
    TextView tvMissionCancel;
    @BindView(R.id.tv_empty_bottom)
    TextView tvEmptyBottom;
    @BindView(R.id.tv_mission_pay)
    TextView tvMissionPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_success_layout;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        // Assumes toolbarTitle is already bound. If this ran before binding or after unbind, the
        // field would be null and setText would throw.
        toolbarTitle.setText("任务详情");
    }

    /**
     * Both ids reach this method through the binding's debounced listeners. The switch compares
     * the tapped view's id, and any other view falls through without action.
     */
    @OnClick({R.id.tv_mission_cancel, R.id.tv_mission_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mission_cancel:
                break;
            case R.id.tv_mission_pay:
                break;
        }
    }
}
