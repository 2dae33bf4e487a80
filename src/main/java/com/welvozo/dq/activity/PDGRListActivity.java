/*
 * Lists the workers that can be assigned to an order, fetched once through workerList with the
 * user id and the intent's order id. Tapping a row opens WorkerMsgActivity with that worker's id,
 * the order id and type 2. The list is neither paged nor refreshed; each response is appended to
 * mList.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvozo.dq.R;
import com.welvozo.dq.adapter.CollVideoListAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.VideoListBean;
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
 * 派单: 可指派的工人
 */
public class PDGRListActivity extends BaseActivity {
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;

    /**
     * Read from the "order_id" extra; it is sent to the server and forwarded on each tap, and
     * stays null if the extra is absent.
     */
    private String orderId;
    private List<VideoListBean> mList = new ArrayList<>();
    private CollVideoListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdgr_list;
    }

    @Override
    protected void initView() {
        title.setText("选择工人");
        orderId = getIntent().getStringExtra("order_id");
        recMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollVideoListAdapter(R.layout.item_coll_video_list, mList);
        recMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes mList directly because the adapter displays that same list.
            bundle.putString("id", mList.get(position).getWorkid());
            bundle.putString("orderid", orderId);
            // type is fixed at 2 for launches from this screen.
            bundle.putInt("type", 2);
            RxActivityTool.skipActivity(this, WorkerMsgActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<List<VideoListBean>>> listener = bean -> {
            if (200 == bean.getCode()) {
                mList.addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
                // Checked after appending, so the image shows only when nothing has arrived;
                // INVISIBLE, unlike GONE, keeps its layout space.
                none.setVisibility(mList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(this));
        map.put("orderid", orderId);
        HttpMethods.getInstance().workerList(new ProgressSubscriber<>(listener, this, true), map);
    }
}
