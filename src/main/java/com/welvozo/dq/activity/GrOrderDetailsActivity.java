/*
 * Shows the details of one order whose id arrives in the "id" intent extra. It fetches the
 * customer-service phone and the order detail, then fills in task info, images or a video,
 * employer info, the receiver list, supplementary-payment records and the evaluation sections
 * according to the status and button codes the server returns. initView prepares the adapters,
 * dialogs and map picker that the detail callback and the click handlers later use, and initData
 * starts both requests. The detail response is stored in releaseOrderDetailBean, which the
 * cancel/delete logic, the map picker and the video Handler all read afterwards. Action buttons
 * open confirm dialogs whose sure buttons call the cancel, delete or BK endpoints; on success
 * these either post an "order" MessageEvent and finish, or refresh the screen.
 */
package com.welvozo.dq.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.BKAdapter;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.adapter.ReceiverListAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.manager.FullyGridLayoutManager;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.MapUtil;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.ImageViewPlus;
import com.welvozo.dq.view.JZMediaExo;
import com.welvozo.dq.view.MyJzvdStd;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * title, isNull and the getString overload that takes a view are not declared here, so they are
 * inherited from BaseActivity.
 */
public class GrOrderDetailsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;

    @BindView(R.id.tv_customer_service_name)
    TextView tvCustomerServiceName;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.tv_customer_service_status)
    ImageView tvCustomerServiceStatus;

    @BindView(R.id.tv_mission_item_status)
    TextView tvMissionItemStatus;
    @BindView(R.id.iv_logo)
    ImageViewPlus ivLogo;
    @BindView(R.id.tv_mission_item_time)
    TextView tvMissionItemTime;
    @BindView(R.id.tv_mission_item_price)
    TextView tvMissionItemPrice;
    @BindView(R.id.tv_mission_item_name)
    TextView tvMissionItemName;
    @BindView(R.id.tv_mission_item_title)
    TextView tvMissionItemTitle;
    @BindView(R.id.tv_mission_desc)
    TextView tvMissionDesc;
    @BindView(R.id.tv_mission_done_time)
    TextView tvMissionDoneTime;
    @BindView(R.id.tv_mission_item_city)
    TextView tvMissionItemCity;
    @BindView(R.id.tv_mission_item_address)
    TextView tvMissionItemAddress;
    @BindView(R.id.tv_mission_loc)
    TextView tvMissionLoc;
    @BindView(R.id.rec_mission_imgs)
    RecyclerView recMissionImgs;

    @BindView(R.id.ll_supplementary)
    LinearLayout llSupplementary;
    @BindView(R.id.rv_supplementary_payment)
    RecyclerView rvSupplementaryPayment;
    @BindView(R.id.ll_agree_set_price)
    LinearLayout llAgreeSetPrice;
    @BindView(R.id.tv_reject_supplement)
    TextView tvRejectSupplement;
    @BindView(R.id.tv_payment_supplement)
    TextView tvPaymentSupplement;
    @BindView(R.id.et_bk_price)
    EditText etBkPrice;
    @BindView(R.id.tv_confirm_bk)
    TextView tvConfirmBk;
    @BindView(R.id.tv_bk_mission_all_price)
    TextView tvBkMissionAllPrice;
    @BindView(R.id.ll_bk_btn)
    LinearLayout llBkBtn;
    @BindView(R.id.rv_receiver)
    RecyclerView rvReceiver;

    @BindView(R.id.ll_order_receiver_list)
    LinearLayout llOrderReceiverList;
    @BindView(R.id.ll_order_release)
    LinearLayout llOrderRelease;

    @BindView(R.id.ll_release_eva)
    LinearLayout llReleaseEva;
    @BindView(R.id.rating_release_eva)
    RatingBar ratingReleaseEva;

    @BindView(R.id.et_release_option)
    EditText etReleaseOption;
    @BindView(R.id.rv_release_eva)
    RecyclerView rvReleaseEva;
    @BindView(R.id.tv_submit_release_eva)
    TextView tvSubmitReleaseEva;
    @BindView(R.id.ll_show_release_eva)
    LinearLayout llShowReleaseEva;
    @BindView(R.id.rating_show_release_eva)
    RatingBar ratingShowReleaseEva;
    @BindView(R.id.tv_show_message)
    TextView tvShowMessage;
    @BindView(R.id.rv_show_release_eva)
    RecyclerView rvShowReleaseEva;

    @BindView(R.id.ll_receiver_eva)
    LinearLayout llReceiverEva;
    @BindView(R.id.rating_receiver_eva)
    RatingBar ratingReceiverEva;
    @BindView(R.id.et_receiver_option)
    EditText etReceiverOption;
    @BindView(R.id.tv_submit_receiver_eva)
    TextView tvSubmitReceiverEva;
    @BindView(R.id.ll_show_receive_eva)
    LinearLayout llShowReceiveEva;
    @BindView(R.id.rating_show_receive_eva)
    RatingBar ratingShowReceiveEva;
    @BindView(R.id.tv_show_message_receiver)
    TextView tvShowMessageReceiver;

    @BindView(R.id.iv_customer_service_logo)
    ImageViewPlus ivCustomerServiceLogo;
    @BindView(R.id.rating_release)
    RatingBar ratingRelease;
    @BindView(R.id.iv_release_logo)
    ImageViewPlus ivReleaseLogo;

    @BindView(R.id.tv_release_name)
    TextView tvReleaseName;
    @BindView(R.id.tv_release_phone)
    TextView tvReleasePhone;

    @BindView(R.id.tv_empty_bottom)
    TextView tvEmptyBottom;
    @BindView(R.id.tv_mission_cancel)
    TextView tvMissionCancel;
    @BindView(R.id.tv_mission_pay)
    TextView tvMissionPay;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.tv_record_empty_bottom)
    TextView tvRecordEmptyBottom;
    /**
     * Order id read from the extras and sent as "id" with every request; if the intent has no
     * extras it stays null and the requests still go out with a null id.
     */
    private String mMissionId;
    /**
     * Assigned only in the detail callback, so it is null until the first successful detail
     * response; the cancel button, the map items and mHandler all dereference it and rely on the
     * detail having loaded.
     */
    private ReleaseOrderDetailBean releaseOrderDetailBean;
    private ImgAdapter mMissionImgAdapter;
    /**
     * Backing list shared with mMissionImgAdapter; httpGetDetail clears and refills it on every
     * successful load.
     */
    private List<LocalMedia> mMissionImgList = new ArrayList<>();
    /**
     * Recreated by initReceiverListRV each time setStatusLayout handles a status from 3 to 7, so
     * each refresh starts from an empty list.
     */
    private List<ReleaseOrderDetailBean.WorkuserInfoBean> mReceiverList;
    private ReceiverListAdapter mReceiverListAdapter;
    private ImgAdapter mImgAdapter;

    private RxDialogSureCancel rxDialogSureCancel;
    /**
     * Tells the shared confirm dialog which request to send: 1 cancels, 4 deletes. onViewClicked
     * sets it just before showing the dialog; with any other value the sure button only dismisses.
     */
    private int mDialogBtnType;
    RxDialogEditSureCancel rxDialogEditSureCancel;
    private AlertDialog mEditPwdDialog;
    private EditText mEtPayPwd;
    private Dialog mPayDialog;
    private TextView mTvConfirmPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gr_order_details_layout;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the screen leaves the foreground, so the task video
        // stops instead of playing behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the key itself, for example when it
        // leaves full screen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initView() {
        title.setText("订单详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mMissionId = extras.getString("id");
        }
        // These build the adapters, dialogs and map listener that the detail callback and the
        // click handlers later use.
        initMissionRvImgs();
        initCancelDialog();
        initEditDialog();
        initMap();
    }

    /**
     * Fills mMapList in a fixed order and registers a position-based listener on the DialogUtil
     * singleton: position 0 opens Baidu Map and position 1 opens Gaode Map with the task address.
     * Both the list order and the switch cases must change together.
     */
    private void initMap() {
        mMapList.add("百度地图");
        mMapList.add("高德地图");
        DialogUtil.getInstance().setOnItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    MapUtil.JumpBaiduMap(releaseOrderDetailBean.getWork_info().getAddress(), GrOrderDetailsActivity.this);
                    break;
                case 1:
                    MapUtil.JumpGaodeMap(releaseOrderDetailBean.getWork_info().getAddress(), GrOrderDetailsActivity.this);
                    break;
            }
        });
    }

    /**
     * Three-column grid with nested scrolling off, so it scrolls along with the surrounding page.
     * A tap previews the whole list, starting at the tapped item, but only when PictureMimeType
     * classifies that item as type 1.
     */
    private void initMissionRvImgs() {
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recMissionImgs.setNestedScrollingEnabled(false);
        recMissionImgs.setLayoutManager(manager);
        mMissionImgAdapter = new ImgAdapter(R.layout.item_back_img, mMissionImgList);
        recMissionImgs.setAdapter(mMissionImgAdapter);
        mMissionImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            //预览
            if (PictureMimeType.pictureToVideo(mMissionImgList.get(position).getPictureType()) == 1) {
                PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(position, mMissionImgList);
            }
        });
    }

    /**
     * Creates one confirm dialog that both cancel and delete reuse; onViewClicked overwrites the
     * content text before each show, so the text set here is only an initial value.
     */
    private void initCancelDialog() {
        rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
        rxDialogSureCancel.setContent("您确定要取消订单吗");
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before branching, so the dialog closes whichever request follows, or
                // when mDialogBtnType matches neither case.
                rxDialogSureCancel.dismiss();
                if (mDialogBtnType == 1) {
                    httpCancelOrder();
                } else if (mDialogBtnType == 4) {
                    httpDeleterOrder();
                }
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.dismiss();
            }
        });
    }

    /**
     * Sure dismisses the dialog and calls httpBK, which reads the amount from this same dialog's
     * EditText; cancel only dismisses.
     */
    private void initEditDialog() {
        rxDialogEditSureCancel = new RxDialogEditSureCancel(this);
        rxDialogEditSureCancel.getSureView().setOnClickListener(view -> {
            rxDialogEditSureCancel.dismiss();
            httpBK();
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(view -> rxDialogEditSureCancel.dismiss());
    }

    /**
     * Cancels the order. On code 200, a status below 4 means the order is gone: other screens are
     * notified through the "order" event and this one closes. Otherwise the cancellation is
     * pending, so the button turns gray and the pay button is hidden. For example, status 2
     * finishes the screen, while status 4 stays on it and shows the pending state.
     */
    private void httpCancelOrder() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                RxToast.normal(bean.getMsg());
                if (releaseOrderDetailBean.getWork_info().getStatus() < 4) {
                    EventBus.getDefault().post(new MessageEvent("order", ""));
                    finish();
                } else {
                    tvMissionCancel.setText("取消中");
                    tvMissionPay.setVisibility(View.GONE);
                    tvMissionCancel.setBackgroundResource(R.drawable.btn_gray_20_shape);
                    // Setting button to 5 locally makes a further tap on tv_mission_cancel match
                    // neither branch in onViewClicked (which checks only 1 to 4), so no second
                    // cancel request can be sent.
                    releaseOrderDetailBean.setButton(5);
                }
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMissionId);
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().gr_cancel_order(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    /**
     * Deletes the order through gr_del_worker; on code 200 it posts the same "order" event and
     * closes, otherwise it shows the server message.
     */
    private void httpDeleterOrder() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                RxToast.normal(bean.getMsg());

                EventBus.getDefault().post(new MessageEvent("order", ""));
                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMissionId);
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().gr_del_worker(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    @OnClick({R.id.tv_mission_loc, R.id.tv_customer_service_status, R.id.tv_submit_receiver_eva, R.id.tv_confirm_bk,
            R.id.tv_reject_supplement, R.id.tv_payment_supplement, R.id.tv_mission_cancel, R.id.tv_mission_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_receiver_eva:
                // A rating of 0 means no star was picked. The rating is checked before the summary
                // text, so only the first missing field is reported.
                if (ratingReceiverEva.getRating() == 0) {
                    RxToast.normal("请选择评分");
                    return;
                } else if (isNull(etReceiverOption)) {
                    RxToast.normal("请输入任务总结");
                    return;
                } else {
                    httpMissionDone();
                }
                break;
            case R.id.tv_mission_pay:
                // Opens the amount-entry dialog; its sure button leads to httpBK.
                rxDialogEditSureCancel.show();
                break;
            case R.id.tv_mission_loc:
                DialogUtil.getInstance().showDialog(GrOrderDetailsActivity.this, mMapList, tvMissionLoc);
                break;
            case R.id.tv_mission_cancel:
                // Button codes 1 and 2 map to cancel, and 3 and 4 map to delete, matching the
                // labels setButtonLayout gives this view. Codes 0 and 5, and any other value, do
                // nothing.
                if (releaseOrderDetailBean.getButton() == 1 || releaseOrderDetailBean.getButton() == 2) {
                    mDialogBtnType = 1;
                    rxDialogSureCancel.setContent("确定要取消此任务？");
                    rxDialogSureCancel.show();
                } else if (releaseOrderDetailBean.getButton() == 3 || releaseOrderDetailBean.getButton() == 4) {
                    mDialogBtnType = 4;
                    rxDialogSureCancel.setContent("您确定要删除任务吗？");
                    rxDialogSureCancel.show();
                }
                break;
            case R.id.tv_customer_service_status:
                // The number is whatever httpSetKf placed in tvCustomerServicePhone; if that
                // response has not arrived yet, the dialer gets the view's current text.
                call(getString(tvCustomerServicePhone));
                break;
        }
    }

    /**
     * Sends the receiver-section evaluation: the star rating as a float under "score" and the
     * summary text under "content", to evaluation_employer. On success it notifies other screens
     * through the "order" event and closes.
     */
    private void httpMissionDone() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                RxToast.normal(bean.getMsg());

                EventBus.getDefault().post(new MessageEvent("order", ""));
                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMissionId);
        map.put("score", ratingReceiverEva.getRating());
        map.put("content", getString(etReceiverOption));
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().evaluation_employer(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Submits the amount typed in the edit dialog as "money" to agree_replenishment. On success it
     * hides the sections and bottom buttons and reloads the detail. The hiding is needed because
     * setStatusLayout and setButtonLayout only ever make views VISIBLE, so sections from the
     * previous state would otherwise stay on screen.
     */
    private void httpBK() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                RxToast.normal(bean.getMsg());

                llAgreeSetPrice.setVisibility(View.GONE);
                llSupplementary.setVisibility(View.GONE);
                llOrderReceiverList.setVisibility(View.GONE);
                llReleaseEva.setVisibility(View.GONE);
                llOrderRelease.setVisibility(View.GONE);
                tvMissionPay.setVisibility(View.GONE);
                tvEmptyBottom.setVisibility(View.GONE);
                tvMissionCancel.setVisibility(View.GONE);

                httpGetDetail();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMissionId);
        map.put("money", getString(rxDialogEditSureCancel.getEditText()));
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().agree_replenishment(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    /**
     * Loads the order detail and renders it. It stores the bean first, because the Handler and the
     * layout methods called below read the field rather than a parameter. An is_image value of 0
     * fills the image grid; any other value treats the first images entry as a video URL.
     */
    private void httpGetDetail() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                releaseOrderDetailBean = (ReleaseOrderDetailBean) bean.getData();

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
                // Cleared before refilling, because the detail is fetched again after a successful
                // httpBK and the URLs would otherwise be appended twice.
                mMissionImgList.clear();
                if (releaseOrderDetailBean.getWork_info().getIs_image() == 0) {
                    for (String imgUrl : releaseOrderDetailBean.getWork_info().getImages()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imgUrl);
                        mMissionImgList.add(localMedia);
                        mMissionImgAdapter.notifyDataSetChanged();
                    }
                    jzVideo.setVisibility(View.GONE);
                    recMissionImgs.setVisibility(View.VISIBLE);
                } else {
                    jzVideo.setVisibility(View.VISIBLE);
                    recMissionImgs.setVisibility(View.GONE);
                    //视频封面
                    mHandler.sendEmptyMessage(0x10);
                }
                Glide.with(this).load(releaseOrderDetailBean.getWork_info().getHead_image()).into(ivLogo);

                // Status sections are laid out first and the bottom buttons after them; the two
                // methods touch different views.
                setStatusLayout(releaseOrderDetailBean.getWork_info().getStatus());
                setButtonLayout(releaseOrderDetailBean.getButton());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mMissionId);
        HttpMethods.getInstance().gr_work_detail(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    /**
     * Handles only message 0x10, which the detail callback sends for video orders. It takes
     * images.get(0) as the video URL, draws its cover into the player thumbnail and sets the
     * player up with JZMediaExo as the media class.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x10) {
                String url = releaseOrderDetailBean.getWork_info().getImages().get(0);
                loadCover(jzVideo.thumbImageView, url, GrOrderDetailsActivity.this);
                jzVideo.setUp(url, "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Shows sections by status. Statuses 0 to 2 show only customer service and the release block.
     * Statuses 3 to 7 also show the receiver list; 5 adds the evaluation input, 6 shows both
     * sides' evaluations, 4 uses a blue badge and 7 a gray badge. Any other status still fills in
     * the employer block and the supplementary records below.
     */
    private void setStatusLayout(int status) {
        switch (status) {
            case 0:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_right_shape);
                llCustomerService.setVisibility(View.VISIBLE);
                llOrderRelease.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_right_shape);
                llCustomerService.setVisibility(View.VISIBLE);
                llOrderRelease.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_right_shape);
                llCustomerService.setVisibility(View.VISIBLE);
                llOrderRelease.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_right_shape);
                llCustomerService.setVisibility(View.VISIBLE);
                llOrderRelease.setVisibility(View.VISIBLE);
                llOrderReceiverList.setVisibility(View.VISIBLE);
                initReceiverListRV();
                // initReceiverListRV has just made a new empty list and adapter, so addAll does
                // not pile up entries from an earlier load.
                mReceiverList.addAll(releaseOrderDetailBean.getWorkuser_info());
                mReceiverListAdapter.notifyDataSetChanged();
                break;
            case 4:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_blue_shape);
                llCustomerService.setVisibility(View.VISIBLE);
                llOrderRelease.setVisibility(View.VISIBLE);
                llOrderReceiverList.setVisibility(View.VISIBLE);
                initReceiverListRV();
                mReceiverList.addAll(releaseOrderDetailBean.getWorkuser_info());
                mReceiverListAdapter.notifyDataSetChanged();
                break;
            case 5:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_right_shape);
                llCustomerService.setVisibility(View.VISIBLE);
                llOrderRelease.setVisibility(View.VISIBLE);
                llOrderReceiverList.setVisibility(View.VISIBLE);
                llReleaseEva.setVisibility(View.VISIBLE);
                initReceiverListRV();
                mReceiverList.addAll(releaseOrderDetailBean.getWorkuser_info());
                mReceiverListAdapter.notifyDataSetChanged();
                break;
            case 6:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_right_shape);
                llCustomerService.setVisibility(View.VISIBLE);
                llOrderRelease.setVisibility(View.VISIBLE);
                llOrderReceiverList.setVisibility(View.VISIBLE);
                initReceiverListRV();
                mReceiverList.addAll(releaseOrderDetailBean.getWorkuser_info());
                mReceiverListAdapter.notifyDataSetChanged();
                llShowReleaseEva.setVisibility(View.VISIBLE);
                initShowEva();
                // If the worker evaluation text is non-empty it is shown read-only with its stars;
                // otherwise the input form whose submit button calls httpMissionDone is shown
                // instead.
                if (!RxDataTool.isEmpty(releaseOrderDetailBean.getWork_info().getWorker_evaluate())) {
                    llShowReceiveEva.setVisibility(View.VISIBLE);
                    ratingShowReceiveEva.setRating(releaseOrderDetailBean.getWork_info().getWorker_star());
                    tvShowMessageReceiver.setText(releaseOrderDetailBean.getWork_info().getWorker_evaluate());
                } else {
                    llReceiverEva.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_gray_shape);
                llCustomerService.setVisibility(View.VISIBLE);
                llOrderRelease.setVisibility(View.VISIBLE);
                llOrderReceiverList.setVisibility(View.VISIBLE);
                initReceiverListRV();
                mReceiverList.addAll(releaseOrderDetailBean.getWorkuser_info());
                mReceiverListAdapter.notifyDataSetChanged();
                break;
            default:

                break;
        }
        // Runs for every status, including the default case, so the employer rating, name, phone
        // and avatar are always refreshed.
        ratingRelease.setRating(releaseOrderDetailBean.getEmployer_info().getScore());
        tvReleaseName.setText(releaseOrderDetailBean.getEmployer_info().getUsername());
        tvReleasePhone.setText(releaseOrderDetailBean.getEmployer_info().getMobile());
        Glide.with(this).load(releaseOrderDetailBean.getEmployer_info().getHead_image()).into(ivReleaseLogo);

        // The records section appears only when bukuan_list has entries; the list itself must be
        // non-null because isEmpty is called on it directly.
        if (!releaseOrderDetailBean.getBukuan_list().isEmpty()) {
            llSupplementary.setVisibility(View.VISIBLE);
            initBK();
        }
    }

    /**
     * Sets the bottom buttons from the server's button code. Codes 0 and any unknown value change
     * nothing. For example, code 2 shows the spacer, a cancel button and a pay button labelled for
     * requesting supplementary payment, while 3 and 4 both show delete. Code 5 is the gray pending
     * state that httpCancelOrder also sets locally.
     */
    private void setButtonLayout(int button) {
        switch (button) {
            case 0:

                break;
            case 1:
                tvMissionCancel.setText("取消任务");
                tvMissionCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvMissionCancel.setText("取消任务");
                tvMissionPay.setText("申请补款");
                tvEmptyBottom.setVisibility(View.VISIBLE);
                tvMissionCancel.setVisibility(View.VISIBLE);
                tvMissionPay.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvMissionCancel.setText("删除");
                tvMissionCancel.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvMissionCancel.setText("删除");
                tvMissionCancel.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvMissionCancel.setText("取消中");
                tvMissionCancel.setVisibility(View.VISIBLE);
                tvMissionCancel.setBackgroundResource(R.drawable.btn_gray_20_shape);
                break;
        }
    }

    /**
     * Builds a fresh list and adapter every time and keeps a single selection. A tap on a row, or
     * on its cb_receiver child, checks that entry and clears all the others. For example, with
     * three receivers, tapping position 1 leaves the flags as false, true, false.
     */
    private void initReceiverListRV() {
        mReceiverList = new ArrayList<>();
        rvReceiver.setLayoutManager(new LinearLayoutManager(this));
        rvReceiver.setNestedScrollingEnabled(false);
        mReceiverListAdapter = new ReceiverListAdapter(R.layout.item_receiver_list, mReceiverList, 10);
        rvReceiver.setAdapter(mReceiverListAdapter);

        mReceiverListAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (int i = 0; i < mReceiverList.size(); i++) {
                if (i == position) {
                    mReceiverList.get(position).setCheck(true);
                } else {
                    mReceiverList.get(i).setCheck(false);
                }
            }

            mReceiverListAdapter.notifyDataSetChanged();
        });

        mReceiverListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cb_receiver:
                    for (int i = 0; i < mReceiverList.size(); i++) {
                        if (i == position) {
                            mReceiverList.get(position).setCheck(true);
                        } else {
                            mReceiverList.get(i).setCheck(false);
                        }
                    }
                    mReceiverListAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    /**
     * Converts the employer's evaluation image URLs into LocalMedia entries appended to
     * mShowImageList, shows that evaluation's stars and text, and attaches a new three-column
     * adapter. A tap previews only items that PictureMimeType classifies as type 1.
     */
    private void initShowEva() {
        for (int i = 0; i < releaseOrderDetailBean.getWork_info().getEmployer_images().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(releaseOrderDetailBean.getWork_info().getEmployer_images().get(i));
            mShowImageList.add(localMedia);
        }
        ratingShowReleaseEva.setRating(releaseOrderDetailBean.getWork_info().getEmployer_star());
        tvShowMessage.setText(releaseOrderDetailBean.getWork_info().getEmployer_evaluate());

        rvShowReleaseEva.setLayoutManager(new GridLayoutManager(this, 3));
        mImgAdapter = new ImgAdapter(R.layout.item_back_img, mShowImageList);
        rvShowReleaseEva.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            //预览
            if (PictureMimeType.pictureToVideo(mShowImageList.get(position).getPictureType()) == 1) {
                PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(position, mShowImageList);
            }
        });
    }

    /**
     * Backing list for mImgAdapter in the evaluation display.
     */
    private List<LocalMedia> mShowImageList = new ArrayList<>();
    /**
     * Map app labels; the position a user taps is matched against the switch in initMap, so the
     * order in which entries are added matters.
     */
    private List<String> mMapList = new ArrayList<>();

    /**
     * Fills a new list and adapter from bukuan_list on each call. llBkBtn is hidden, so the
     * records are shown without their action buttons on this screen.
     */
    private void initBK() {
        mBKList = new ArrayList<>();
        rvSupplementaryPayment.setLayoutManager(new LinearLayoutManager(this));
        mBkAdapter = new BKAdapter(R.layout.item_supplementary_payment, mBKList);
        rvSupplementaryPayment.setAdapter(mBkAdapter);
        mBKList.addAll(releaseOrderDetailBean.getBukuan_list());
        mBkAdapter.notifyDataSetChanged();

        llBkBtn.setVisibility(View.GONE);
    }

    private List<ReleaseOrderDetailBean.BukuanListBean> mBKList;
    private BKAdapter mBkAdapter;

    /**
     * Glide's frame option takes microseconds, so 1000000 picks the frame at one second into the
     * video as the cover, center-cropped to the thumbnail.
     */
    private void loadCover(ImageView imageView, String url, Context context) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop())
                .load(url)
                .into(imageView);
    }

    /**
     * Starts two independent requests; their responses can arrive in either order.
     */
    @Override
    public void initData() {
        httpSetKf();
        httpGetDetail();
    }

    /**
     * Loads the customer-service number into tvCustomerServicePhone, casting the response data to
     * CharSequence; the call button later dials that text. On failure only the server message is
     * shown.
     */
    private void httpSetKf() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                tvCustomerServicePhone.setText((CharSequence) bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().customer_mobile(new ProgressSubscriber<>(onNextListener, this, false));
    }
}
