/*
 * Submits either personal or company verification, chosen with a radio group. The checked button
 * decides which input panel is shown. On submit it also decides which two fields are validated and
 * which endpoint receives them. A shared listener shows the server message and closes the screen
 * on code 200.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择认证: personal or company verification.
 */
public class ChoiceVerifyActivity extends BaseActivity {
    @BindView(R.id.rg_verify)
    RadioGroup rgVerify;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_license)
    EditText etLicense;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_verify;
    }

    @Override
    protected void initView() {
        title.setText("认证");
        // The listener is set before check(rb_person), so that initial selection runs it, showing
        // the personal panel and hiding the company one.
        rgVerify.setOnCheckedChangeListener((group, checkedId) -> {
            llPerson.setVisibility(checkedId == R.id.rb_person ? View.VISIBLE : View.GONE);
            llCompany.setVisibility(checkedId == R.id.rb_company ? View.VISIBLE : View.GONE);
        });
        rgVerify.check(R.id.rb_person);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        // Anything other than rb_person, including no selection, is sent as a company request.
        if (rgVerify.getCheckedRadioButtonId() == R.id.rb_person) {
            // Both fields of the chosen kind must be filled. Otherwise a toast is shown and
            // nothing is sent.
            if (isNull(etRealName) || isNull(etIdCard)) {
                RxToast.normal("请填写姓名和身份证号");
                return;
            }
            map.put("name", getString(etRealName));
            map.put("idcard", getString(etIdCard));
            HttpMethods.getInstance().personal_authentication(new ProgressSubscriber<>(listener, this, true), map);
        } else {
            if (isNull(etCompanyName) || isNull(etLicense)) {
                RxToast.normal("请填写企业名称和营业执照号");
                return;
            }
            map.put("company_name", getString(etCompanyName));
            map.put("license", getString(etLicense));
            HttpMethods.getInstance().enterprise_certification(new ProgressSubscriber<>(listener, this, true), map);
        }
    }
}
