/*
 * Shows a paged, pull-to-refresh list of work orders of one type, fetched with the order_hall
 * request. getInstance stores the type in the arguments; initViews reads it, binds the views,
 * registers on EventBus and sets up the list and refresh layout. Pull-to-refresh, a "city" event
 * and load-more all end in httpGetData, which sends page, type, user id and location, then appends
 * the results to mList, the list the adapter shows. The page counter and isShowDialog are shared
 * by these paths, and refresh resets both before requesting.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.OrderRoomActivity;
import com.welvozo.dq.activity.WorkOrderDetailActivity;
import com.welvozo.dq.adapter.WorderOrderAdapter;
import com.welvozo.dq.bean.WorkOrderBean;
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

public class WorkOrderFragment extends FragmentLazy {
    Unbinder unbinder;

    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    private WorderOrderAdapter mAdapter;

    /**
     * Order type from the arguments, passed both to the adapter and as the request's type
     * parameter.
     */
    private int type;

    private List<WorkOrderBean> mList;

    /**
     * Zero-based page sent to the server; 0 also tells the response handler to show the empty
     * image instead of a toast.
     */
    private int page = 0;

    /**
     * Passed to ProgressSubscriber; it starts true, refresh sets it to false, and nothing here
     * sets it back.
     */
    private boolean isShowDialog = true;

    /**
     * The type is kept in the arguments, so a fragment the system recreates keeps it.
     */
    public static WorkOrderFragment getInstance(int type) {
        WorkOrderFragment fragment = new WorkOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread for each posted MessageEvent; only the "city" tag reloads the list
     * from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("city".equals(event.getTag())) {
            refresh();
        }
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the arguments set by getInstance; a fragment built without them gets null from
        // getArguments().
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_work_order_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initRv();
        initSrl();
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRv() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(manager);
        mAdapter = new WorderOrderAdapter(R.layout.item_work_order, mList, type);
        // Position indexes mList, the same list instance the adapter was given, so it matches the
        // tapped row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("workorder_id", mList.get(position).getId());
            bundle.putString("dis", mList.get(position).getDistance());
            RxActivityTool.skipActivity(mContext, WorkOrderDetailActivity.class, bundle);
        });
        recMain.setAdapter(mAdapter);

    }

    /**
     * Clearing and notifying first removes the old rows at once; resetting page to 0 makes an
     * empty reply show the empty image.
     */
    private void refresh() {
        mList.clear();
        page = 0;
        isShowDialog = false;
        mAdapter.notifyDataSetChanged();
        httpGetData();
    }

    private void initSrl() {
        srlAll.setEnableAutoLoadmore(false);
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after 1500 ms, whatever the request's outcome.
                refreshlayout.finishRefresh(1500);
                refresh();
            }
        });
        srlAll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1500);
                // The page advances before the request; a network failure steps it back, an empty
                // load-more leaves it incremented.
                page++;
                httpGetData();
            }
        });
    }

    private void httpGetData() {
        // On code 200, empty data means no results when page is 0 and no more pages otherwise;
        // non-empty data is appended, so load-more grows the list. Any other code only toasts the
        // server message.
        SubscriberOnNextListener<BaseBean<List<WorkOrderBean>>> listener = bean -> {
            if (200 == bean.getCode()) {
                if (bean.getData().isEmpty()) {
                    if (page == 0) {
                        none.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        RxToast.normal("没有更多数据了");
                    }
                } else {
                    none.setVisibility(View.INVISIBLE);
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(mContext));
        map.put("type", type);
        map.put("page", page);
        // Location and city are read from OrderRoomActivity's static fields each time a request is
        // built.
        map.put("long", OrderRoomActivity.lon);
        map.put("lat", OrderRoomActivity.lat);
        map.put("city", OrderRoomActivity.city);
        HttpMethods.getInstance().order_hall(new ProgressSubscriber(listener, mContext, isShowDialog) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the load-more increment: if page 2 fails it returns to 1, so the next
                // load-more asks for 2 again. Page 0 is never decremented.
                if (page > 0) page--;
            }
        }, map);
    }

}
