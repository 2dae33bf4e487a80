/*
 * Shows the user's point total and a paged list of point log entries loaded from score_log.
 * initView binds the adapter to mList and wires two gestures. Pull-to-refresh resets page to 0 and
 * empties the list before calling initData, so a refresh replaces the rows. Load-more increments
 * page and calls initData, so its results are appended. Only the response handler toggles the
 * empty-state image and load-more.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.ScoreBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des: 我的积分：总积分和积分明细
 */
public class MyScoreActivity extends BaseActivity {
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    @BindView(R.id.iv_return)
    ImageView ivReturn;

    /**
     * Backing list shared by reference with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<ScoreBean.LogBean> mList = new ArrayList<>();
    private BaseQuickAdapter<ScoreBean.LogBean, BaseViewHolder> mAdapter;
    /**
     * Zero-based page index sent with each request; 0 is the first page.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_score;
    }

    @Override
    protected void initView() {
        recMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ScoreBean.LogBean, BaseViewHolder>(R.layout.item_record, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ScoreBean.LogBean bean) {
                holder.setText(R.id.tv_item_record_title, bean.getTitle());
                holder.setText(R.id.tv_item_record_time, bean.getCreatetime());
                holder.setText(R.id.tv_item_record_money, bean.getScore());
            }
        };
        recMain.setAdapter(mAdapter);
        srlAll.setOnRefreshListener(refreshLayout -> {
            // The indicator closes after 1500 ms whatever the request outcome.
            refreshLayout.finishRefresh(1500);
            page = 0;
            // Cleared before the request so the new first page is not appended after stale rows.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initData();
        });
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            // Incremented before the request, so the first load-more after a refresh asks for page
            // 1.
            page++;
            initData();
        });
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<ScoreBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // The total is rewritten on every successful response, load-more pages included.
                tvScore.setText(bean.getData().getScore());
                List<ScoreBean.LogBean> list = bean.getData().getList();
                // The empty image appears only for an empty first page; an empty later page takes
                // the else branch, adds nothing and leaves load-more enabled.
                if (list.isEmpty() && page == 0) {
                    none.setVisibility(View.VISIBLE);
                    srlAll.setEnableLoadmore(false);
                } else {
                    none.setVisibility(View.GONE);
                    srlAll.setEnableLoadmore(true);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("page", page);
        // The third argument is true only for the first page.
        HttpMethods.getInstance().score_log(new ProgressSubscriber<>(onNextListener, this, page == 0), map);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}
