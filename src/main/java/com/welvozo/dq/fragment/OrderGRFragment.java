/*
 * Shows a paged list of orders for one status, fetched from gr_work_list with the stored token,
 * the fragment's status id and a page number. Pull-to-refresh and EventBus messages reset to page
 * 0 and reload, and load-more appends the next page. Tapping a row opens GrOrderDetailsActivity
 * with that order's id. refresh and the load-more listener change page, mList and isShowDialog
 * before each getData call, and the response callback appends into the same list the adapter
 * shows.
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
import com.welvozo.dq.R;
import com.welvozo.dq.activity.GrOrderDetailsActivity;
import com.welvozo.dq.activity.MyOrderActivity;
import com.welvozo.dq.adapter.OrderListAdapter;
import com.welvozo.dq.bean.OrderListBean;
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

public class OrderGRFragment extends FragmentLazy implements BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "OrderDDZFragment";
    Unbinder unbinder;
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    /**
     * Starts true and is toggled by onVisible and onInvisible; event-driven refreshes only run
     * while it is true, and initViews checks it before the first load.
     */
    private boolean isVisible = true;
    private List<OrderListBean> mList;
    private OrderListAdapter mAdapter;
    private int fragmentId;
    /**
     * Zero-based page index sent with each request; 0 also decides whether an empty response shows
     * the none image.
     */
    private int page = 0;
    /**
     * Starts true, so only requests made before any refresh or load-more pass true to
     * ProgressSubscriber; both of those set it to false.
     */
    private boolean isShowDialog = true;

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts again, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("order".equals(event.getTag())) {
            if (isVisible) {
                refresh();
            }
        } else if ("order_gz".equals(event.getTag())) {
            // only the tab whose status matches the event message reloads
            if (fragmentId == Integer.parseInt(event.getMessage())) {
                if (isVisible) {
                    refresh();
                }
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        Log.d(TAG, "onVisible: ");
        isVisible = true;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        Log.d(TAG, "onInvisible: ");
        isVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentId = getArguments().getInt("fragmentId");
        View view = inflater.inflate(R.layout.fragment_order_dd_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRv();
        initSrl();
        // MyOrderActivity.isFirst is static and shared by every instance. Only the first instance
        // to build its views while isVisible is true loads here and clears the flag; the others
        // wait for a refresh or an event.
        if (isVisible && MyOrderActivity.isFirst) {
            MyOrderActivity.isFirst = false;
            getData();
        }
        return view;
    }

    private void getData() {

        SubscriberOnNextListener<BaseBean<List<OrderListBean>>> nextListener =
                bean -> {
                    // The response can arrive after onDestroyView, when getView is null and the
                    // bound views are gone, so nothing is updated.
                    if (getView() == null) return;
                    if (200 == bean.getCode()) {
                        // Only an empty first page counts as no data. An empty later page, say
                        // page 2, takes the else branch, appends nothing and leaves load-more
                        // enabled.
                        if (bean.getData().isEmpty() && page == 0) {
                            none.setVisibility(View.VISIBLE);
                            srlAll.setEnableLoadmore(false);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            srlAll.setEnableLoadmore(true);
                            none.setVisibility(View.INVISIBLE);
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        RxToast.normal(bean.getMsg());
                    }
                };

        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        map.put("status", fragmentId);
        map.put("page", page);

        HttpMethods.getInstance().gr_work_list(new ProgressSubscriber<>(nextListener, mContext, isShowDialog), map);
    }

    private void initSrl() {
        srlAll.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed on a 1500 ms timer, however long the response takes.
            refreshLayout.finishRefresh(1500);
            refresh();
        });
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            isShowDialog = false;
            // Advanced before getData, because getData reads page when it builds the request map.
            page++;
            getData();
        });

    }

    private void refresh() {
        isShowDialog = false;
        page = 0;
        // Clearing the list and notifying the adapter at once makes the old rows vanish before the
        // new first page arrives.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void initRv() {
        mList = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(layoutManager);
        // fragmentId must already be read from the arguments, since the adapter is built with its
        // value.
        mAdapter = new OrderListAdapter(R.layout.item_order_list, mList, fragmentId);
        recMain.setNestedScrollingEnabled(false);
        recMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * The id is kept in the arguments, so a fragment the system recreates keeps its fragmentId.
     */
    public static OrderGRFragment getInstance(int fragmentId) {
        OrderGRFragment sf = new OrderGRFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final Bundle bundle = new Bundle();
        // position indexes mList directly, which works because initRv built the adapter over this
        // same list.
        bundle.putString("id", mList.get(position).getId());
        RxActivityTool.skipActivity(mContext, GrOrderDetailsActivity.class, bundle);
    }
}
