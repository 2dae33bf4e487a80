/*
 * Lets a signed-in user confirm their phone number by SMS code before going on to set a new
 * payment password. initData fetches the account's mobile number with the stored token and fills
 * it in. The code button starts a 60 second countdown and requests a code, and the next button
 * checks that both fields are filled, then sends mobile, code and token for verification. On a 200
 * reply the screen opens SetPayPwdActivity and closes; any other code shows the server message.
 * The timer is built in initView, so it must exist before clicks and before onDestroy cancels it.
 */
package com.welvozo.ssf.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.activity.SetPayPwdActivity;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.entity.UserBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码
 */
public class ModityPayPwdActivity extends BaseActivity {

    /**
     * Set once the activity is destroyed so that a late timer finish leaves the code button alone.
     */
    private boolean isFinish=false;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFinish=true;
        // Stops the countdown so no more ticks run against this destroyed screen.
        time.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_modity_mobile_layout;
    }
    @OnClick({R.id.tv_code,R.id.btn_modify})
    public void onViewClicked(View view) {
        // Both fields are read on every click, though the code field is only checked for the next
        // button.
        String phone=etLoginName.getText().toString();
        String code=etCode.getText().toString();
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                if (phone.isEmpty()) {
                    RxToast.normal("手机号为空");
                } else {
                    // The countdown starts before the request is sent, so the button stays locked
                    // for the full minute even if the request fails.
                    time.start();
                    sendCode(phone);
                }
                break;
            case R.id.btn_modify://验证手机号
                if (phone.isEmpty())
                {
                    RxToast.normal(getString(R.string.login_mobile_empty));
                    return;
                } else if (code.isEmpty()){
                    RxToast.normal(getString(R.string.login_code_empty));
                    return;
                }
                modity();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.et_login_name)
    TextView etLoginName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(com.vondear.rxui.R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;

    private void sendCode(String phone) {
        SubscriberOnNextListener userSubscriberOnNextListener = new SubscriberOnNextListener<BaseBean<UserBean>>() {
            @Override
            public void onNext(BaseBean<UserBean> bean) {
                if (200 == bean.getCode()) {
                    RxToast.normal("验证码发送成功");
                } else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        // The number is sent with the fixed type "login", and the reply is only reported as a
        // toast.
        HttpMethods.getInstance().sendCode(new ProgressSubscriber(userSubscriberOnNextListener, this, true),phone,"login");
    }


    @Override
    protected void initView() {
        title.setText("修改支付密码");
        btnModify.setText("下一步");
        // 60000 ms in total with 1000 ms ticks gives about sixty countdown steps.
        time = new ModityPayPwdActivity.TimeCount(60000, 1000);
    }
    @Override
    protected void initData() {
        SubscriberOnNextListener userSubscriberOnNextListener = new SubscriberOnNextListener<BaseBean<UserBean>>() {

            @Override
            public void onNext(BaseBean<UserBean> bean) {
                if (200 == bean.getCode()) {
                    etLoginName.setText(bean.getData().getMobile());
                } else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };

        Map<String,Object> param=new HashMap<>();
        // The stored token identifies the user, so the server returns that account's mobile number
        // for the field.
        param.put("token", SharedHelper.readId(this));

        HttpMethods.getInstance().get_mobile(new ProgressSubscriber(userSubscriberOnNextListener, this, true), param);
    }


    private ModityPayPwdActivity.TimeCount time;


    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setClickable(false);
            // Integer division shows whole seconds; for example, 59400 ms left becomes 59.
            tvCode.setText("(" + millisUntilFinished / 1000 + ") 秒后可发送");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            // Returns early after destruction so the views of a closed screen are not updated.
            if(isFinish){return;}
            tvCode.setText("重新获取");
            tvCode.setClickable(true);//重新获得点击

        }
    }

    private void modity() {
        SubscriberOnNextListener userSubscriberOnNextListener = new SubscriberOnNextListener<BaseBean<UserBean>>() {

            @Override
            public void onNext(BaseBean<UserBean> bean) {
                if (200 == bean.getCode()) {
                    // On success the flow moves on to setting the new password and this screen is
                    // closed.
                    RxActivityTool.skipActivity(ModityPayPwdActivity.this,SetPayPwdActivity.class);
                    finish();
                } else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };


        Map<String,Object> param=new HashMap<>();
        // Values are read again from the views at send time rather than reused from the checks in
        // onViewClicked.
        param.put("mobile",getString(etLoginName));
        param.put("captcha",getString(etCode));
        param.put("token", SharedHelper.readId(this));

        HttpMethods.getInstance().verification_mobile(new ProgressSubscriber(userSubscriberOnNextListener, this, true), param);

    }

}
