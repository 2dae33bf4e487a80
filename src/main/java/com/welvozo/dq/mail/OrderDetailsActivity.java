/*
 * Shows a task to the user who published it and drives its later steps. httpGetDetail fetches the
 * task by the intent's id; its reply fills the task info, the media (an image grid or a video
 * player), the publisher block, receivers, supplementary-payment records, evaluations and bottom
 * buttons. releaseOrderDetailBean holds the last reply and the click handlers read it. Actions go
 * through httpAction, which on success posts an "order" MessageEvent and either closes the screen
 * or reloads. Supplementary payments go through showPayDialog and return through the
 * PayResultListener callbacks, which also reload.
 */
package com.welvozo.dq.mail;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.BKAdapter;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.adapter.ReceiverListAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.entity.WeiXinBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.pay.PayListenerUtils;
import com.welvozo.dq.pay.PayResultListener;
import com.welvozo.dq.pay.PayUtils;
import com.welvozo.dq.utils.MapUtil;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.ImageViewPlus;
import com.welvozo.dq.view.JZMediaExo;
import com.welvozo.dq.view.MyJzvdStd;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布方任务详情
 */
public class OrderDetailsActivity extends BaseActivity implements PayResultListener {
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

    /**
     * Task id read from the intent in initView. Every request on this screen sends it as id.
     */
    private String mMissionId;
    /**
     * Set by each 200 reply of httpGetDetail. The click handlers and the map chooser listener read
     * the task address, button and budget from it.
     */
    private ReleaseOrderDetailBean releaseOrderDetailBean;
    /**
     * Task pictures wrapped as LocalMedia for ImgAdapter. It stays empty when the task carries a
     * video.
     */
    private List<LocalMedia> mMissionImgList = new ArrayList<>();
    private ImgAdapter mMissionImgAdapter;
    /**
     * Receivers of the task. The check flag on each entry marks the one picked for assignment;
     * choiceReceiver sets it.
     */
    private List<ReleaseOrderDetailBean.WorkuserInfoBean> mReceiverList = new ArrayList<>();
    private ReceiverListAdapter mReceiverListAdapter;
    /**
     * Supplementary payment records in server order. The last entry decides llBkBtn's visibility
     * and the amount that tv_payment_supplement prefills.
     */
    private List<ReleaseOrderDetailBean.BukuanListBean> mBKList = new ArrayList<>();
    private BKAdapter mBkAdapter;
    /**
     * Labels for the map chooser. Their order matches the listener in initView: position 0 calls
     * JumpBaiduMap and any other position calls JumpGaodeMap.
     */
    private List<String> mMapList = new ArrayList<>();
    /**
     * One confirm dialog serves both cancel and delete. Each use replaces the sure button's
     * listener, so only the action chosen last runs.
     */
    private RxDialogSureCancel rxDialogSureCancel;
    private Dialog mPayDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        title.setText("任务详情");
        mMissionId = getIntent().getStringExtra("id");
        // Task images sit in a three-column grid.
        recMissionImgs.setLayoutManager(new GridLayoutManager(this, 3));
        mMissionImgAdapter = new ImgAdapter(R.layout.item_back_img, mMissionImgList);
        recMissionImgs.setAdapter(mMissionImgAdapter);
        rvReceiver.setLayoutManager(new LinearLayoutManager(this));
        mReceiverListAdapter = new ReceiverListAdapter(R.layout.item_receiver_list, mReceiverList, 10);
        rvReceiver.setAdapter(mReceiverListAdapter);
        // Tapping a row, or any child view bound for clicks in it, selects that receiver.
        mReceiverListAdapter.setOnItemClickListener((adapter, view, position) -> choiceReceiver(position));
        mReceiverListAdapter.setOnItemChildClickListener((adapter, view, position) -> choiceReceiver(position));
        rvSupplementaryPayment.setLayoutManager(new LinearLayoutManager(this));
        mBkAdapter = new BKAdapter(R.layout.item_supplementary_payment, mBKList);
        rvSupplementaryPayment.setAdapter(mBkAdapter);

        rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
        // Cancel only dismisses. The sure button gets its listener per action in onViewClicked.
        rxDialogSureCancel.getCancelView().setOnClickListener(view -> rxDialogSureCancel.dismiss());

