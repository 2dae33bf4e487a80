/*
 * Lists news items from the server, optionally narrowed to one item type chosen at creation, with
 * pull-to-refresh, manual load-more, and a tap that opens the item's detail page in TcWebActivity.
 * getInstance stores the type in the arguments, and initViews reads it before building the adapter
 * and the refresh listeners. initData sends the token and the page, and its reply appends to
 * mList, which the adapter shows directly. A static double-tap guard, shared by all instances,
 * stops a second tap within two seconds from opening another page.
 */
package com.welvozo.dq.fragment;

import android.content.Intent;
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
import com.welvozo.dq.adapter.NewsItemAdapter;
import com.welvozo.dq.base.TcWebActivity;
import com.welvozo.dq.bean.NewsItemBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.fragment.FragmentLazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsItemFragment extends FragmentLazy {


    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    Unbinder unbinder;

    private NewsItemAdapter mAdapter;
    private List<NewsItemBean> mList;

    private int page = 0;
    private boolean isShowDialog = true;
    /**
     * 0 keeps every item of a reply; any other value keeps only items whose getType equals it.
     */
    private int type;

    /**
     * The type is kept in the arguments, so a fragment recreated by the system keeps it.
     */
    public static NewsItemFragment getInstance(int type) {
        NewsItemFragment sf = new NewsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the list is built, so the filter is set before any reply arrives.
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_news_iten_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        initSrl();
        return view;
    }

    private void init() {
        mList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(manager);
        mAdapter = new NewsItemAdapter(R.layout.item_news_item, mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isFastDoubleClick()) {
                // The tapped item's type is set to 1 and the list redrawn before the web screen
                // opens; this is the same field the reply filter compares with.
                mList.get(position).setType(1);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.setClass(mContext, TcWebActivity.class);
                // The detail address carries the item id and, as token, the value from
                // SharedHelper.readId.
                intent.putExtra("url", "https://www.newsportal.example/detail/html/notice_detail.html?id=" + mList.get(position).getId() + "&token=" + SharedHelper.readId(mContext));
                intent.putExtra("title", "消息详情");
                startActivity(intent);
            }
        });

        recMain.setAdapter(mAdapter);
    }

    private void initSrl() {

        // Load-more then runs only on an explicit pull, not on its own when the list reaches the
        // end.
        srlAll.setEnableAutoLoadmore(false);
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1500);
                refresh();
            }
        });

        srlAll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(1500);
                // page is raised before the request; unlike refresh, the dialog setting is left as
                // it is.
                page++;
                initData();
            }
        });
    }

    /**
     * Returns true only when the last accepted tap was between 1 and 1999 ms ago, and a rejected
     * tap does not move lastClickTime. E.g. taps at 0, 500 and 2100 ms: the first passes, the
     * second is blocked, and the third passes because 2100 ms have gone by since the first.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Window in milliseconds for the double-tap guard.
     */
    private static final int TIME = 2000;
    /**
     * Static, so an accepted tap in one NewsItemFragment also blocks taps in any other instance
     * for the window.
     */
    private static long lastClickTime;

    /**
     * Resets to the first page and empties the list before asking again, so the reply replaces the
     * list instead of extending it; it also turns off the progress dialog for this and later
     * requests.
     */
    private void refresh() {
        mList.clear();
        page = 0;
        isShowDialog = false;
        mAdapter.notifyDataSetChanged();
        initData();
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<List<NewsItemBean>>> listListener = new SubscriberOnNextListener<BaseBean<List<NewsItemBean>>>() {
            @Override
            public void onNext(BaseBean<List<NewsItemBean>> listBaseBean) {
                if (getView() == null) return;
                if (200 == listBaseBean.getCode()) {
                    // A successful reply hides the empty image even when it adds no items.
                    none.setVisibility(View.INVISIBLE);
                    if (type != 0) {
                        // With a filter set, a page can add fewer items than the server sent, or
                        // none; e.g. five items of which two match the type add two.
                        for (int i = 0; i < listBaseBean.getData().size(); i++) {
                            if (listBaseBean.getData().get(i).getType() == type) {
                                mList.add(listBaseBean.getData().get(i));
                            }
                        }
                    } else {
                        mList.addAll(listBaseBean.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    RxToast.normal(listBaseBean.getMsg());
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        map.put("page", page);

        HttpMethods.getInstance().news_lists(new ProgressSubscriber<>(listListener, mContext, isShowDialog), map);
    }

    private boolean check() {
        boolean hasUnread = false;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getType() == 2) {
                hasUnread = true;
                break;
            }
        }
        return hasUnread;
    }
}
