/*
 * Success screen that BaseActivity sets up from activity_zpsuccess. It sets the toolbar title,
 * posts an "order" MessageEvent on the default EventBus, and closes when tvSubmit is tapped.
 */
package com.welvozo.dq.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 指派成功
 */
public class ZPsuccessActivity extends BaseActivity {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zpsuccess;
    }

    @Override
    protected void initView() {
        // Needs the common toolbar in activity_zpsuccess; without toolbar_title, title is null and
        // this line throws.
        title.setText("指派成功");
    }

    @Override
    protected void initData() {
        // Runs once per creation, because BaseActivity.onCreate calls initData after binding.
        EventBus.getDefault().post(new MessageEvent("order", ""));
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        finish();
    }
}
