/*
 * Registration form hosted inside LoginActivity: it requests an SMS code, toggles password
 * visibility, validates the fields and calls userRegister. Requesting a code starts a 60-second
 * TimeCount that locks the code button and shows the seconds left, then unlocks it when finished.
 * The timer is cancelled in onDestroyView so it stops touching released views. On success it casts
 * mContext to LoginActivity and calls showLogin with the phone number, so the fragment only works
 * inside that activity.
 */
package com.welvozo.dq.login.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvozo.dq.R;
import com.welvozo.dq.login.LoginActivity;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.entity.LoginBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.fragment.FragmentLazy;

/**
 * 注册
 */
public class RegisterFragment extends FragmentLazy {
    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;
    @BindView(R.id.et_reg_code)
    EditText etRegCode;
    @BindView(R.id.btn_reg_code)
    TextView btnRegCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.clean_password)
    ImageView cleanPassword;
    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.confirm_clean_password)
    ImageView confirmCleanPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    Unbinder unbinder;

    /**
     * Shared by both password fields, so one tap shows or hides both together.
     */
    private boolean isShowPwd = false;
    /**
     * Created in initViews and used by the code button and onDestroyView, so both depend on
     * initViews having run.
     */
    private TimeCount time;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The confirm field's clear icon goes through onViewClicked instead; these two use direct
        // listeners.
        ivCleanPhone.setOnClickListener(v -> etLoginName.setText(""));
        cleanPassword.setOnClickListener(v -> etPwd.setText(""));
        // 60000 ms in total with a 1000 ms tick gives one update per second for a minute.
        time = new TimeCount(60000, 1000);
        return view;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        time.cancel();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_reg_code, R.id.iv_show_pwd, R.id.confirm_clean_password, R.id.tv_register})
    public void onViewClicked(View view) {
        // Read on every click, though only the code and register branches use it.
        String phone = etLoginName.getText().toString();
        switch (view.getId()) {
            case R.id.btn_reg_code://获取验证码
                if (phone.isEmpty()) {
                    RxToast.normal(getString(R.string.login_mobile_empty));
                } else {
                    // The timer starts before the request, so the button stays locked for the full
                    // minute even if sending fails.
                    time.start();
                    sendCode(phone);
                }
                break;
            case R.id.iv_show_pwd:
                isShowPwd = !isShowPwd;
                etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                etConfirmPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
            case R.id.confirm_clean_password:
                etConfirmPwd.setText("");
                break;
            case R.id.tv_register:
                String code = etRegCode.getText().toString();
                String pwd = etPwd.getText().toString();
                String rePwd = etConfirmPwd.getText().toString();
                // Checks run in the order phone, code, password, match, agreement, and only the
                // first failure is reported; an empty code with an unchecked box shows only the
                // code message.
                if (phone.isEmpty()) {
                    RxToast.normal(getString(R.string.login_mobile_empty));
                } else if (code.isEmpty()) {
                    RxToast.normal(getString(R.string.login_code_empty));
                } else if (pwd.isEmpty()) {
                    RxToast.normal("请输入密码");
                } else if (!pwd.equals(rePwd)) {
                    RxToast.normal("两次输入的密码不一致");
                } else if (!cbXieyi.isChecked()) {
                    RxToast.normal("请先同意用户协议");
                } else {
                    // rePwd is sent as well as pwd, though the check above has already made them
                    // equal.
                    register(phone, pwd, rePwd, code);
                }
                break;
            default:
                break;
        }
    }

    private void sendCode(String phone) {
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            if (200 == bean.getCode()) {
                RxToast.normal("验证码发送成功");
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        // The result only produces a toast; the countdown was already started by the caller.
        HttpMethods.getInstance().sendCode(new ProgressSubscriber<>(listener, mContext, true), phone, "register");
    }

    private void register(String phone, String pwd, String rePwd, String code) {
        SubscriberOnNextListener<BaseBean<LoginBean>> listener = bean -> {
            // The server message is shown for success and failure alike; only code 200 switches
            // back to login.
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                ((LoginActivity) mContext).showLogin(phone);
            }
        };
        HttpMethods.getInstance().userRegister(new ProgressSubscriber<>(listener, mContext, true), phone, pwd, rePwd, "", code);
    }

    /**
     * An inner (non-static) class, so its callbacks reach the enclosing fragment's btnRegCode.
     */
    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickable is reset on every tick, so the button stays locked for as long as the
            // countdown runs.
            btnRegCode.setClickable(false);
            // Integer division: 59800 ms left shows "(59) 秒后可发送", so the first tick normally shows
            // 59, not 60.
            btnRegCode.setText("(" + millisUntilFinished / 1000 + ") 秒后可发送");
        }

        @Override
        public void onFinish() {
            btnRegCode.setText("重新获取");
            btnRegCode.setClickable(true);
        }
    }
}
