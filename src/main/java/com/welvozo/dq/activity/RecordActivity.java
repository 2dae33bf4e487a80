/*
 * Paged list of money records, where the intent's "type" picks both the title and the endpoint.
 * Refresh resets page to 0 and clears mList before calling initData; load-more increments page and
 * appends. The response handler shows the empty image only for an empty first page; otherwise it
 * appends the rows and enables load-more.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.RecordBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des: 提现记录(type 1)、消费记录(type 0)、充值记录(type 2)
 */
public class RecordActivity extends BaseActivity {

    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    private List<RecordBean> mList = new ArrayList<>();
    private BaseQuickAdapter<RecordBean, BaseViewHolder> mAdapter;
    /**
     * Any value other than 1 or 2, including a missing extra, which defaults to 0, gets the last
     * title and money_log.
     */
    private int type;
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        title.setText(type == 1 ? "提现记录" : type == 2 ? "充值记录" : "消费记录");
        recMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_record, mList) {
            @Override
            protected void convert(BaseViewHolder holder, RecordBean bean) {
                holder.setText(R.id.tv_item_record_title, bean.getTitle());
                holder.setText(R.id.tv_item_record_time, bean.getCreatetime());
                holder.setText(R.id.tv_item_record_money, bean.getMoney());
            }
        };
        recMain.setAdapter(mAdapter);
        srlAll.setOnRefreshListener(refreshLayout -> {
            // The indicator closes after 1500 ms regardless of the request.
            refreshLayout.finishRefresh(1500);
            page = 0;
            // Cleared before the request so page 0 replaces the rows rather than being appended to
            // them.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initData();
        });
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            // The first load-more after a refresh asks for page 1.
            page++;
            initData();
        });
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<List<RecordBean>>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // An empty later page reaches the else branch, adds nothing and keeps load-more
                // on.
                if (bean.getData().isEmpty() && page == 0) {
                    none.setVisibility(View.VISIBLE);
                    srlAll.setEnableLoadmore(false);
                } else {
                    none.setVisibility(View.GONE);
                    srlAll.setEnableLoadmore(true);
                    mList.addAll(bean.getData());
                }
                mAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("page", page);
        // One subscriber serves all three endpoints, which share the response type; its third
        // argument is true only on the first page.
        ProgressSubscriber<BaseBean<List<RecordBean>>> subscriber = new ProgressSubscriber<>(onNextListener, this, page == 0);
        // 1 goes to withdrawRecord, 2 to expenseRecord, and anything else to money_log.
        if (type == 1) {
            HttpMethods.getInstance().withdrawRecord(subscriber, map);
        } else if (type == 2) {
            HttpMethods.getInstance().expenseRecord(subscriber, map);
        } else {
            HttpMethods.getInstance().money_log(subscriber, map);
        }
    }
}
