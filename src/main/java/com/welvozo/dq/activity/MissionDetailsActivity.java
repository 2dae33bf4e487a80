/*
 * Shows one task's detail screen, fills it from a detail request and lets the user apply for the
 * task, cancel it, call customer service or open the address in a map app. initView reads the task
 * id from the intent and builds the image grid, the confirm dialog and the map list. initData then
 * sends the customer-service phone request and the detail request. The detail response is stored
 * in releaseOrderDetailBean, which the click handlers, the dialog and the map chooser all read
 * later. A successful apply or cancel posts a "mission" event and closes the screen.
 */
package com.welvozo.dq.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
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
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the views bound by ButterKnife plus the loaded detail. Most actions stay inert until a
 * detail request has succeeded.
 */
public class MissionDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.tv_mission_loc)
    TextView tvMissionLoc;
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
    @BindView(R.id.tv_mission_item_price)
    TextView tvMissionItemPrice;
    @BindView(R.id.tv_mission_item_title)
    TextView tvMissionItemTitle;
    @BindView(R.id.tv_mission_desc)
    TextView tvMissionDesc;
    @BindView(R.id.rec_mission_imgs)
    RecyclerView recMissionImgs;
    @BindView(R.id.tv_mission_item_address)
    TextView tvMissionItemAddress;
    @BindView(R.id.tv_mission_done_time)
    TextView tvMissionDoneTime;
    @BindView(R.id.iv_customer_service_logo)
    ImageViewPlus ivCustomerServiceLogo;
    @BindView(R.id.tv_customer_service_name)
    TextView tvCustomerServiceName;
    @BindView(R.id.tv_customer_service_status)
    ImageView tvCustomerServiceStatus;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.tv_mission_cancel)
    TextView tvMissionCancel;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_order_receiver_list)
    LinearLayout llOrderReceiverList;
    @BindView(R.id.rv_receiver)
    RecyclerView rvReceiver;
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.iv_back)
    TextView ivBack;
    /**
     * Backing list for the image grid; the adapter holds this same list, so adding to it and then
     * notifying the adapter is what shows new images.
     */
    private List<LocalMedia> mMissionImgList = new ArrayList<>();
    private ImgAdapter mMissionImgAdapter;
    /**
     * Task id taken from the "id" intent extra; it stays null when the intent has no extras, and
     * it is sent as-is in every request.
     */
    private String mMissionId;
    /**
     * Last successful detail response; null until the first work_detail call returns code 200.
     */
    private ReleaseOrderDetailBean releaseOrderDetailBean;
    private RxDialogSureCancel rxDialogSureCancel;
    /**
     * Created only in initReceiverListRV, so it is null while the detail has no receivers.
     */
    private List<ReleaseOrderDetailBean.WorkuserInfoBean> mReceiverList;
    private ReceiverListAdapter mReceiverListAdapter;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity. Message 16 sets up the video player after the detail has arrived.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Only message 16 is handled; any other message goes straight to the default handling.
            if (msg.what == 16) {
                // the first entry of the images list is the video url
                String url = releaseOrderDetailBean.getWork_info().getImages().get(0);
                loadCover(jzVideo.thumbImageView, url, MissionDetailsActivity.this);

                // Takes the same URL as the cover and plays it through the ExoPlayer-based engine
                // class, in normal rather than fullscreen mode.
                jzVideo.setUp(url, "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);

            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player when the screen leaves the foreground, so the video
        // does not keep playing in the background.
        Jzvd.releaseAllVideos();

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled Back itself, for example by leaving
        // fullscreen; only otherwise does the activity handle it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows a still frame of a video URL as its cover. RequestOptions.frame takes microseconds, so
     * 1000000 asks Glide for the frame one second into the video, centre-cropped to fit the view.
     */
    private void loadCover(ImageView imageView, String url, Context context) {

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The options are set as defaults on the request manager for this context, so later loads
        // through that manager also pick them up.
        Glide.with(context)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                )
                .load(url)
                .into(imageView);
    }

    /**
     * Sets up the three-column image grid. FullyGridLayoutManager and disabled nested scrolling
     * let the grid take its full height inside the page's scrolling layout.
     */
    private void initMissionRvImgs() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recMissionImgs.setNestedScrollingEnabled(false);
        recMissionImgs.setLayoutManager(manager);
        mMissionImgAdapter = new ImgAdapter(R.layout.item_back_img, mMissionImgList);
        recMissionImgs.setAdapter(mMissionImgAdapter);

        // pictureToVideo maps the item's MIME type to a media category; only category 1 (pictures)
        // opens the full-screen preview, at the tapped position over the whole list. Any other
        // category does nothing on tap.
        mMissionImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (PictureMimeType.pictureToVideo(mMissionImgList.get(position).getPictureType())) {
                case 1:
                    // 预览图片
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(position, mMissionImgList);
                    break;
            }
        });
    }

    /**
     * Builds one confirm dialog that is reused for apply, cancel and cancel-again. onViewClicked
     * sets its text before showing it.
     */
    private void initCancelDialog() {
        rxDialogSureCancel = new RxDialogSureCancel(this);
        // Hides the dialog's logo and title so only the content text and the two buttons show.
        rxDialogSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.dismiss();
                // The confirm button acts on the button code from the last detail response, not on
                // the dialog text. Code 1 submits the apply request, codes 2 and 4 cancel the
                // order. Codes 0 and 3 just close the dialog.
                switch (releaseOrderDetailBean.getButton()) {
                    case 0:
                        break;
                    case 1:
                        httpGetMission();
                        break;
                    case 2:
                        httpCancelOrder();
                        break;
                    case 3:
                        break;
                    case 4:
                        httpCancelOrder();
                        break;
                }
            }
        });
        // The cancel button only closes the dialog; no request is sent.
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.dismiss();
            }
        });

    }

    /**
     * Sends the apply request for mMissionId with the stored token. On code 200 the list screens
     * are told through EventBus and this screen closes; on any other code the server message is
     * shown and the screen stays open.
     */
    private void httpGetMission() {

        SubscriberOnNextListener<BaseBean> listener = bean -> {
            if (200 == bean.getCode()) {
                RxToast.normal(bean.getMsg());

                // Posted before finish so subscribers listening for "mission" can refresh the task
                // list this screen came from.
                EventBus.getDefault().post(new MessageEvent("mission", ""));

                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMissionId);
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().apply_order(new ProgressSubscriber<BaseBean>(listener, this, true), map);


    }

    /**
     * Sends the cancel request with the same id and token as the apply request. On success it
     * shows a fixed success text, posts the same "mission" event and closes; on failure it shows
     * the server message.
     */
    private void httpCancelOrder() {
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            if (200 == bean.getCode()) {
                RxToast.normal("取消订单成功");

                EventBus.getDefault().post(new MessageEvent("mission", ""));

                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMissionId);
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().work_order_cancel(new ProgressSubscriber<BaseBean>(listener, this, true), map);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity; until this runs
        // those fields are null.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mission_details_layout;
    }

    @Override
    protected void initView() {
        title.setText("任务详情");

        // getExtras returns null when the intent carries no extras, so the check avoids a crash
        // and leaves mMissionId null.
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            mMissionId = intentExtras.getString("id");
        }
        // The grid, the dialog and the map listener must exist before the detail arrives, because
        // the response handler and the click handlers use them.
        initMissionRvImgs();
        initCancelDialog();
        initMap();

    }

    @Override
    protected void initData() {
        // Starts the phone-number request; the detail request below is sent right after it, so the
        // two responses can come back in either order.
        httpSetKf();

        SubscriberOnNextListener<BaseBean> listener = bean -> {
            if (200 == bean.getCode()) {
                // The detail payload comes back as BaseBean data and is cast here; a payload of
                // another type would throw ClassCastException.
                releaseOrderDetailBean = (ReleaseOrderDetailBean) bean.getData();

                tvMissionItemStatus.setText(releaseOrderDetailBean.getWork_info().getStatus_str());
                tvMissionItemName.setText(releaseOrderDetailBean.getWork_info().getUsername());
                tvMissionItemTime.setText(releaseOrderDetailBean.getWork_info().getCreatetime());
                tvMissionItemCity.setText(releaseOrderDetailBean.getWork_info().getCity());
                // Shows the budget after a yuan sign and a space, for example a budget of 50
                // becomes "¥ 50".
                tvMissionItemPrice.setText("¥ " + releaseOrderDetailBean.getWork_info().getBudget_amount());
                tvMissionItemTitle.setText(releaseOrderDetailBean.getWork_info().getTitle());
                tvMissionDesc.setText(releaseOrderDetailBean.getWork_info().getDesc());
                tvMissionDoneTime.setText("完成时间：" + releaseOrderDetailBean.getWork_info().getCarryouttime_text());
                tvMissionItemAddress.setText("任务地址：" + releaseOrderDetailBean.getWork_info().getAddress());
                tvMissionLoc.setText("任务地址：" + releaseOrderDetailBean.getWork_info().getAddress());

                // is_image 0 means the task carries pictures, shown in the grid. Any other value
                // means the task carries a video, shown in the player.
                if (releaseOrderDetailBean.getWork_info().getIs_image() == 0) {

                    for (String path : releaseOrderDetailBean.getWork_info().getImages()) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(path);
                        mMissionImgList.add(media);
                        mMissionImgAdapter.notifyDataSetChanged();
                    }

                    jzVideo.setVisibility(View.GONE);
                    recMissionImgs.setVisibility(View.VISIBLE);

                } else {
                    jzVideo.setVisibility(View.VISIBLE);
                    recMissionImgs.setVisibility(View.GONE);

                    // Defers the player setup to the handler, which reads the first entry of the
                    // images list as the video URL.
                    mHandler.sendEmptyMessage(16);
                }


                // The poster's avatar goes into ivLogo through Glide.
                Glide.with(this).load(releaseOrderDetailBean.getWork_info().getHead_image()).into(ivLogo);
                // Runs after the detail is stored, because setStatusLayout reads the receiver list
                // from releaseOrderDetailBean.
                setStatusLayout(releaseOrderDetailBean.getWork_info().getStatus());
                setButtonLayout(releaseOrderDetailBean.getButton());

            } else {
                RxToast.normal(bean.getMsg());
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mMissionId);
        HttpMethods.getInstance().work_detail(new ProgressSubscriber<BaseBean>(listener, this, true), map);


    }

    /**
     * Fetches the customer-service phone number and writes it into the phone text view, which the
     * call button reads later. A non-200 code only shows the server message.
     */
    private void httpSetKf() {
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            if (200 == bean.getCode()) {
                tvCustomerServicePhone.setText((CharSequence) bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().customer_mobile(new ProgressSubscriber<BaseBean>(listener, this, false));
    }


    /**
     * Picks the status badge background: statuses 2 and 3 both end with the right-half shape, 4
     * gets blue and 5 gets grey. Any other status keeps the layout's background.
     */
    private void setStatusLayout(int status) {
        switch (status) {
            case 2:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_right_shape);
            case 3:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_right_shape);
                break;
            case 4:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_blue_shape);
                break;
            case 5:
                tvMissionItemStatus.setBackgroundResource(R.drawable.btn_half_gray_shape);
                break;
        }

        // Customer service is shown for every loaded detail, whatever the status.
        llCustomerService.setVisibility(View.VISIBLE);

        // The receiver section is built and filled only when the detail lists at least one
        // receiver; otherwise it keeps its layout visibility.
        if (!releaseOrderDetailBean.getWorkuser_info().isEmpty()) {
            llOrderReceiverList.setVisibility(View.VISIBLE);
            initReceiverListRV();

            mReceiverList.addAll(releaseOrderDetailBean.getWorkuser_info());
            mReceiverListAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Creates a fresh receiver list and adapter each time it is called, so each call starts the
     * list empty before setStatusLayout adds the receivers. The adapter's third argument is passed
     * as given.
     */
    private void initReceiverListRV() {
        mReceiverList = new ArrayList<>();
        rvReceiver.setLayoutManager(new LinearLayoutManager(this));
        rvReceiver.setNestedScrollingEnabled(false);
        mReceiverListAdapter = new ReceiverListAdapter(R.layout.item_receiver_list, mReceiverList, 110);
        rvReceiver.setAdapter(mReceiverListAdapter);
        // Receiver rows take no action when tapped.
        mReceiverListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            }
        });
    }

    /**
     * Sets the action button's text for the button code from the detail. Code 0 uses INVISIBLE, so
     * the button keeps its space in the layout.
     */
    private void setButtonLayout(int button) {
        switch (button) {
            case 0:
                tvMissionCancel.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvMissionCancel.setText("申请接单");
                tvMissionCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvMissionCancel.setText("取消任务");
                tvMissionCancel.setVisibility(View.VISIBLE);
                break;
            // Only code 3 changes the background, greying it to match the "cancelling" state that
            // onViewClicked ignores.
            case 3:
                tvMissionCancel.setText("取消中");
                tvMissionCancel.setBackgroundResource(R.drawable.btn_gray_20_shape);
                tvMissionCancel.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvMissionCancel.setText("重新取消任务");
                tvMissionCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK makes the dialer start in its own task rather than on top of this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    @OnClick({R.id.tv_customer_service_status, R.id.tv_mission_cancel, R.id.tv_mission_loc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_service_status:
                // Dials whatever the phone view shows, which is the number from httpSetKf once
                // that request has succeeded.
                call(getString(tvCustomerServicePhone));
                break;
            case R.id.tv_mission_cancel:
                // This reads the button code from the loaded detail, so a tap before the detail
                // has loaded does nothing. Codes 0 and 3 have no action, matching the hidden or
                // greyed "cancelling" states set in setButtonLayout.
                if (releaseOrderDetailBean == null) {
                    break;
                }
                switch (releaseOrderDetailBean.getButton()) {
                    case 0:
                        break;
                    case 1:
                        rxDialogSureCancel.setContent("确定领取此任务？");
                        rxDialogSureCancel.show();
                        break;
                    case 2:
                        rxDialogSureCancel.setContent("确定取消任务？");
                        rxDialogSureCancel.show();
                        break;
                    case 3:
                        break;
                    case 4:
                        rxDialogSureCancel.setContent("确定重新取消任务？");
                        rxDialogSureCancel.show();
                        break;
                }
                break;
            // Opens the shared map chooser over mMapList; the choice is handled by the listener
            // set in initMap.
            case R.id.tv_mission_loc:
                DialogUtil.getInstance().showDialog(this,mMapList,
                        tvMissionLoc);
                break;
        }
    }

    /**
     * Entries for the map chooser; the position of each entry is the position that the listener in
     * initMap switches on.
     */
    private List<String> mMapList = new ArrayList<>();
    private void initMap() {
        mMapList.add("百度地图");
        mMapList.add("高德地图");

        // The map choice dialog is a shared singleton, so this listener replaces any listener set
        // earlier. Position 0 opens Baidu Maps and position 1 opens Amap, following the order of
        // entries added to mMapList above. Both read the address from the loaded detail, so a
        // pick before the detail has loaded does nothing.
        DialogUtil.getInstance().setOnItemClickListener((view, position) -> {
            if (releaseOrderDetailBean == null) {
                return;
            }
            switch (position) {
                case 0:
                    MapUtil.JumpBaiduMap(releaseOrderDetailBean.getWork_info().getAddress(), this);
                    break;
                case 1:
                    MapUtil.JumpGaodeMap(releaseOrderDetailBean.getWork_info().getAddress(), this);
                    break;
            }
        });
    }
}
