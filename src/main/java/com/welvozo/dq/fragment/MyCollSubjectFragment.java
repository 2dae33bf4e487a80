/*
 * Lists favourite questions fetched page by page from the xiti endpoint, showing each item's
 * title. Pull-to-refresh resets page to 0, clears mList and fetches again; load-more increments
 * page and appends. Load-more is never disabled here: an empty later page shows a "no more data"
 * toast instead. The network callback returns early once the fragment's view is gone.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.fragment.FragmentLazy;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.SubjectListBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏的题目 (xiti), paged like MyCollVideoFragment
 */
public class MyCollSubjectFragment extends FragmentLazy {
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    Unbinder unbinder;

    /**
     * Backing list shared with the adapter; only the network callback appends to it and only
     * refresh clears it.
     */
    private List<SubjectListBean.ListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<SubjectListBean.ListBean, BaseViewHolder> mAdapter;
    private int page = 0;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_coll_subject, container, false);
        unbinder = ButterKnife.bind(this, view);
        recMain.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter binds only the title, and no row click handling is set.
        mAdapter = new BaseQuickAdapter<SubjectListBean.ListBean, BaseViewHolder>(R.layout.item_coll_subject, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SubjectListBean.ListBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
            }
        };
        recMain.setAdapter(mAdapter);
        srlAll.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1500);
            page = 0;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initData();
        });
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            page++;
            initData();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<SubjectListBean>> listener = bean -> {
            // getView() is null after onDestroyView, when unbind has released the bound views, so
            // a late response is dropped instead of touching them.
            if (getView() == null) return;
            if (200 == bean.getCode()) {
                // Three cases: an empty first page shows the placeholder; an empty later page only
                // toasts and keeps the rows; otherwise the placeholder is hidden and items
                // appended. For example, page 2 returning [] leaves the rows from pages 0 and 1.
                if (bean.getData().getList().isEmpty() && page == 0) {
                    none.setVisibility(View.VISIBLE);
                } else if (bean.getData().getList().isEmpty()) {
                    RxToast.normal("没有更多数据了");
                } else {
                    none.setVisibility(View.INVISIBLE);
                    mList.addAll(bean.getData().getList());
                }
                // Notifies in all three cases, including the two that leave the list unchanged.
                mAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        map.put("page", page);
        // The third argument is always false here, where the other lists pass page == 0.
        HttpMethods.getInstance().xiti(new ProgressSubscriber<>(listener, mContext, false), map);
    }
}
