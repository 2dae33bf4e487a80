package com.welvozo.dq.mail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.view.ImageViewPlus;
import com.welvozo.dq.view.MyJzvdStd;

/**
 * 发布方任务详情
 */
public class OrderDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_mission_item_name)
    TextView tvMissionItemName;
    @BindView(R.id.tv_mission_item_time)
    TextView tvMissionItemTime;
    @BindView(R.id.tv_mission_item_city)
    TextView tvMissionItemCity;
    @BindView(R.id.tv_mission_item_status)
    TextView tvMissionItemStatus;
    @BindView(R.id.tv_mission_item_title)
    TextView tvMissionItemTitle;
    @BindView(R.id.tv_mission_item_price)
    TextView tvMissionItemPrice;
    @BindView(R.id.tv_mission_item_address)
    TextView tvMissionItemAddress;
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
    @BindView(R.id.rv_receiver)
    RecyclerView rvReceiver;
    @BindView(R.id.ll_order_receiver_list)
    LinearLayout llOrderReceiverList;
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
    @BindView(R.id.rv_release_eva)
    RecyclerView rvReleaseEva;
    @BindView(R.id.ll_release_eva)
    LinearLayout llReleaseEva;
    @BindView(R.id.tv_reject_supplement)
    TextView tvRejectSupplement;
    @BindView(R.id.tv_payment_supplement)
    TextView tvPaymentSupplement;
    @BindView(R.id.ll_supplementary)
    LinearLayout llSupplementary;
    @BindView(R.id.tv_mission_cancel)
    TextView tvMissionCancel;
    @BindView(R.id.tv_empty_bottom)
    TextView tvEmptyBottom;
    @BindView(R.id.tv_mission_pay)
    TextView tvMissionPay;
    @BindView(R.id.tv_record_empty_bottom)
    TextView tvRecordEmptyBottom;
    @BindView(R.id.rv_supplementary_payment)
    RecyclerView rvSupplementaryPayment;
    @BindView(R.id.et_bk_price)
    EditText etBkPrice;
    @BindView(R.id.tv_bk_mission_all_price)
    TextView tvBkMissionAllPrice;
    @BindView(R.id.tv_confirm_bk)
    TextView tvConfirmBk;
    @BindView(R.id.ll_agree_set_price)
    LinearLayout llAgreeSetPrice;
    @BindView(R.id.ll_bk_btn)
    LinearLayout llBkBtn;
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
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rating_release_eva)
    RatingBar ratingReleaseEva;
    @BindView(R.id.et_release_option)
    EditText etReleaseOption;
    @BindView(R.id.tv_submit_release_eva)
    TextView tvSubmitReleaseEva;
    @BindView(R.id.rating_show_release_eva)
    RatingBar ratingShowReleaseEva;
    @BindView(R.id.rv_show_release_eva)
    RecyclerView rvShowReleaseEva;
    @BindView(R.id.ll_show_release_eva)
    LinearLayout llShowReleaseEva;
    @BindView(R.id.tv_show_message)
    TextView tvShowMessage;
    @BindView(R.id.rating_show_receive_eva)
    RatingBar ratingShowReceiveEva;
    @BindView(R.id.tv_show_message_receiver)
    TextView tvShowMessageReceiver;
    @BindView(R.id.ll_show_receive_eva)
    LinearLayout llShowReceiveEva;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_customer_service_status, R.id.tv_reject_supplement, R.id.tv_payment_supplement, R.id.tv_mission_cancel, R.id.tv_mission_pay, R.id.tv_confirm_bk, R.id.tv_mission_loc, R.id.tv_submit_release_eva})
    public void onViewClicked(View view) {
    }
}
