/*
 * Checks that a mobile was typed, then hands it to TeamUpSearchActivity with type 0 and closes
 * itself, so back skips this screen. The lookup and binding happen only in that next screen.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.vondear.rxtool.view.RxToast;

/**
 * @des: 绑定上级：输入上级的手机号或编号，到 TeamUpSearchActivity 查找并绑定
 */
public class TeamBindUpActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_bind_up;
    }

    @Override
    protected void initView() {
        title.setText("绑定上级");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        // An empty box shows a toast and nothing is started.
        if (isNull(etMobile)) {
            RxToast.normal("请输入手机号");
            return;
        }
        Intent intent = new Intent(this, TeamUpSearchActivity.class);
        // Type 0 makes TeamUpSearchActivity look the user up by the "mobile" extra and show its
        // bind button once found.
        intent.putExtra("type", 0);
        intent.putExtra("mobile", getString(etMobile));
        startActivity(intent);
        finish();
    }
}