        mMapList.add("百度地图");
        mMapList.add("高德地图");
        // The listener is set once on the DialogUtil singleton. Both branches pass the task
        // address from the loaded detail.
        DialogUtil.getInstance().setOnItemClickListener((view, position) -> {
            if (position == 0) {
                MapUtil.JumpBaiduMap(releaseOrderDetailBean.getWork_info().getAddress(), this);
            } else {
                MapUtil.JumpGaodeMap(releaseOrderDetailBean.getWork_info().getAddress(), this);
            }
        });
        // Receives the results of supplementary payments started from showPayDialog. It is removed
        // again in onDestroy.
        PayListenerUtils.getInstance(this).addListener(this);
    }

    @Override
    protected void initData() {
        // Fills the customer service phone that the dial click uses. Non-200 replies are ignored,
        // and the text keeps its layout value.
        SubscriberOnNextListener<BaseBean<String>> listener = bean -> {
            if (200 == bean.getCode()) {
                tvCustomerServicePhone.setText(bean.getData());
            }
        };
        HttpMethods.getInstance().customer_mobile(new ProgressSubscriber<>(listener, this, false));
        // The detail load runs alongside the phone request. The two replies update separate views,
        // so their order does not matter.
        httpGetDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any task video playing in the player once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Single selection: every entry is unchecked except the one at position. For example, tapping
     * row 2 of 4 leaves only index 2 checked. The whole list is then redrawn.
     */
    private void choiceReceiver(int position) {
        for (int i = 0; i < mReceiverList.size(); i++) {
            mReceiverList.get(i).setCheck(i == position);
        }
        mReceiverListAdapter.notifyDataSetChanged();
    }

    private void httpGetDetail() {
        SubscriberOnNextListener<BaseBean<ReleaseOrderDetailBean>> listener = bean -> {
            // On a non-200 code only a toast shows. The views and releaseOrderDetailBean keep the
            // previous reply.
            if (200 != bean.getCode()) {
                RxToast.normal(bean.getMsg());
                return;
            }
            releaseOrderDetailBean = bean.getData();
            tvMissionItemStatus.setText(releaseOrderDetailBean.getWork_info().getStatus_str());
            tvMissionItemName.setText(releaseOrderDetailBean.getWork_info().getUsername());
            tvMissionItemTime.setText(releaseOrderDetailBean.getWork_info().getCreatetime());
            tvMissionItemCity.setText(releaseOrderDetailBean.getWork_info().getCity());
            tvMissionItemPrice.setText("¥ " + releaseOrderDetailBean.getWork_info().getBudget_amount());
            tvMissionItemTitle.setText(releaseOrderDetailBean.getWork_info().getTitle());
            tvMissionDesc.setText(releaseOrderDetailBean.getWork_info().getDesc());
            tvMissionDoneTime.setText("完成时间：" + releaseOrderDetailBean.getWork_info().getCarryouttime_text());
            tvMissionItemAddress.setText("任务地址：" + releaseOrderDetailBean.getWork_info().getAddress());
            tvMissionLoc.setText("任务地址：" + releaseOrderDetailBean.getWork_info().getAddress());
            Glide.with(this).load(releaseOrderDetailBean.getWork_info().getHead_image()).into(ivLogo);
            // Cleared before refilling so that a reload does not stack the images twice.
            mMissionImgList.clear();
            // When getIs_image is 0, every images entry goes to the picture grid. Any other value
            // plays the first entry in the video player instead. If that list is empty, neither
            // branch changes visibility.
            if (releaseOrderDetailBean.getWork_info().getIs_image() == 0) {
                for (String imgUrl : releaseOrderDetailBean.getWork_info().getImages()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgUrl);
                    mMissionImgList.add(localMedia);
                }
                jzVideo.setVisibility(View.GONE);
                recMissionImgs.setVisibility(View.VISIBLE);
            } else if (!releaseOrderDetailBean.getWork_info().getImages().isEmpty()) {
                jzVideo.setVisibility(View.VISIBLE);
                recMissionImgs.setVisibility(View.GONE);
                // Only the first entry is played, through the JZMediaExo engine. The grid is
                // hidden and its list stays empty after the clear above.
                jzVideo.setUp(releaseOrderDetailBean.getWork_info().getImages().get(0), "", 0, JZMediaExo.class);
            }
            mMissionImgAdapter.notifyDataSetChanged();

            // status picks the badge background: 4 gives the blue shape, 7 the gray one, and any
            // other value the right-half shape. The evaluation sections below also depend on it.
            int status = releaseOrderDetailBean.getWork_info().getStatus();
            tvMissionItemStatus.setBackgroundResource(status == 4 ? R.drawable.btn_half_blue_shape
                    : status == 7 ? R.drawable.btn_half_gray_shape : R.drawable.btn_half_right_shape);
            llCustomerService.setVisibility(View.VISIBLE);
            llOrderRelease.setVisibility(View.VISIBLE);
            ratingRelease.setRating(releaseOrderDetailBean.getEmployer_info().getScore());
            tvReleaseName.setText(releaseOrderDetailBean.getEmployer_info().getUsername());
            tvReleasePhone.setText(releaseOrderDetailBean.getEmployer_info().getMobile());
            Glide.with(this).load(releaseOrderDetailBean.getEmployer_info().getHead_image()).into(ivReleaseLogo);

            mReceiverList.clear();
            // Replaced, not merged, on each reload, so any receiver checked earlier loses its
            // selection.
            mReceiverList.addAll(releaseOrderDetailBean.getWorkuser_info());
            mReceiverListAdapter.notifyDataSetChanged();
            llOrderReceiverList.setVisibility(mReceiverList.isEmpty() ? View.GONE : View.VISIBLE);

            // Status 5 shows the form to rate the worker, and 6 shows the submitted ratings. The
            // receiver's evaluation block appears only for status 6 with non-empty evaluation
            // text.
            llReleaseEva.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
            llShowReleaseEva.setVisibility(status == 6 ? View.VISIBLE : View.GONE);
            llShowReceiveEva.setVisibility(status == 6 && !RxDataTool.isEmpty(releaseOrderDetailBean.getWork_info().getWorker_evaluate()) ? View.VISIBLE : View.GONE);
            // Filled only for status 6. Under other statuses these views stay hidden.
            if (status == 6) {
                ratingShowReleaseEva.setRating(releaseOrderDetailBean.getWork_info().getEmployer_star());
                tvShowMessage.setText(releaseOrderDetailBean.getWork_info().getEmployer_evaluate());
                ratingShowReceiveEva.setRating(releaseOrderDetailBean.getWork_info().getWorker_star());
                tvShowMessageReceiver.setText(releaseOrderDetailBean.getWork_info().getWorker_evaluate());
            }

            mBKList.clear();
            mBKList.addAll(releaseOrderDetailBean.getBukuan_list());
            mBkAdapter.notifyDataSetChanged();
            llSupplementary.setVisibility(mBKList.isEmpty() ? View.GONE : View.VISIBLE);
            // llBkBtn shows only when the newest record, the last in the list, has status 0. For
            // example, records with statuses 1 then 0 show it, while 0 then 1 hide it.
            llBkBtn.setVisibility(!mBKList.isEmpty() && mBKList.get(mBKList.size() - 1).getStatus() == 0 ? View.VISIBLE : View.GONE);
            // Each reload closes the amount entry panel that tv_payment_supplement opens.
            llAgreeSetPrice.setVisibility(View.GONE);
            tvRecordEmptyBottom.setVisibility(View.GONE);

            // Runs last because the pay button's visibility tests mReceiverList, which is refilled
            // above.
            setButtonLayout(releaseOrderDetailBean.getButton());
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mMissionId);
        HttpMethods.getInstance().employerorder_detail_new(new ProgressSubscriber<>(listener, this, true), map);
    }

    /**
     * button 0 hides cancel. The pay button shows for 2, or for 1 when at least one receiver
     * exists; for example, button 1 with an empty list hides it. Its text reads as acceptance for
     * 2 and as assignment otherwise. Cancel is labelled cancel for 1 and 2, delete for 3 and 4,
     * and an in-progress label on a gray background for 5; other values keep the previous label.
     */
    private void setButtonLayout(int button) {
        tvMissionCancel.setVisibility(button == 0 ? View.GONE : View.VISIBLE);
        boolean pay = button == 2 || button == 1 && !mReceiverList.isEmpty();
        tvMissionPay.setVisibility(pay ? View.VISIBLE : View.GONE);
        tvEmptyBottom.setVisibility(pay ? View.VISIBLE : View.GONE);
        tvMissionPay.setText(button == 2 ? "确认验收" : "确定指派");
        switch (button) {
            case 1:
            case 2:
                tvMissionCancel.setText("取消任务");
                break;
            case 3:
            case 4:
                tvMissionCancel.setText("删除");
                break;
            case 5:
                tvMissionCancel.setText("取消中");
                tvMissionCancel.setBackgroundResource(R.drawable.btn_gray_20_shape);
                break;
        }
    }

    @OnClick({R.id.tv_customer_service_status, R.id.tv_reject_supplement, R.id.tv_payment_supplement, R.id.tv_mission_cancel, R.id.tv_mission_pay, R.id.tv_confirm_bk, R.id.tv_mission_loc, R.id.tv_submit_release_eva})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_service_status:
                // Dials whatever text tvCustomerServicePhone holds, which the customer_mobile
                // reply fills.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(tvCustomerServicePhone))));
                break;
            case R.id.tv_mission_loc:
                // Shows the map chooser anchored on tvMissionLoc. The listener set in initView
                // handles the pick.
                DialogUtil.getInstance().showDialog(this, mMapList, tvMissionLoc);
                break;
            case R.id.tv_mission_cancel:
                // Button 1 or 2 asks to cancel and sends action 0, 3 or 4 asks to delete and sends
                // action 1. Any other value opens no dialog.
                int button = releaseOrderDetailBean.getButton();
                if (button == 1 || button == 2) {
                    rxDialogSureCancel.setContent("确定要取消此任务？");
                    rxDialogSureCancel.getSureView().setOnClickListener(v -> {
                        rxDialogSureCancel.dismiss();
                        httpAction(0, null);
                    });
                    rxDialogSureCancel.show();
                } else if (button == 3 || button == 4) {
                    rxDialogSureCancel.setContent("您确定要删除任务吗？");
                    rxDialogSureCancel.getSureView().setOnClickListener(v -> {
                        rxDialogSureCancel.dismiss();
                        httpAction(1, null);
                    });
                    rxDialogSureCancel.show();
                }
                break;
            case R.id.tv_mission_pay:
                // With button 2 the pay button confirms acceptance and sends no workerid.
                // Otherwise it assigns the checked receiver.
                if (releaseOrderDetailBean.getButton() == 2) {
                    httpAction(2, null);
                    break;
                }
                String workerId = null;
                // Scans every receiver, and if more than one is checked the last one wins. With
                // none checked, a toast asks the user to pick one.
                for (ReleaseOrderDetailBean.WorkuserInfoBean receiver : mReceiverList) {
                    if (receiver.isCheck()) {
                        workerId = receiver.getId();
                    }
                }
                if (workerId == null) {
                    RxToast.normal("请选择接单人");
                } else {
                    httpAction(2, workerId);
                }
                break;
            case R.id.tv_reject_supplement:
                httpAction(3, null);
                break;
            case R.id.tv_payment_supplement:
                // Prefills the amount from the newest supplementary record and shows the task
                // budget beside it before opening the panel.
                etBkPrice.setText(String.valueOf(mBKList.get(mBKList.size() - 1).getMoney()));
                tvBkMissionAllPrice.setText("¥ " + releaseOrderDetailBean.getWork_info().getBudget_amount());
                llAgreeSetPrice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_confirm_bk:
                // Only emptiness is checked. payMap later sends the typed text unchanged as money.
                if (isNull(etBkPrice)) {
                    RxToast.normal("请输入补款金额");
                    return;
                }
                showPayDialog();
                break;
            case R.id.tv_submit_release_eva:
                // A rating of 0 counts as unrated. The summary must also be filled before action 4
                // sends both.
                if (ratingReleaseEva.getRating() == 0) {
                    RxToast.normal("请选择评分");
                } else if (isNull(etReleaseOption)) {
                    RxToast.normal("请输入任务总结");
                } else {
                    httpAction(4, null);
                }
                break;
        }
    }

    /**
     * 0 取消任务, 1 删除, 2 指派 (workerId) 或验收, 3 拒绝补款, 4 评价工人
     */
    private void httpAction(int action, String workerId) {
        // Every reply's message is shown. On 200 an order MessageEvent goes out through EventBus;
        // then delete (1) and evaluation (4) finish the screen, while actions 0, 2 and 3 reload
        // the detail to refresh status and buttons.
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                EventBus.getDefault().post(new MessageEvent("order", ""));
                if (action == 1 || action == 4) {
                    finish();
                } else {
                    httpGetDetail();
                }
            }
        };
        // One raw ProgressSubscriber is passed to whichever endpoint the switch below picks.
        ProgressSubscriber subscriber = new ProgressSubscriber<>(listener, this, true);
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mMissionId);
        switch (action) {
            case 0:
                HttpMethods.getInstance().release_cancelOrder(subscriber, map);
                break;
            case 1:
                HttpMethods.getInstance().del_worker(subscriber, map);
                break;
            case 2:
                // workerid is added only for assignment. Acceptance calls the same endpoint
                // without it.
                if (workerId != null) {
                    map.put("workerid", workerId);
                }
                HttpMethods.getInstance().employer_dispatch(subscriber, map);
                break;
            case 3:
                HttpMethods.getInstance().noagree_replenishment(subscriber, map);
                break;
            case 4:
                // score is the float value read from the rating bar. content is the typed summary.
                map.put("score", ratingReleaseEva.getRating());
                map.put("content", getString(etReleaseOption));
                HttpMethods.getInstance().evaluation_worker(subscriber, map);
                break;
        }
    }

    /**
     * The dialog is rebuilt and its listener replaced on each confirm, so the price shown is the
     * amount typed at that moment. Each payment path first posts payMap to get the payment data,
     * then hands it to PayUtils. The results arrive through onPaySuccess, onPayError and
     * onPayCancel.
     */
    private void showPayDialog() {
        mPayDialog = DialogUtil.getInstance().showPayDialog(this);
        // The wallet option is hidden. onYuE below only dismisses the dialog.
        DialogUtil.getInstance().getTv_pay_wallet().setVisibility(View.GONE);
        DialogUtil.getInstance().getTvPayPrice().setText("¥ " + getString(etBkPrice));
        DialogUtil.getInstance().setOnPayClickListener(new DialogUtil.OnPayClickListener() {
            @Override
            public void onYuE(View v) {
                mPayDialog.dismiss();
            }

            @Override
            public void onAliPay(View v) {
                mPayDialog.dismiss();
                SubscriberOnNextListener<BaseBean<String>> listener = bean -> {
                    if (200 == bean.getCode()) {
                        // This reply's data is a plain string, passed straight to alipay.
                        PayUtils.getInstance(OrderDetailsActivity.this).alipay(2, bean.getData());
                    } else {
                        RxToast.normal(bean.getMsg());
                    }
                };
                HttpMethods.getInstance().agree_replenishment_ali(new ProgressSubscriber<>(listener, OrderDetailsActivity.this, true), payMap(3));
            }

            @Override
            public void onWeiXinPay(View v) {
                mPayDialog.dismiss();
                SubscriberOnNextListener<BaseBean<WeiXinBean>> listener = bean -> {
                    if (200 == bean.getCode()) {
                        PayUtils.getInstance(OrderDetailsActivity.this).wxpay(1, bean.getData());
                    } else {
                        RxToast.normal(bean.getMsg());
                    }
                };
                HttpMethods.getInstance().wx_agree_replenishment(new ProgressSubscriber<>(listener, OrderDetailsActivity.this, true), payMap(2));
            }
        });
        mPayDialog.show();
    }

    /**
     * type is 3 on the onAliPay path and 2 on onWeiXinPay. money is the raw text of etBkPrice.
     */
    private Map<String, Object> payMap(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mMissionId);
        map.put("money", getString(etBkPrice));
        map.put("type", type);
        return map;
    }

    /**
     * Success posts the order event and reloads the detail, which closes the amount panel and
     * refreshes the record list.
     */
    @Override
    public void onPaySuccess() {
        RxToast.normal("支付成功");
        EventBus.getDefault().post(new MessageEvent("order", ""));
        httpGetDetail();
    }

    @Override
    public void onPayError() {
        // Failure and cancel only show a toast. The amount panel stays open, so the payment can be
        // tried again.
        RxToast.normal("支付失败");
    }

    @Override
    public void onPayCancel() {
        RxToast.normal("支付已取消");
    }
}
