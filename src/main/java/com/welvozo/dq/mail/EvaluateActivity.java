package com.welvozo.dq.mail;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.rec_eva)
    RecyclerView recEva;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View clicked) {
    }
}
