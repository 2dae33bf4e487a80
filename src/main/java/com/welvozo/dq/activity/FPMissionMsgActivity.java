package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.welvozo.dq.view.ImageViewPlus;
import com.welvozo.dq.view.MyJzvdStd;
import butterknife.BindView;
import butterknife.OnClick;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class FPMissionMsgActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add_empty)
    TextView tvAddEmpty;
    @BindView(R.id.ll_add_empty)
    RelativeLayout llAddEmpty;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_choice_address)
    RelativeLayout rlChoiceAddress;
    @BindView(R.id.iv_addr_down)
    ImageView ivAddrDown;
    @BindView(R.id.iv_logo)
    ImageViewPlus ivLogo;
    @BindView(R.id.tv_mission_name)
    TextView tvMissionName;
    @BindView(R.id.tv_mission_time)
    TextView tvMissionTime;
    @BindView(R.id.tv_item_mission_name)
    TextView tvItemMissionName;
    @BindView(R.id.tv_item_mission_price)
    TextView tvItemMissionPrice;
    @BindView(R.id.tv_item_mission_address)
    TextView tvItemMissionAddress;
    @BindView(R.id.tv_mission_desc)
    TextView tvMissionDesc;
    @BindView(R.id.rec_mission_imgs)
    RecyclerView recMissionImgs;
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.tv_mission_done_time)
    TextView tvMissionDoneTime;
    @BindView(R.id.tv_mission_loc)
    TextView tvMissionLoc;
    @BindView(R.id.iv_customer_service_logo)
    ImageViewPlus ivCustomerServiceLogo;
    @BindView(R.id.tv_customer_service_name)
    TextView tvCustomerServiceName;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.tv_customer_service_status)
    ImageView tvCustomerServiceStatus;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.iv_release_logo)
    ImageViewPlus ivReleaseLogo;
    @BindView(R.id.tv_release_name)
    TextView tvReleaseName;
    @BindView(R.id.tv_release_phone)
    TextView tvReleasePhone;
    @BindView(R.id.rating_release)
    RatingBar ratingRelease;
    @BindView(R.id.ll_order_release)
    LinearLayout llOrderRelease;
    @BindView(R.id.tv_fp_status)
    TextView tvFpStatus;
    @BindView(R.id.rl_fp_msg)
    RelativeLayout rlFpMsg;
    @BindView(R.id.tv_kd_name)
    TextView tvKdName;
    @BindView(R.id.rl_kd_name)
    RelativeLayout rlKdName;
    @BindView(R.id.tv_kd_num)
    TextView tvKdNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.rl_kd_num)
    RelativeLayout rlKdNum;
    @BindView(R.id.tv_fp_center)
    TextView tvFpCenter;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.tv_down_pdf)
    TextView tvDownPdf;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_ondown)
    TextView tvOndown;
    @BindView(R.id.ll_fp_status)
    LinearLayout llFpStatus;
    @BindView(R.id.tv_price_text)
    TextView tvPriceText;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_fei)
    TextView tvFei;
    @BindView(R.id.tv_pay_fei)
    TextView tvPayFei;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fp_mission_msg;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.rl_choice_address, R.id.tv_mission_loc, R.id.tv_customer_service_status, R.id.tv_release_phone, R.id.tv_copy, R.id.tv_down_pdf, R.id.tv_online, R.id.tv_ondown, R.id.tv_pay_fei})
    public void onViewClicked(View clicked) {
    }
}
