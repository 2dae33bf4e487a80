/*
 * Fetches the user's shop orders for one status from me_order and shows title, price times
 * quantity, status text and image in each row. status and layoutId are protected fields that
 * subclasses overwrite in their constructors. Field initialisers run before a subclass constructor
 * body, so the subclass values are in place before initViews and initData read them. Refresh
 * resets to page 0 and clears the list; load-more increments page and appends.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.OrderAllBean;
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

/**
 * 商城订单列表：待付款(status 0)；UnSendOrderFragment 待发货(1)、unReceiveOrderFragment 待收货(2) 沿用本类
 */
public class UnPayFragment extends FragmentLazy {
    @BindView(R.id.rl_coll)
    RecyclerView rlColl;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    Unbinder unbinder;

    /**
     * Order status sent to the server: 0 here, 1 in UnSendOrderFragment, 2 in
     * unReceiveOrderFragment.
     */
    protected int status = 0;
    /**
     * Layout inflated in initViews; any layout used must contain rl_coll, img_gone and srl, or
     * ButterKnife.bind fails.
     */
    protected int layoutId = R.layout.fragment_un_pay;
    private List<OrderAllBean.OrderBean> mList = new ArrayList<>();
    private BaseQuickAdapter<OrderAllBean.OrderBean, BaseViewHolder> mAdapter;
    private int page = 0;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        rlColl.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<OrderAllBean.OrderBean, BaseViewHolder>(R.layout.item_shop_order, mList) {
            @Override
            protected void convert(BaseViewHolder holder, OrderAllBean.OrderBean bean) {
                holder.setText(R.id.tv_item_goods_title, bean.getTitle());
                // For price 12.5 and num 2 the row reads "¥ 12.5 x2"; the values are concatenated
                // as returned, with no formatting.
                holder.setText(R.id.tv_item_goods_price, "¥ " + bean.getPrice() + " x" + bean.getNum());
                holder.setText(R.id.tv_item_goods_status, bean.getStatus_str());
                Glide.with(mContext).load(bean.getImage()).into((ImageView) holder.getView(R.id.iv_item_goods_img));
            }
        };
        rlColl.setAdapter(mAdapter);
        srl.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1500);
            page = 0;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initData();
        });
        srl.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            // The page advances before the request, so a failed request still moves the index
            // forward.
            page++;
            initData();
        });
        return view;
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<OrderAllBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                List<OrderAllBean.OrderBean> list = bean.getData().getList();
                // Only an empty first page shows the placeholder and stops load-more; an empty
                // later page turns load-more back on and appends nothing.
                if (list.isEmpty() && page == 0) {
                    imgGone.setVisibility(View.VISIBLE);
                    srl.setEnableLoadmore(false);
                } else {
                    imgGone.setVisibility(View.GONE);
                    srl.setEnableLoadmore(true);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        map.put("status", status);
        map.put("page", page);
        // The third argument is true only for the first page.
        HttpMethods.getInstance().me_order(new ProgressSubscriber<>(onNextListener, mContext, page == 0), map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
