/*
 * Shows a paged list of the user's collected videos, with pull-to-refresh, load-more, and a tap
 * that opens WorkerMsgActivity for the item. initViews inflates and binds the layout, then builds
 * the list and adapter before attaching the refresh listeners, because those listeners use mList
 * and mAdapter. Every request goes through initData, which sends the user id and the current page,
 * and its reply appends to mList, the same list the adapter shows. page and isShowDialog are
 * shared state that the refresh and load-more listeners change before each request.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.WorkerMsgActivity;
import com.welvozo.dq.adapter.CollVideoListAdapter;
import com.welvozo.dq.bean.VideoListBean;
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

public class MyCollVideoFragment extends FragmentLazy {

    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    Unbinder unbinder;

    /**
     * Created here and handed to the adapter, so items are added or cleared on this list and then
     * followed by notifyDataSetChanged.
     */
    private List<VideoListBean> mList;
    private CollVideoListAdapter mAdapter;
    /**
     * Zero-based page sent with each request: refresh resets it to 0 and load-more adds one.
     */
    private int page = 0;
    /**
     * Controls the progress dialog of the next request; load-more sets it to false and nothing in
     * this class sets it back, so later requests run without the dialog.
     */
    private boolean isShowDialog = true;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_coll_video_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        initSrl();
        return view;
    }

    private void initSrl() {
        srlAll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The indicator closes after 1500 ms whatever the reply, and page is raised before
                // the request so it asks for the next page, e.g. 0 becomes 1.
                refreshlayout.finishLoadmore(1500);
                page++;
                isShowDialog = false;
                initData();
            }
        });
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1500);
                page = 0;
                // Emptying the list before the request keeps the reloaded first page from being
                // appended after the old items.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void init() {
        mList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recMain.setLayoutManager(manager);
        mAdapter = new CollVideoListAdapter(R.layout.item_coll_video_list, mList);
        recMain.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item's work id and a type of 3 go to WorkerMsgActivity in a bundle.
                bundle.putString("id", mList.get(position).getWorkid());
                bundle.putInt("type",3);
                RxActivityTool.skipActivity(mContext, WorkerMsgActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<List<VideoListBean>>> listListener = new SubscriberOnNextListener<BaseBean<List<VideoListBean>>>() {
            @Override
            public void onNext(BaseBean<List<VideoListBean>> listBaseBean) {
                if (getView() == null) return;
                if (200 == listBaseBean.getCode()) {
                    // An empty page 0 means there are no collected videos, so the empty image is
                    // shown; an empty later page only means the end was reached, so a toast is
                    // shown and the list stays as it is.
                    if (listBaseBean.getData().isEmpty()) {
                        if (page == 0) {
                            none.setVisibility(View.VISIBLE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            RxToast.normal("没有更多数据了");
                        }
                    } else {
                        none.setVisibility(View.INVISIBLE);
                        mList.addAll(listBaseBean.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any code other than 200 shows the server's message and leaves the list
                    // unchanged.
                    RxToast.normal(listBaseBean.getMsg());
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        // page is read when the request is built, so a change a listener makes just before calling
        // initData is the one sent.
        map.put("userid", SharedHelper.readId(mContext));
        map.put("page", page);

        HttpMethods.getInstance().course(new ProgressSubscriber<>(listListener, mContext, isShowDialog), map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a list reply that arrives after this returns as the view is
        // gone.
        unbinder.unbind();
    }
}
