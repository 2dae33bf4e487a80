/*
 * Submits the exam identified by the "id" extra and shows the graded result: the score, pass or
 * fail text and icon, and a server message. The answer button then fetches the answer and
 * explanation for the same id and shows them in the message view. The back-to-main button returns
 * to MainActivity and closes this screen. Both requests send the same token and mId, so initData
 * depends on mId having already been read in initView.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.FinishSubjectBean;
import com.welvozo.dq.bean.SubJectBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * @des: 交卷结果：得分、是否通过；查看答案；返回首页
 */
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

    /**
     * Read from the "id" extra; it is null if the extra is absent. Both the submit request and the
     * answer request send it.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_subject;
    }

    @Override
    protected void initView() {
        mId = getIntent().getStringExtra("id");
        tvResult.setText("考试结果");
    }

    @Override
    protected void initData() {
        // Only status 1 counts as passed; any other value shows 未通过 with the unverified icon. A
        // score of 85 displays as "85分".
        SubscriberOnNextListener<BaseBean<FinishSubjectBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                FinishSubjectBean data = bean.getData();
                tvResultGetScore.setText(data.getScore() + "分");
                tvResultStatus.setText(data.getStatus() == 1 ? "通过" : "未通过");
                ivResultStatus.setImageResource(data.getStatus() == 1 ? R.mipmap.ic_already_verify : R.mipmap.ic_un_verify);
                tvResultText.setText(data.getText());
            } else {
                // On any code other than 200, the server message is shown as a toast and the
                // result views keep their layout defaults.
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mId);
        HttpMethods.getInstance().jiaojuan(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    @OnClick({R.id.iv_return, R.id.tv_check_answer, R.id.tv_back_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_check_answer:
                httpAnswer();
                break;
            case R.id.tv_back_main:
                Intent intent = new Intent(this, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                // activities above it removed and receives this intent, rather than a second copy
                // being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void httpAnswer() {
        SubscriberOnNextListener<BaseBean<SubJectBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // Replaces the server text shown after grading. The answer and the explanation go
                // on separate lines.
                tvResultText.setText("答案：" + bean.getData().getAnswer() + "\n" + bean.getData().getJiexi());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mId);
        HttpMethods.getInstance().jiexi(new ProgressSubscriber<>(onNextListener, this, true), map);
    }
}
