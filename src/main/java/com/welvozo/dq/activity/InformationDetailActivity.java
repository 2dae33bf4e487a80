/*
 * Shows one information item. The title passed in the extras appears in the inherited title view
 * straight away. The detail is then fetched by the "informationid" extra, and its title, creation
 * time and HTML content are filled in when the reply arrives.
 */
package com.welvozo.dq.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.InformationDetailBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.vondear.rxtool.view.RxToast;

/**
 * 资讯详情, from the extras "title" and "informationid".
 */
public class InformationDetailActivity extends BaseActivity {
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.tv_info_time)
    TextView tvInfoTime;
    @BindView(R.id.tv_info_content)
    TextView tvInfoContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void initView() {
        // title is not declared here, so it comes from BaseActivity. It shows the extra's text
        // before the network reply fills the detail views.
        title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<InformationDetailBean>> listener = bean -> {
            if (200 == bean.getCode()) {
                tvInfoTitle.setText(bean.getData().getTitle());
                tvInfoTime.setText(bean.getData().getCreatetime());
                // Html.fromHtml renders the content's markup as styled text, so the tags are not
                // shown raw.
                tvInfoContent.setText(Html.fromHtml(bean.getData().getContent()));
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        // Unlike the other requests in these activities, this one passes the id string alone, with
        // no token map.
        HttpMethods.getInstance().informationDetail(new ProgressSubscriber<>(listener, this, true), getIntent().getStringExtra("informationid"));
    }
}
