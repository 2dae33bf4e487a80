/*
 * Shows a paged list for one type, loaded with group_invoice_list and shown through FPListAdapter;
 * tapping a row opens FPMsgActivity with that row's id. Pull-to-refresh starts again at page 0
 * with an emptied list, and load-more asks for the next page. A "vip" event that arrives while the
 * fragment is visible triggers a refresh. The refresh listeners and initData share page, mList and
 * isShowDialog: initData sends the current page and appends whatever comes back.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.FPMsgActivity;
import com.welvozo.dq.adapter.FPListAdapter;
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

public class FPVipFragment extends FragmentLazy {
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    @BindView(R.id.none)
    ImageView none;
    Unbinder unbinder;

    private FPListAdapter mAdapter;
    /**
     * The adapter shows this same list object, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<FPListBean> mList;
    /**
     * Zero-based page sent to the server; refresh sets it back to 0 and load-more adds one.
     */
    private int page = 0;
    private boolean isVisible;
    /**
     * Decides whether the request shows a progress dialog. Load-more sets it to false and nothing
     * sets it back, so refreshes after a load-more also run without the dialog.
     */
    private boolean isShowDialog = true;
    private int type;
    /**
     * The type is kept in the arguments, so a fragment recreated by the system keeps it.
     */
    public static FPVipFragment getInstance(int type) {
        FPVipFragment fragment = new FPVipFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() only holds "type" when the fragment was built through getInstance.
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_coupon_layout, container, false);
        // Binding has to come before initRec and initSrl, because both use the bound views.
        unbinder = ButterKnife.bind(this,view);initRec();
        initSrl();
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The check stops a repeated onStart from registering twice; the registration lasts until
        // onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);//订阅事件
        }


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);//解除注册
        }
        unbinder.unbind();
    }
    private void initRec() {
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        recMain.setLayoutManager(linearLayoutManager);
        recMain.setNestedScrollingEnabled(false);
        mAdapter = new FPListAdapter(R.layout.item_fp_list,mList);
        recMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes mList directly, and it matches the adapter because both use the
            // same list.
            bundle.putString("id",mList.get(position).getId());
            RxActivityTool.skipActivity(mContext, FPMsgActivity.class,bundle);

        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Only the visible page reloads; autoRefresh runs the refresh listener set up in initSrl.
        if ("vip".equals(event.getTag())&&isVisible){
            srlAll.autoRefresh();
        }}
    @Override
    protected void onVisible() {
        super.onVisible();
        isVisible = true;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        isVisible = false;
    }

    private void initSrl() {
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            // The 1500 ms delay closes the footer after that time, whether or not the request has
            // answered yet.
            refreshLayout.finishLoadmore(1500);
            page++;
            isShowDialog = false;
            initData();
        });
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1500);
                page = 0;
                // Because the list is cleared before the request, it stays empty while page 0
                // loads.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();}
        });
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<List<FPListBean>>> onNextListener = new SubscriberOnNextListener<BaseBean<List<FPListBean>>>() {
            @Override
            public void onNext(BaseBean<List<FPListBean>> bean) {
                // If the view was destroyed while the request was running, the bound fields are
                // null, so the answer is dropped.
                if (getView() == null) return;
                if (200 == bean.getCode()){

                    // Only an empty first page shows the empty image and turns off load-more. An
                    // empty later page goes to the else branch, which adds nothing and leaves
                    // load-more on. Example: page 0 returns [] → image shown; page 2 returns [] →
                    // image hidden, list unchanged.
                    if (bean.getData().isEmpty()&&page==0){
                        none.setVisibility(View.VISIBLE);srlAll.setEnableLoadmore(false);mAdapter.notifyDataSetChanged();
                    }else {srlAll.setEnableLoadmore(true);
                        none.setVisibility(View.INVISIBLE);
                        mList.addAll(bean.getData());
                        mAdapter.notifyDataSetChanged();
                    }}

                else {
                    // Any code other than 200 only shows the server's message and leaves the list
                    // as it was.
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String,Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        map.put("type", type);
        map.put("page", page);

        HttpMethods.getInstance().group_invoice_list(new ProgressSubscriber<>(onNextListener,mContext,isShowDialog),map);
    }

}
