package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import butterknife.BindView;
import butterknife.OnClick;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class AddrActivity extends BaseActivity {
    @BindView(R.id.rec_all)
    RecyclerView recAll;
    @BindView(R.id.img_gone)
    TextView imgGone;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addr;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back, R.id.tv_add_addr})
    public void onViewClicked(View clickedView) {
    }
}
