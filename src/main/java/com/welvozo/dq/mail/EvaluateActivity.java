/*
 * Lists the reviews of one item. initData posts the saved token and the intent's id to the
 * comments endpoint. On a 200 reply it appends the returned reviews to the list behind a
 * BaseQuickAdapter, whose rows show nickname, time, text and avatar; any other code shows the
 * server message as a toast. The back button closes the screen.
 */
package com.welvozo.dq.mail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.GoodsEvaBean;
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
 * @des: 商品评价列表
 */
public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.rec_eva)
    RecyclerView recEva;

    /**
     * Shared with mAdapter, which reads it directly. Rows are only ever appended, so the adapter
     * is told to redraw after each addAll.
     */
    private List<GoodsEvaBean.EvaBean> mList = new ArrayList<>();
    private BaseQuickAdapter<GoodsEvaBean.EvaBean, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        title.setText("商品评价");
        recEva.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<GoodsEvaBean.EvaBean, BaseViewHolder>(R.layout.item_goods_eva, mList) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsEvaBean.EvaBean bean) {
                holder.setText(R.id.tv_item_eva_name, bean.getNickname());
                holder.setText(R.id.tv_item_eva_time, bean.getCreatetime());
                holder.setText(R.id.tv_item_eva_content, bean.getContent());
                // Glide loads the avatar asynchronously into the row's image view, using the
                // adapter's own context.
                Glide.with(mContext).load(bean.getHeadimage()).into((ImageView) holder.getView(R.id.iv_item_eva_head));
            }
        };
        recEva.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<GoodsEvaBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                mList.addAll(bean.getData().getList());
                mAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        // The token comes from SharedHelper and the item id from the intent extra "id" that the
        // caller supplies.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", getIntent().getStringExtra("id"));
        // Rows appear only after the reply. A non-200 code leaves the list empty and shows the
        // message instead.
        HttpMethods.getInstance().comments(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View clicked) {
        finish();
    }
}
