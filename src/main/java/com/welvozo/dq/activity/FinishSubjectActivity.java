package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class FinishSubjectActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_status)
    TextView tvResultStatus;
    @BindView(R.id.tv_result_get_score)
    TextView tvResultGetScore;
    @BindView(R.id.iv_result_status)
    ImageView ivResultStatus;
    @BindView(R.id.tv_result_text)
    TextView tvResultText;
    @BindView(R.id.tv_check_answer)
    TextView tvCheckAnswer;
    @BindView(R.id.tv_back_main)
    TextView tvBackMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_subject;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_return, R.id.tv_check_answer, R.id.tv_back_main})
    public void onViewClicked(View clickedView) {
    }
}
