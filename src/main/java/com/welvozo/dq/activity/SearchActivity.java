/*
 * Takes a keyword, asks the server through search_catename which category matches it, and on
 * success opens MissionListActivity with the returned id and the city this screen was started
 * with. initView reads the city before any click can happen, so the value sent on is exactly what
 * the caller passed, null included.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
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
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索: looks a category up by name and opens its task list for the "city" extra.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private String city;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        title.setText("搜索");
        // Read once here; it is null if the launching intent has no "city" extra, and it is
        // forwarded unchanged.
        city = getIntent().getStringExtra("city");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        // When isNull reports the box empty, a toast is shown and no request is made.
        if (isNull(etSearch)) {
            RxToast.normal("请输入搜索内容");
            return;
        }
        SubscriberOnNextListener<BaseBean<String>> listener = bean -> {
            // Any code other than 200 shows the server's message and leaves the user on this
            // screen.
            if (200 == bean.getCode()) {
                // The data is the id of the matching category.
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getData());
                bundle.putString("city", city);
                RxActivityTool.skipActivity(this, MissionListActivity.class, bundle);
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        // The typed text goes out under the "keyword" key; the listener above runs later, when the
        // subscriber delivers the reply.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", getString(etSearch));
        HttpMethods.getInstance().search_catename(new ProgressSubscriber<>(listener, this, true), map);
    }
}
