/*
 * Shows a paged list of invoice records of one type, fetched from order_invoice_list, and opens
 * FPMissionMsgActivity with the tapped record's id. Pull-to-refresh and the "fp_mission" event
 * both go through reload(), which resets page to 0, empties mList and fetches again. Load-more
 * increments page and appends to the same list. mList is shared by the adapter and the network
 * callback, so each change to it is followed by notifyDataSetChanged. The fragment registers with
 * EventBus when its views are built and unregisters in onDestroyView.
 */
package com.welvozo.dq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.FPMissionMsgActivity;
import com.welvozo.dq.adapter.FPMissionListAdapter;
import com.welvozo.dq.bean.FPListBean;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.fragment.FragmentLazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务发票列表 (type 0 待开具, 1 开具中, 2 已开具)，分页从 0 开始；"fp_mission" 事件时刷新
 */
public class FPMissionFragment extends FragmentLazy {
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    Unbinder unbinder;

    private FPMissionListAdapter mAdapter;
    private List<FPListBean> mList = new ArrayList<>();
    /**
     * Zero-based page index sent to the server; page 0 also decides whether an empty result shows
     * the placeholder.
     */
    private int page = 0;
    /**
     * Invoice category sent as the "type" parameter; assigned only through getInstance.
     */
    private int type;

    public static FPMissionFragment getInstance(int type) {
        FPMissionFragment fragment = new FPMissionFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fp_mission, container, false);
        unbinder = ButterKnife.bind(this, view);
        recMain.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FPMissionListAdapter(R.layout.item_fp_mission_list, mList);
        recMain.setAdapter(mAdapter);
        // The position indexes mList directly, which is the same list the adapter displays.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(position).getId());
            RxActivityTool.skipActivity(mContext, FPMissionMsgActivity.class, bundle);
        });
        srlAll.setOnRefreshListener(refreshLayout -> {
            // The spinner ends after a fixed 1500 ms delay, not when the request returns.
            refreshLayout.finishRefresh(1500);
            reload();
        });
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            // The index advances before the request, so it moves forward even if the request fails
            // or returns nothing.
            page++;
            initData();
        });
        // The guard keeps a repeated initViews from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void reload() {
        page = 0;
        // Clearing and notifying before the request keeps the adapter in step with the emptied
        // list while the first page loads.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        initData();
    }

    /**
     * Delivered on the main thread because reload touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("fp_mission".equals(event.getTag())) {
            reload();
        }
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<List<FPListBean>>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // Only an empty first page shows the placeholder and disables load-more; an empty
                // later page falls to the else branch, re-enables load-more and appends nothing,
                // so page 3 returning [] keeps the rows already shown.
                if (bean.getData().isEmpty() && page == 0) {
                    none.setVisibility(View.VISIBLE);
                    srlAll.setEnableLoadmore(false);
                } else {
                    none.setVisibility(View.INVISIBLE);
                    srlAll.setEnableLoadmore(true);
                    mList.addAll(bean.getData());
                }
                mAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        map.put("type", type);
        map.put("page", page);
        // The third argument is true only for the first page.
        HttpMethods.getInstance().order_invoice_list(new ProgressSubscriber<>(onNextListener, mContext, page == 0), map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind() stops events from reaching views that are about to be
        // released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }
}
