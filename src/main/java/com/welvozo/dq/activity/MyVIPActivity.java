/*
 * Shows the user's VIP groups. Setup colours the status bar and builds the group list. initData
 * fetches the user and group list with the stored token and fills the header and list. Tapping a
 * group opens VIPMsgActivity with the group's id under request code 2. A result code of 2 from
 * that screen empties the list and fetches again, which keeps the appending callback from
 * duplicating rows.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.VIPAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.VIPBean;
import com.welvozo.dq.bean.VIPListBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.utils.StatusBarUtil;
import com.welvozo.dq.view.ImageViewPlus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des: 我的VIP组
 */
public class MyVIPActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_tou_border)
    ImageView imgTouBorder;
    @BindView(R.id.iv_head)
    ImageViewPlus ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_status)
    TextView tvVipStatus;
    @BindView(R.id.rec_vip)
    RecyclerView recVip;

    /**
     * Backing list shared with mAdapter. It is changed in place and then signalled with
     * notifyDataSetChanged.
     */
    private List<VIPListBean> mList;
    private VIPAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip_layout;
    }

    @Override
    protected void initView() {
        // Sets the status bar to black for this screen before the toolbar is styled.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.mipmap.back_img);
        title.setText("平台会员");

        initRv();
    }

    private void initRv() {
        mList = new ArrayList<>();
        recVip.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VIPAdapter(R.layout.item_vip,mList);
        recVip.setNestedScrollingEnabled(false);
        // position indexes mList directly, because the adapter shows that same list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",mList.get(position).getId());
            // Request code 2 is the one onActivityResult checks when deciding whether to refresh.
            RxActivityTool.skipActivityForResult(this, VIPMsgActivity.class,bundle,2);
        });
        recVip.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the request code and the result code are both 2; any other
        // combination leaves the list untouched.
        if (requestCode == 2 && resultCode == 2) {
            // Clearing first is required because initData appends. Without it, each refresh would
            // add another copy of every group.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initData();
        }
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<VIPBean>> onNextListener =
                bean -> {
                    // Only code 200 fills the screen. Any other code shows the server message and
                    // leaves the current list as it is.
                    if (200 == bean.getCode()) {
                        VIPBean data = bean.getData();
                        tvVipName.setText(data.getUser().getUsername());
                        Glide.with(this).load(data.getUser().getHead_image()).into(ivHead);
                        // A group_id of 0 hides the border frame but keeps its space, since
                        // INVISIBLE is used rather than GONE.
                        if (data.getUser().getGroup_id() == 0){
                            imgTouBorder.setVisibility(View.INVISIBLE);
                        }else {
                            imgTouBorder.setVisibility(View.VISIBLE);
                        }
                        // Appends to the list, so the result is correct only when the list was
                        // empty, as it is on first load and after the clear above.
                        mList.addAll(data.getGroup_list());
                        mAdapter.notifyDataSetChanged();
                    }else {
                        RxToast.normal(bean.getMsg());
                    }
                };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().members_only(new ProgressSubscriber(onNextListener, this, true), map);
    }
}
