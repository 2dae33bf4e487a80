/*
 * Sends a star rating and a text review for one order. The type extra picks the endpoint: 1, which
 * is also the default, uses gongren_evaluate, and any other value uses evaluate. On success an
 * "order" MessageEvent is posted before the screen closes.
 */
package com.welvozo.dq.activity;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价: type 1 工人评价雇主, type 2 雇主评价工人
 */
public class EvaActivity extends BaseActivity {
    @BindView(R.id.rating_eva)
    RatingBar ratingEva;
    @BindView(R.id.et_eva)
    EditText etEva;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private int type;
    private String orderid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eva;
    }

    @Override
    protected void initView() {
        title.setText("评价");
        type = getIntent().getIntExtra("type", 1);
        orderid = getIntent().getStringExtra("orderid");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // A zero rating counts as none chosen. After that check, the review text must be
        // non-empty.
        if (ratingEva.getRating() == 0) {
            RxToast.normal("请选择评分");
            return;
        } else if (isNull(etEva)) {
            RxToast.normal("请输入评价内容");
            return;
        }
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                // Posted before finish so listening screens can refresh their order data.
                EventBus.getDefault().post(new MessageEvent("order", ""));
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        // The stored id is sent under the key "userid" on this screen.
        map.put("userid", SharedHelper.readId(this));
        map.put("orderid", orderid);
        // getRating returns a float, so half-star values are sent as they are.
        map.put("score", ratingEva.getRating());
        map.put("content", getString(etEva));
        if (type == 1) {
            HttpMethods.getInstance().gongren_evaluate(new ProgressSubscriber<>(listener, this, true), map);
        } else {
            HttpMethods.getInstance().evaluate(new ProgressSubscriber<>(listener, this, true), map);
        }
    }
}
