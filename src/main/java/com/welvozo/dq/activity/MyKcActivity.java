/*
 * Paged list of the user's courses. The page field is shared by three paths. Pull-to-refresh
 * resets it to 0 and clears the list, load-more increments it, and initData requests that page and
 * appends the result to mList, which backs the adapter. An empty first page shows the none image
 * and disables load-more. Tapping an item opens VideoPlayActivity with that course's id.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.MyCourseBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des: 我的课程
 */
public class MyKcActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_active)
    RecyclerView recActive;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    /**
     * The adapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<MyCourseBean.CourseBean> mList = new ArrayList<>();
    private BaseQuickAdapter<MyCourseBean.CourseBean, BaseViewHolder> mAdapter;
    /**
     * Zero-based: the first request and each refresh ask for page 0.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_kc;
    }

    @Override
    protected void initView() {
        title.setText("我的课程");
        recActive.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<MyCourseBean.CourseBean, BaseViewHolder>(R.layout.item_my_kc, mList) {
            @Override
            protected void convert(BaseViewHolder holder, MyCourseBean.CourseBean bean) {
                holder.setText(R.id.tv_item_kc_title, bean.getTitle());
                holder.setText(R.id.tv_item_kc_price, "¥ " + bean.getPrice());
                // mContext is the adapter's context, so the image loads into the item's ImageView.
                Glide.with(mContext).load(bean.getImage()).into((ImageView) holder.getView(R.id.iv_item_kc_img));
            }
        };
        recActive.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes mList, the same list the adapter displays.
            bundle.putString("id", mList.get(position).getId());
            RxActivityTool.skipActivity(this, VideoPlayActivity.class, bundle);
        });
        srlAll.setOnRefreshListener(refreshLayout -> {
            // The refresh animation is closed after 1500 ms whether or not the request has
            // returned.
            refreshLayout.finishRefresh(1500);
            page = 0;
            // Clearing before the request means page 0's items are appended to an empty list
            // rather than duplicated after the old ones.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initData();
        });
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            // The page is advanced before the request, so initData asks for the next page. For
            // example, from page 0 it asks for page 1.
            page++;
            initData();
        });
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<MyCourseBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                List<MyCourseBean.CourseBean> list = bean.getData().getList();
                // Only an empty first page counts as "no courses". An empty later page, such as
                // page 3, takes the else branch: none stays hidden, load-more stays enabled and
                // nothing is appended.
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
        // The third argument is true only for the first page and false for load-more requests.
        HttpMethods.getInstance().my_course(new ProgressSubscriber<>(onNextListener, this, page == 0), map);
    }
}
