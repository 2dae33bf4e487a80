/*
 * Shows one status tab of the employer's order list, with pull-to-refresh, load-more, and a tap
 * that opens the order's detail screen. getInstance stores the status as fragmentId. initViews
 * reads it, builds the list and the refresh listeners, and fetches the first page only if this tab
 * is visible and the shared MyOrderActivity.isFirst flag is still set, so only one tab loads when
 * the tabs are first built. Other loads come from refresh, load-more and EventBus messages, and
 * all of them end in getData, which appends replies to mList. EventBus registration starts in
 * onStart and ends in onDestroyView.
 */
package com.welvozo.dq.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.MyOrderActivity;
import com.welvozo.dq.adapter.OrderListAdapter;
import com.welvozo.dq.bean.OrderListBean;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.mail.OrderDetailsActivity;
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

public class OrderDDZFragment extends FragmentLazy implements BaseQuickAdapter.OnItemClickListener {


    private static final String TAG = "OrderDDZFragment";
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    Unbinder unbinder;

    private OrderListAdapter mAdapter;
    private List<OrderListBean> mList;
    /**
     * Order status this tab asks the server for; also compared with the message of order_gz
     * events.
     */
    private int fragmentId;
    /**
     * Starts true, then follows onVisible and onInvisible; it gates both the first load and order
     * events.
     */
    private boolean isVisible = true;
    private int page = 0;
    private boolean isShowDialog = true;


    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread. An order event refreshes only visible tabs; an order_gz event
     * refreshes only the tab whose fragmentId equals the message parsed as an int, e.g. message
     * "2" refreshes the tab made with getInstance(2). A message that is not a number makes
     * parseInt throw NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("order".equals(event.getTag())) {
            if (isVisible) {
                refresh();
            }
        } else if ("order_gz".equals(event.getTag())) {
            if (fragmentId == Integer.parseInt(event.getMessage())) {
                refresh();
                Log.d(TAG, "Event: " + fragmentId);
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        Log.d(TAG, "onVisible: " + fragmentId);

        isVisible = true;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        Log.d(TAG, "onInvisible: " + fragmentId);

        isVisible = false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the registration made in onStart; a later onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentId = getArguments().getInt("fragmentId");
        View view = inflater.inflate(R.layout.fragment_order_dd_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRv();
        initSrl();

        if (isVisible) {
            // isFirst is static and shared by every tab, so once one tab clears it, tabs built
            // later skip this load and wait for a refresh or an event.
            if (MyOrderActivity.isFirst) {
                MyOrderActivity.isFirst = false;
                getData();
            }
        }

        return view;
    }

    private void getData() {
        SubscriberOnNextListener<BaseBean<List<OrderListBean>>> listListener = new SubscriberOnNextListener<BaseBean<List<OrderListBean>>>() {
            @Override
            public void onNext(BaseBean<List<OrderListBean>> listBaseBean) {
                if (getView() == null) return;
                if (200 == listBaseBean.getCode()) {
                    // Only an empty first page shows the empty image and turns off load-more; an
                    // empty later page takes the else branch, which adds nothing, keeps load-more
                    // on and keeps the image hidden.
                    if (listBaseBean.getData().isEmpty() && page == 0) {
                        none.setVisibility(View.VISIBLE);
                        srlAll.setEnableLoadmore(false);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        srlAll.setEnableLoadmore(true);
                        none.setVisibility(View.INVISIBLE);
                        mList.addAll(listBaseBean.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    RxToast.normal(listBaseBean.getMsg());
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        // status picks which orders the server returns for this tab.
        map.put("status", fragmentId);
        map.put("page", page);

        HttpMethods.getInstance().employerorder_list(new ProgressSubscriber<>(listListener, mContext, isShowDialog), map);
    }

    private void initSrl() {
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1500);
                refresh();
            }
        });
        srlAll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1500);
                // From here on, every request, refreshes included, runs without the progress
                // dialog.
                isShowDialog = false;
                page++;
                getData();
            }
        });
    }

    /**
     * Shared by pull-to-refresh and both event kinds; emptying the list first keeps the new first
     * page from being appended after the old items.
     */
    private void refresh() {
        isShowDialog = false;
        page = 0;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void initRv() {
        mList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(manager);
        // The adapter gets the status when the list is built, so initViews reads fragmentId from
        // the arguments first.
        mAdapter = new OrderListAdapter(R.layout.item_order_list, mList, fragmentId);
        // With nested scrolling off, the list does not pass its scrolling on to an enclosing
        // scrolling parent.
        recMain.setNestedScrollingEnabled(false);
        recMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    public static OrderDDZFragment getInstance(int fragmentId) {
        OrderDDZFragment sf = new OrderDDZFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped order's id goes to OrderDetailsActivity in a bundle.
        bundle.putString("id", mList.get(position).getId());
        RxActivityTool.skipActivity(mContext, OrderDetailsActivity.class, bundle);
    }

    /**
     * Does nothing: every load in this class goes through getData.
     */
    @Override
    protected void initData() {

    }

}
