/*
 * Hosts both the login form and, in the fl_register frame, a RegisterFragment created on first
 * use; one toggle control swaps which is visible and relabels the title and the toggle. Login
 * checks that both fields are filled, posts mobile and password, and on code 200 saves the
 * returned string through SharedHelper.saveId, sets RESULT_OK and finishes. RegisterFragment calls
 * showLogin after registering to switch back and prefill the mobile number.
 */
package com.welvozo.dq.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.login.fragment.RegisterFragment;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_to_register)
    TextView tvToRegister;
    @BindView(R.id.fl_register)
    FrameLayout flRegister;

    /**
     * Created lazily and kept for the activity's life, so toggling back and forth reuses one
     * fragment instead of adding another.
     */
    private RegisterFragment mRegisterFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        title.setText("登录");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_login, R.id.tv_to_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Mobile is checked before password, so only the first missing field is reported.
                if (isNull(etMobile)) {
                    RxToast.normal(getString(R.string.login_mobile_empty));
                    return;
                } else if (isNull(etPassword)) {
                    RxToast.normal("请输入密码");
                    return;
                }
                login();
                break;
            case R.id.tv_to_register:
                // The direction follows the frame's current visibility: if the register frame is
                // showing, the tap goes back to login.
                showRegister(flRegister.getVisibility() != View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Switches between the login form and the hosted RegisterFragment.
     */
    public void showRegister(boolean show) {
        // The null check makes the add transaction run at most once; hiding only changes
        // visibility and leaves the fragment attached.
        if (show && mRegisterFragment == null) {
            mRegisterFragment = new RegisterFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_register, mRegisterFragment).commit();
        }
        flRegister.setVisibility(show ? View.VISIBLE : View.GONE);
        llLogin.setVisibility(show ? View.GONE : View.VISIBLE);
        title.setText(show ? "注册" : "登录");
        // The toggle shows the name of the other screen: 注册 while on login, 登录 while on register.
        tvToRegister.setText(show ? "登录" : "注册");
    }

    /**
     * Called by RegisterFragment after a successful registration.
     */
    public void showLogin(String mobile) {
        showRegister(false);
        etMobile.setText(mobile);
    }

    private void login() {
        SubscriberOnNextListener<BaseBean<String>> listener = bean -> {
            if (200 == bean.getCode()) {
                // The returned data string is stored as the id that other screens read back as
                // their "token" parameter.
                SharedHelper.saveId(this, bean.getData());
                setResult(RESULT_OK);
                // The caller gets RESULT_OK only on success; any other code keeps the activity
                // open and shows the server message.
                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", getString(etMobile));
        map.put("password", getString(etPassword));
        HttpMethods.getInstance().login(new ProgressSubscriber<>(listener, this, true), map);
    }
}
