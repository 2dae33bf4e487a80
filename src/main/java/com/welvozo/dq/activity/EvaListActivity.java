/*
 * Loads one list of reviews for the id passed in and shows each review's name, score, content and
 * time. The type extra chooses evaluateList when it is 1, which is the default, and grevaluateList
 * otherwise. Both responses are read as the same EvaListBean shape. There is no paging or refresh,
 * so the list is filled once per initData call.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.EvaListBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价列表: type 1 订单的评价 (evaluateList), type 2 工人的评价 (grevaluateList)
 */
public class EvaListActivity extends BaseActivity {
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;

    private List<EvaListBean.ListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<EvaListBean.ListBean, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eva_list;
    }

    @Override
    protected void initView() {
        title.setText("评价列表");
        recMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<EvaListBean.ListBean, BaseViewHolder>(R.layout.item_eva_list, mList) {
            @Override
            protected void convert(BaseViewHolder helper, EvaListBean.ListBean item) {
                helper.setText(R.id.tv_eva_name, item.getNickname());
                // The score is followed by "分"; for example, 5 shows as "5分".
                helper.setText(R.id.tv_eva_score, item.getScore() + "分");
                helper.setText(R.id.tv_eva_content, item.getContent());
                helper.setText(R.id.tv_eva_time, item.getCreatetime());
            }
        };
        recMain.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<EvaListBean>> listener = bean -> {
            if (200 == bean.getCode()) {
                // Results are appended to mList, which the adapter reads directly.
                mList.addAll(bean.getData().getList());
                mAdapter.notifyDataSetChanged();
                // INVISIBLE rather than GONE hides the placeholder while keeping its space in the
                // layout.
                none.setVisibility(mList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        // Only the id extra is sent, so a missing extra sends null.
        map.put("id", getIntent().getStringExtra("id"));
        if (getIntent().getIntExtra("type", 1) == 1) {
            HttpMethods.getInstance().evaluateList(new ProgressSubscriber<>(listener, this, true), map);
        } else {
            HttpMethods.getInstance().grevaluateList(new ProgressSubscriber<>(listener, this, true), map);
        }
    }
}
