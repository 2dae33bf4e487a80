/*
 * Collects a new payment password twice, and once both entries match, sends them with the
 * account's mobile to setSafePwd, closing on a 200 reply. The mobile comes from get_mobile in
 * initData, keyed by the stored token. Until that reply arrives, or if it fails, mobile stays the
 * empty string and is sent as such.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.net.entity.UserBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码, reached from ModityPayPwdActivity once the mobile is verified.
 */
public class SetPayPwdActivity extends BaseActivity {
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.et_confirm_pay_pwd)
    EditText etConfirmPayPwd;
    @BindView(R.id.tv_set_pay_pwd)
    TextView tvSetPayPwd;

    /**
     * Starts empty and is overwritten only by a successful get_mobile reply.
     */
    private String mobile = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initView() {
        title.setText("设置支付密码");
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<UserBean>> listener = bean -> {
            if (200 == bean.getCode()) {
                mobile = bean.getData().getMobile();
            } else {
                // On failure the toast shows the server's message and mobile keeps its previous
                // value.
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> param = new HashMap<>();
        param.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().get_mobile(new ProgressSubscriber<>(listener, this, false), param);
    }

    @OnClick(R.id.tv_set_pay_pwd)
    public void onViewClicked(View view) {
        String pwd = getString(etPayPwd);
        // Example: "1234" and "1243" pass the empty check and then stop at the mismatch toast; an
        // empty first box stops before any comparison, so two empty boxes never reach the server.
        if (pwd.isEmpty()) {
            RxToast.normal("请输入支付密码");
            return;
        } else if (!pwd.equals(getString(etConfirmPayPwd))) {
            RxToast.normal("两次输入的密码不一致");
            return;
        }
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            // The server's message is shown whatever the code; only 200 closes the screen.
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                finish();
            }
        };
        // The code was checked by verification_mobile on the previous screen.
        HttpMethods.getInstance().setSafePwd(new ProgressSubscriber<>(listener, this, true), mobile, getString(etConfirmPayPwd), pwd, "");
    }
}
