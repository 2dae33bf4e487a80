/*
 * Shows one open job from the task hall and lets the worker sign up for it. initView reads the job
 * id and a distance text from the intent, sets up a three-column image grid, and prepares a
 * two-item map chooser whose picks open the job address in a map app. initData fetches the job,
 * fills the employer and job views, and turns the comma-separated image paths into grid items.
 * Signing up requires the agreement checkbox. Success posts an "order" event on EventBus and
 * closes the screen.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.base.TcWebActivity;
import com.welvozo.dq.bean.WorkOrderDetailBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.MapUtil;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.ImageViewPlus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务大厅 任务详情
 */
public class WorkOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageViewPlus ivLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_tips)
    TextView ivTips;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_check_eva)
    TextView tvCheckEva;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_work_estimated_amount)
    TextView tvWorkEstimatedAmount;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_work_distance)
    TextView tvWorkDistance;
    @BindView(R.id.tv_work_start_time)
    TextView tvWorkStartTime;
    @BindView(R.id.tv_work_limit)
    TextView tvWorkLimit;
    @BindView(R.id.tv_work_release_time)
    TextView tvWorkReleaseTime;
    @BindView(R.id.tv_worker_type)
    TextView tvWorkerType;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_work_see_num)
    TextView tvWorkSeeNum;
    @BindView(R.id.tv_work_desc)
    TextView tvWorkDesc;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_ck_price)
    TextView tvCkPrice;
    @BindView(R.id.ll_ck)
    LinearLayout llCk;

    private String workorderId;
    /**
     * Set by initData and read by the map chooser when an item is tapped, so it is null until the
     * job has loaded.
     */
    private String address;
    /**
     * Shared with imgAdapter. initData refills it in place so the adapter keeps seeing the same
     * list.
     */
    private List<LocalMedia> img_list = new ArrayList<>();
    private ImgAdapter imgAdapter;
    private List<String> mMapList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_order_detail;
    }

    @Override
    protected void initView() {
        title.setText("任务详情");
        workorderId = getIntent().getStringExtra("workorder_id");
        // The distance text comes from the caller rather than the server. The same view also opens
        // the map chooser when tapped.
        tvWorkDistance.setText(getIntent().getStringExtra("dis"));
        // The ll_ck row is hidden here, and nothing in this screen makes it visible again.
        llCk.setVisibility(View.GONE);
        rvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(R.layout.item_back_img, img_list);
        rvImgs.setAdapter(imgAdapter);
        // Order matters: in the listener below, position 0 opens the first map app and any other
        // position opens the second.
        mMapList.add("百度地图");
        mMapList.add("高德地图");
        // The listener is set on the shared DialogUtil instance in initView, so it is in place
        // before tv_work_distance can open the chooser.
        DialogUtil.getInstance().setOnItemClickListener((view, position) -> {
            if (position == 0) {
                MapUtil.JumpBaiduMap(address, this);
            } else {
                MapUtil.JumpGaodeMap(address, this);
            }
        });
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<WorkOrderDetailBean>> listener = bean -> {
            // Any non-200 code only shows the message and leaves the previous contents untouched.
            if (200 != bean.getCode()) {
                RxToast.normal(bean.getMsg());
                return;
            }
            WorkOrderDetailBean data = bean.getData();
            address = data.getAddress();
            Glide.with(this).load(data.getEmployer_info().getHeadimage()).into(ivLogo);
            tvShopName.setText(data.getEmployer_info().getNickname());
            // Builds one line from the three rating counts. For example, counts 5, 2 and 0 produce
            // three labelled numbers separated by bars, with a trailing bar.
            tvMsg.setText("非常好 " + data.getEmployer_info().getEvaluation_1() + " | 好 " + data.getEmployer_info().getEvaluation_2()
                    + " | 一般 " + data.getEmployer_info().getEvaluation_3() + " | ");
            tvWorkTitle.setText(data.getService_desc());
            tvWorkEstimatedAmount.setText("¥ " + data.getBudget_amount());
            tvWorkAddress.setText(data.getAddress());
            tvWorkStartTime.setText("开工时间：" + data.getStarttime());
            tvWorkLimit.setText("预计工期：" + data.getExpected_days() + "天");
            tvWorkReleaseTime.setText("发布时间：" + data.getCreatetime());
            tvWorkerType.setText(data.getName());
            tvWorkDesc.setText(data.getTickets());
            tvBeizhu.setText(data.getImages_intro());
            // Cleared first so a reload does not append the same images again.
            img_list.clear();
            // When images is empty the grid stays empty. Otherwise a value like "a.jpg,b.jpg"
            // becomes two LocalMedia items whose paths are those strings, which is the form
            // ImgAdapter displays.
            if (!RxDataTool.isEmpty(data.getImages())) {
                for (String path : data.getImages().split(",")) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    img_list.add(media);
                }
            }
            imgAdapter.notifyDataSetChanged();
        };
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(this));
        map.put("id", workorderId);
        HttpMethods.getInstance().order_detail(new ProgressSubscriber<>(listener, this, true), map);
    }

    @OnClick({R.id.tv_check_eva, R.id.tv_work_distance, R.id.tv_xieyi, R.id.tv_sign_in})
    public void onViewClicked(View view) {
        // A fresh bundle is made for each tap. Only the cases that open another screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_check_eva:
                bundle.putString("id", workorderId);
                bundle.putInt("type", 1);
                RxActivityTool.skipActivity(this, EvaListActivity.class, bundle);
                break;
            case R.id.tv_work_distance:
                // tvWorkDistance is passed to the chooser dialog. The pick is handled by the
                // listener set in initView.
                DialogUtil.getInstance().showDialog(this, mMapList, tvWorkDistance);
                break;
            case R.id.tv_xieyi:
                // The agreement page opens in the in-app web screen under a fixed title.
                bundle.putString("url", "http://www.appsite.example/detail/html/detail.html?type=3");
                bundle.putString("title", "报名协议");
                RxActivityTool.skipActivity(this, TcWebActivity.class, bundle);
                break;
            case R.id.tv_sign_in:
                // The agreement box gates only the sign-up request. The other taps work without
                // it.
                if (!cbXieyi.isChecked()) {
                    RxToast.normal("请先阅读并同意报名协议");
                    return;
                }
                SubscriberOnNextListener<BaseBean> listener = bean -> {
                    RxToast.normal(bean.getMsg());
                    if (200 == bean.getCode()) {
                        // The same "order" event is posted after photo uploads, so any listener on
                        // the default EventBus handles both cases alike.
                        EventBus.getDefault().post(new MessageEvent("order", ""));
                        finish();
                    }
                };
                Map<String, Object> map = new HashMap<>();
                map.put("userid", SharedHelper.readId(this));
                map.put("id", workorderId);
                HttpMethods.getInstance().register_now(new ProgressSubscriber<>(listener, this, true), map);
                break;
        }
    }
}
