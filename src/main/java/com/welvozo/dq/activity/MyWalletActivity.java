/*
 * Shows the wallet balance and routes to money-related screens. initData fetches the balance with
 * the stored token and writes it as text. Withdraw and recharge open for a result under request
 * code 2. A result code of 2 from either screen fetches the balance again. The three record rows
 * open RecordActivity, with a type value that picks the record kind.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.entity.UserBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

/**
 * @des: 我的钱包
 */
public class MyWalletActivity extends BaseActivity {


    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.rl_tx)
    RelativeLayout rlTx;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.rl_xf)
    RelativeLayout rlXf;
    @BindView(R.id.rl_me_fp)
    RelativeLayout rlMeFp;
    @BindView(R.id.rl_recharge_record)
    RelativeLayout rlRechargeRecord;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet_layout;
    }

    @Override
    protected void initView() {
        title.setText("我的钱包");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Withdraw and recharge share request code 2, so a result code of 2 from either one
        // triggers the same balance refresh.
        if (requestCode == 2 && resultCode == 2) {
            initData();
        }
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<UserBean>> onNextListener =
                bean -> {
                    if (200 == bean.getCode()) {
                        // Money is set as text exactly as it arrives, with no formatting.
                        tvBalance.setText(bean.getData().getMoney());
                    }else {
                        // A code other than 200 keeps the balance shown before and only shows the
                        // server message.
                        RxToast.normal(bean.getMsg());
                    }
        };
        // Here the token is passed straight to the request rather than in a parameter map.
        HttpMethods.getInstance().myWallet(new ProgressSubscriber(onNextListener, this, false), SharedHelper.readId(this));
    }

    @OnClick({R.id.tv_tixian, R.id.rl_tx, R.id.tv_recharge, R.id.rl_xf, R.id.rl_me_fp, R.id.rl_recharge_record})
    public void onViewClicked(View view) {
        // A new Bundle is created for each click, so a type from one tap never carries over to the
        // next.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_tixian: //提现
                RxActivityTool.skipActivityForResult(this, TiXianActivity.class, 2);
                break;
            case R.id.rl_tx: //提现记录
                // RecordActivity's type is 1 for withdrawal records, 0 for spending and 2 for
                // recharges, as the case comments mark.
                bundle.putInt("type", 1);
                RxActivityTool.skipActivity(this, RecordActivity.class, bundle);
                break;
            case R.id.tv_recharge: //充值

                RxActivityTool.skipActivityForResult(this, MyRechargeActivity.class, 2);
                break;
            case R.id.rl_xf: //消费记录
                bundle.putInt("type", 0);
                RxActivityTool.skipActivity(this, RecordActivity.class, bundle);
                break;
            case R.id.rl_me_fp: //分配记录
                break;
            case R.id.rl_recharge_record: //充值记录
                bundle.putInt("type", 2);
                RxActivityTool.skipActivity(this, RecordActivity.class, bundle);
                break;
        }
    }
}
