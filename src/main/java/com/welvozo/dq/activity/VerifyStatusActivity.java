/*
 * Shows the outcome of an identity check from the intent extras alone. When the check was refused,
 * it also shows the reason and a way to start over. Nothing is fetched: initView sets everything
 * once, and the retry tap opens the choice screen and closes this one.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.vondear.rxtool.RxActivityTool;

/**
 * 认证状态, from the extras "status" (1 reviewing, 2 passed, 3 refused), "verify" ("person" or
 * "company") and "error" (the refusal reason).
 */
public class VerifyStatusActivity extends BaseActivity {
    @BindView(R.id.tv_verify_type)
    TextView tvVerifyType;
    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.tv_verify_error)
    TextView tvVerifyError;
    @BindView(R.id.tv_verify_again)
    TextView tvVerifyAgain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_status;
    }

    @Override
    protected void initView() {
        title.setText("认证状态");
        Bundle extras = getIntent().getExtras();
        // With no extras the status is 0, which falls to the default case and leaves the layout's
        // own status text. A missing verify value shows the personal label, since only "company"
        // selects the business one.
        int status = extras == null ? 0 : extras.getInt("status");
        String verify = extras == null ? null : extras.getString("verify");
        tvVerifyType.setText("company".equals(verify) ? "企业认证" : "个人认证");
        switch (status) {
            case 1:
                tvVerifyStatus.setText("审核中");
                break;
            case 2:
                tvVerifyStatus.setText("认证通过");
                break;
            case 3:
                tvVerifyStatus.setText("认证未通过");
                // extras is non-null here, because status can only be 3 when it was read from a
                // present bundle.
                tvVerifyError.setText(extras.getString("error"));
                tvVerifyError.setVisibility(View.VISIBLE);
                tvVerifyAgain.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_verify_again)
    public void onViewClicked(View view) {
        RxActivityTool.skipActivity(this, ChoiceVerifyActivity.class);
        // finish follows the jump, so going back from the choice screen does not return to this
        // stale status.
        finish();
    }
}
