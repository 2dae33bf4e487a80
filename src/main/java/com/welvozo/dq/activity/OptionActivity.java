/*
 * Feedback screen: it collects free text and submits it with the user's token through feedback,
 * and closes only when the server answers code 200.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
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
 * 意见反馈
 */
public class OptionActivity extends BaseActivity {
    @BindView(R.id.et_option)
    EditText etOption;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_option;
    }

    @Override
    protected void initView() {
        title.setText("意见反馈");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        // When isNull(etOption) holds, a prompt is shown and no request is sent.
        if (isNull(etOption)) {
            RxToast.normal("请输入反馈内容");
            return;
        }
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            // The server message is shown on success and on failure alike; only code 200 closes
            // the screen.
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("content", getString(etOption));
        // Unlike the paged lists, the third argument here is always true.
        HttpMethods.getInstance().feedback(new ProgressSubscriber<>(listener, this, true), map);
    }
}
