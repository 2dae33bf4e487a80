/*
 * Shows one worker-side order in detail and offers the next action for that order. initView reads
 * the order id, an integer state and a distance text from the launching intent, then uses the
 * state to pick which panels are visible, the status image and the label of the main button. It
 * also builds the three image grids and the dialogs. initData asks the server for the order detail
 * and fills the text views and the grids' backing lists. The response also stores the address, ids
 * and phone number in fields that the click handlers and share callbacks read later. The grids and
 * their adapters must exist before that response arrives, because the callback appends to their
 * lists and calls notifyDataSetChanged on the adapters.
 */
package com.welvozo.dq.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.BZJBean;
import com.welvozo.dq.bean.GROrderDetailBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.manager.FullyGridLayoutManager;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.ImageViewPlus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vondear.rxtool.RxActivityTool;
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
 * Detail screen whose main button changes meaning with the order state. Network calls go through
 * HttpMethods with a ProgressSubscriber, and each callback treats code 200 as success and shows
 * the server message otherwise.
 */
public class GROrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_tips)
    TextView ivTips;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_zp)
    TextView tvZp;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_work_distance)
    TextView tvWorkDistance;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.iv_logo)
    ImageViewPlus ivLogo;
    @BindView(R.id.iv_order_num)
    ImageView ivOrderNum;
    @BindView(R.id.tv_order_error)
    TextView tvOrderError;
    @BindView(R.id.rl_untake)
    RelativeLayout rlUntake;
    @BindView(R.id.rl_ysx)
    RelativeLayout rlYsx;
    @BindView(R.id.iv_order_ysx)
    ImageView ivOrderYsx;
    @BindView(R.id.tv_sg_time)
    TextView tvSgTime;
    @BindView(R.id.tv_wg_time)
    TextView tvWgTime;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_wzp)
    RelativeLayout rlWzp;
    @BindView(R.id.iv_order_wzp)
    ImageView ivOrderWzp;
    @BindView(R.id.ll_ck)
    LinearLayout llCk;
    @BindView(R.id.tv_ck_price)
    TextView tvCkPrice;
    @BindView(R.id.rv_sg)
    RecyclerView rvSg;
    @BindView(R.id.rv_wg)
    RecyclerView rvWg;
    @BindView(R.id.tv_order_wzp)
    TextView tvOrderWzp;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.tv_worker_type)
    TextView tvWorkerType;
    @BindView(R.id.tv_work_release_time)
    TextView tvWorkReleaseTime;
    @BindView(R.id.tv_work_limit)
    TextView tvWorkLimit;
    @BindView(R.id.tv_work_start_time)
    TextView tvWorkStartTime;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_work_desc)
    TextView tvWorkDesc;
    @BindView(R.id.tv_check_info)
    TextView tvCheckInfo;
    @BindView(R.id.tv_work_estimated_amount)
    TextView tvWorkEstimatedAmount;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.ll_sg)
    LinearLayout llSg;
    @BindView(R.id.ll_wg)
    LinearLayout llWg;
    @BindView(R.id.ll_ypd)
    LinearLayout llYpd;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;


    /**
     * Order state taken from the "type" extra. It selects the layout in initView, the employer
     * sentence in initData and the action of tv_cancel in onViewClicked.
     */
    private int type;

    private ImgAdapter imgAdapter;
    private RxDialogEditSureCancel rxDialogEditSureCancel;
    private RxDialogSureCancel rxDialogSureCancel;
    /**
     * Employer phone from the detail response; the tv_call_phone tap passes it to the dialer.
     */
    private String mobile;
    /**
     * Id from the launching intent. The detail, cancel, delete and reminder requests use it as the
     * order id.
     */
    private String order_id;
    /**
     * Stays null until the detail response arrives; the distance tap checks for null and does
     * nothing before then.
     */
    private String address;
    /**
     * The response's own "id", which differs from order_id. It is passed as "id" or "orderid" to
     * the upload and rating screens.
     */
    private String workerid;
    /**
     * Work id from the response. It is appended to the shared page address and passed to the
     * rating list screen.
     */
    private String toworkid;

    private Dialog mShareDialog;

    /**
     * Each list is the same object handed to its ImgAdapter, so appending to it and then notifying
     * the adapter is enough to refresh that grid.
     */
    private List<LocalMedia> mWg_list = new ArrayList<>();
    private List<LocalMedia> img_list = new ArrayList<>();
    private List<LocalMedia> mSg_list = new ArrayList<>();

    private ImgAdapter mWgAdapter;
    ImgAdapter mSgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gr_order_detail_layout;
    }

    @Override
    protected void initView() {
        title.setText("订单详情");
        // The intent must carry extras; getInt returns 0 when "type" is missing, so such a launch
        // shows the state-0 layout with the cancel dialog.
        order_id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getInt("type");
        tvWorkDistance.setText(getIntent().getExtras().getString("dis"));
        // Type 0 shows the not-yet-assigned panel with a cancel button. Types 1 to 3 show the
        // employer block with start, finish and remind actions. Type 4 shows the review panel with
        // a contact button, and 5 or 7 show the approved review panel. Type 6 shows the expired
        // panel with delete. Any other value leaves every panel as the layout declares it.
        switch (type) {
            case 0:
                rlWzp.setVisibility(View.VISIBLE);
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.GONE);
                rlYsx.setVisibility(View.GONE);
                llYpd.setVisibility(View.GONE);
                llWg.setVisibility(View.GONE);
                tvCancel.setText("取消订单");
                Glide.with(this).load(R.mipmap.ic_order_ybm).into(ivOrderStatus);

                // The cancel dialog is built only here, so only type 0 can show it; tv_cancel
                // opens it only for type 0.
                initCancelDialog();
                break;
            case 1:
                rlWzp.setVisibility(View.GONE);
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                rlYsx.setVisibility(View.GONE);
                llYpd.setVisibility(View.VISIBLE);
                llWg.setVisibility(View.GONE);
                tvCancel.setText("开始施工");
                Glide.with(this).load(R.mipmap.ic_order_yjd).into(ivOrderStatus);


                break;
            case 2:
                rlWzp.setVisibility(View.GONE);
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                rlYsx.setVisibility(View.GONE);
                llYpd.setVisibility(View.VISIBLE);
                llWg.setVisibility(View.GONE);
                tvCancel.setText("确认完工");
                Glide.with(this).load(R.mipmap.ic_order_sgz).into(ivOrderStatus);

                break;
            case 3:
                rlWzp.setVisibility(View.GONE);
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                rlYsx.setVisibility(View.GONE);
                llYpd.setVisibility(View.VISIBLE);
                llWg.setVisibility(View.VISIBLE);
                tvCancel.setText("提醒验收");
                Glide.with(this).load(R.mipmap.ic_order_dys).into(ivOrderStatus);

                break;
            case 4:
                rlWzp.setVisibility(View.GONE);
                rlUntake.setVisibility(View.VISIBLE);
                rlInfo.setVisibility(View.GONE);
                rlYsx.setVisibility(View.GONE);
                llYpd.setVisibility(View.VISIBLE);
                llWg.setVisibility(View.VISIBLE);
                tvCancel.setText("联系我们");
                tvOrderNum.setText("您的订单正在审核");
                Glide.with(this).load(R.mipmap.ic_order_zsh).into(ivOrderStatus);

                // The support-phone dialog exists only for type 4, which is also the only state
                // whose button opens it.
                initPhoneDialog();
                break;
            case 5:
            case 7:
                rlWzp.setVisibility(View.GONE);
                rlUntake.setVisibility(View.VISIBLE);
                rlInfo.setVisibility(View.GONE);
                rlYsx.setVisibility(View.GONE);
                llYpd.setVisibility(View.VISIBLE);
                llWg.setVisibility(View.VISIBLE);
                tvCancel.setText("评价雇主");
                tvOrderNum.setText("您的订单审核已经通过");
                if (type == 5) {
                    tvCancel.setText("评价雇主");
                } else {
                    tvCancel.setText("已评价");
                }
                // Only the approved states 5 and 7 put the share icon into the toolbar menu.
                setDrawable();
                Glide.with(this).load(R.mipmap.ic_order_ysh).into(ivOrderStatus);

                break;
            case 6:
                rlWzp.setVisibility(View.GONE);
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.GONE);
                rlYsx.setVisibility(View.VISIBLE);
                llYpd.setVisibility(View.GONE);
                llWg.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                Glide.with(this).load(R.mipmap.ic_order_ysx).into(ivOrderStatus);
                break;
        }
        // These run after the switch for every type, so the adapters and the share dialog always
        // exist before initData's response can use them.
        initRec();
        initWG();
        initSG();
        initShareDialog();
    }


    /**
     * Builds the share dialog once. The two filled callbacks each close it and share a web page
     * whose query carries toworkid, one to each of the two SHARE_MEDIA targets.
     */
    private void initShareDialog() {
        mShareDialog = DialogUtil.getInstance().showShareDialog(this);
        DialogUtil.getInstance().setOnShareClickListener(new DialogUtil.OnShareClickListener() {
            @Override
            public void weixinOnClick(View view) {
                mShareDialog.dismiss();
                DialogUtil.ShareWeb(R.mipmap.logo, SHARE_MEDIA.WEIXIN, GROrderDetailActivity.this, "E电帮", "E电帮", "http://www.share-host.example/info/gongren_detail.html?workorder_id=" + toworkid);
            }

            @Override
            public void circleOnClick(View view) {
                mShareDialog.dismiss();
                DialogUtil.ShareWeb(R.mipmap.logo, SHARE_MEDIA.WEIXIN_CIRCLE, GROrderDetailActivity.this, "E电帮", "E电帮", "http://www.share-host.example/info/gongren_detail.html?workorder_id=" + toworkid);

            }

            @Override
            public void qqOnClick(View view) {

            }

            @Override
            public void qZoneOnClick(View view) {

            }
        });
    }


    /**
     * 施工
     */
    private void initSG() {
        // Three-column grid with nested scrolling off, so the images lay out at full height and
        // scroll with the surrounding page.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSg.setNestedScrollingEnabled(false);
        rvSg.setLayoutManager(manager);

        mSgAdapter = new ImgAdapter(R.layout.item_back_img, mSg_list);
        rvSg.setAdapter(mSgAdapter);

        mSgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A preview opens only when pictureToVideo returns 1 for the item's picture type;
                // any other result leaves the tap without effect.
                LocalMedia media = mSg_list.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);

                if (mediaType == 1) {
                    PictureSelector.create(GROrderDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, mSg_list);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The callback casts the response data to GROrderDetailBean, copies the fields the click
        // handlers need, and then fills the text views and image lists.
        final SubscriberOnNextListener<BaseBean> onNextListener = baseBean -> {
            if (200 == baseBean.getCode()) {
                GROrderDetailBean data = (GROrderDetailBean) baseBean.getData();
                address = data.getAddress();
                workerid = data.getId();
                toworkid = data.getTowork_id();
                mobile = data.getMobile();
                tvWorkEstimatedAmount.setText("¥ " + data.getBudget_amount());
                tvWorkAddress.setText(data.getAddress());
                tvWorkStartTime.setText("开工时间：" + data.getStarttime());
                tvWorkLimit.setText("预计工期：" + data.getExpected_days() + "天");
                tvWorkReleaseTime.setText("发布时间：" + data.getCreatetime());
                tvWorkerType.setText(data.getName());
                tvWorkTitle.setText(data.getService_desc());
                tvWorkDesc.setText(data.getTickets());

                // The image field is one comma-separated string. For example, "a.jpg,b.jpg"
                // becomes two LocalMedia entries with those paths, appended to img_list before the
                // adapter is notified.
                if (!RxDataTool.isEmpty(data.getImages())) {
                    for (int i = 0; i < data.getImages().split(",").length; i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(data.getImages().split(",")[i]);
                        img_list.add(media);
                    }
                    imgAdapter.notifyDataSetChanged();
                }

                // The before-work section is shown only when that string is not empty, and hidden
                // otherwise.
                if (!data.getWork_before().isEmpty()) {
                    llSg.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.getWork_before().split(",").length; i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(data.getWork_before().split(",")[i]);
                        mSg_list.add(media);
                    }

                    mSgAdapter.notifyDataSetChanged();
                } else {
                    llSg.setVisibility(View.GONE);
                }

                // After-work images fill the completion grid, and the upload time is set only when
                // such images exist. llWg's visibility comes from initView, not from this data.
                if (!RxDataTool.isEmpty(data.getWork_after())) {
                    for (int i = 0; i < data.getWork_after().split(",").length; i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(data.getWork_after().split(",")[i]);
                        mWg_list.add(media);
                    }

                    mWgAdapter.notifyDataSetChanged();
                    tvWgTime.setText("上传时间：" + data.getUpload_time());
                }

                tvBeizhu.setText(data.getImages_intro());
                // The ck section is hidden after every successful load, whatever the data holds.
                llCk.setVisibility(View.GONE);

                if (!RxDataTool.isEmpty(data.getEmployer_info())) {
                    tvShopName.setText(data.getEmployer_info().getNickname());
                    tvCallPhone.setText(data.getMobile());
                    // Only states 1 to 3 get a sentence naming the employer: order accepted,
                    // working for them, or finished and awaiting acceptance.
                    switch (type) {
                        case 1:
                            tvZp.setText("您已成功接到" + data.getEmployer_info().getNickname() + "的订单");
                            break;
                        case 2:
                            tvZp.setText("您正在为" + data.getEmployer_info().getNickname() + "施工");
                            break;
                        case 3:
                            tvZp.setText("您已完成" + data.getEmployer_info().getNickname() + "的订单，等待验收");
                            break;
                    }
                    // Builds the employer's rating counts, for example "非常好 12 | 好 3 | 一般 0 | "
                    // for twelve very-good, three good and no average ratings.
                    tvMsg.setText("非常好 " + data.getEmployer_info().getEvaluation_1() + " | 好 " + data.getEmployer_info().getEvaluation_2() + " | 一般 " + data.getEmployer_info().getEvaluation_3() + " | ");
                    Glide.with(this).load(data.getEmployer_info().getHeadimage()).into(ivLogo);
                }
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                }
            } else {
                RxToast.normal(baseBean.getMsg());
            }
        };
        // The request carries the stored user id and the order id from the intent.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(this));
        map.put("workorder_id", order_id);
        HttpMethods.getInstance().gongren_order_detail(new ProgressSubscriber(onNextListener, this, true), map);
    }

    private void initCancelDialog() {
        rxDialogEditSureCancel = new RxDialogEditSureCancel(this);
        rxDialogEditSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogEditSureCancel.getTitleView().setVisibility(View.VISIBLE);
        rxDialogEditSureCancel.getTitleView().setTextSize(18);
        rxDialogEditSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogEditSureCancel.getEditText().setBackgroundResource(R.drawable.btn_gray_10_shape);
        rxDialogEditSureCancel.setTitle("您确定要取消订单吗");
        // The dialog closes before the input is checked. An order is cancelled only when isNull
        // returns false for the edit text; otherwise a toast asks for a cancel reason.
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogEditSureCancel.dismiss();
                if (!isNull(rxDialogEditSureCancel.getEditText())) {
                    cancel(rxDialogEditSureCancel.getEditText().getText().toString());
                } else {
                    RxToast.normal("请填写取消原因");
                }
            }
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogEditSureCancel.dismiss();
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void call(String phoneNumber) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initPhoneDialog() {
        rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogSureCancel.getTitleView().setVisibility(View.VISIBLE);
        rxDialogSureCancel.getTitleView().setTextSize(18);
        rxDialogSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogSureCancel.setTitle("我的客服");
        rxDialogSureCancel.setSure("拨打");
        rxDialogSureCancel.setContent("工作时间：8：30 -- 21：30");
        // "拨打" first fetches the support number from the server with getmobile, and only its
        // success callback opens the dialer.
        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.dismiss();
                getmobile();
            }
        });
        rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.dismiss();
            }
        });
    }

    /**
     * 设置分享按钮icon
     */
    private void setDrawable() {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here to
        // its minimum size first; without them the icon would not appear.
        Drawable drawable = getResources().getDrawable(
                R.mipmap.ic_menu_share);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        toolbarMenu.setCompoundDrawables(null, null, drawable, null);
    }

    private void initRec() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImgs.setNestedScrollingEnabled(false);
        rvImgs.setLayoutManager(manager);

        // Same three-column grid and preview rule as the before-work images, backed by img_list
        // for the order's attached images.
        imgAdapter = new ImgAdapter(R.layout.item_back_img, img_list);
        rvImgs.setAdapter(imgAdapter);

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocalMedia media = img_list.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);

                if (mediaType == 1) {
                    PictureSelector.create(GROrderDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, img_list);
                }
            }
        });
    }

    /**
     * 完工
     */
    private void initWG() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvWg.setNestedScrollingEnabled(false);
        rvWg.setLayoutManager(manager);

        // Grid for the after-work images, backed by mWg_list, with the same preview rule.
        mWgAdapter = new ImgAdapter(R.layout.item_back_img, mWg_list);
        rvWg.setAdapter(mWgAdapter);

        mWgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocalMedia media = mWg_list.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);

                if (mediaType == 1) {
                    PictureSelector.create(GROrderDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, mWg_list);
                }
            }
        });
    }

    private void cancel(String reason) {
        // On success the activity posts an "order" MessageEvent so EventBus subscribers can react
        // to the change, and then closes itself.
        final SubscriberOnNextListener<BaseBean> onNextListener = baseBean -> {
            if (200 == baseBean.getCode()) {
                RxToast.normal("取消订单成功");
                EventBus.getDefault().post(new MessageEvent("order", ""));
                finish();
            } else {
                RxToast.normal(baseBean.getMsg());
            }
        };
        // Sends the typed reason with the intent's order id and the stored user id.
        Map<String, Object> map = new HashMap<>();
        map.put("workorder_id", order_id);
        map.put("reason", reason);
        map.put("userid", SharedHelper.readId(this));
        HttpMethods.getInstance().gongrencancelOrder(new ProgressSubscriber(onNextListener, this, true), map);
    }

    /**
     * 判断手机是否安装指定应用
     */
    public boolean isAvailable(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed; the
        // catch leaves packageInfo null, so the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    private void getmobile() {
        // The response data is read as a BZJBean, and its mobile number goes straight to the
        // dialer.
        final SubscriberOnNextListener<BaseBean> onNextListener = baseBean -> {
            if (200 == baseBean.getCode()) {
                BZJBean bzj = (BZJBean) baseBean.getData();
                call(bzj.getMobile());
            } else {
                RxToast.normal(baseBean.getMsg());
            }
        };

        HttpMethods.getInstance().mobile(new ProgressSubscriber(onNextListener, this, false));

    }

    @OnClick({R.id.tv_call_phone, R.id.tv_cancel, R.id.tv_work_distance, R.id.toolbar_menu, R.id.tv_check_info})
    public void onViewClicked(View view) {
        // One Bundle is shared by the branches; each branch that starts a screen fills only the
        // keys that screen reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_call_phone:
                call(mobile);
                break;
            case R.id.tv_cancel:
                // The button's action follows the type set in initView. Types 1 and 2 open the
                // upload screen in the matching mode, 3 sends the acceptance reminder, 5 opens
                // employer rating, and 6 deletes the order. Type 7 matches no branch, so its "已评价"
                // button does nothing.
                if (type == 0) {
                    rxDialogEditSureCancel.show();
                } else if (type == 1) {
                    bundle.putInt("type", 1);
                    bundle.putString("id", workerid);
                    RxActivityTool.skipActivity(this, UploadImgActivity.class, bundle);
                } else if (type == 2) {
                    bundle.putInt("type", 2);
                    bundle.putString("id", workerid);
                    RxActivityTool.skipActivity(this, UploadImgActivity.class, bundle);
                } else if (type == 3) {
                    tipKG();
                } else if (type == 4) {
                    rxDialogSureCancel.show();
                } else if (type == 5) {
                    bundle.putInt("type", 1);
                    // The rating screen is given the id under the key "orderid" rather than "id".
                    bundle.putString("orderid", workerid);
                    RxActivityTool.skipActivity(this, EvaActivity.class, bundle);
                } else if (type == 6) {
                    deleteOrder();
                }
                break;
            case R.id.toolbar_menu:
                mShareDialog.show();
                break;
            case R.id.tv_check_info:
                // Opens the rating list for the work id that came from the detail response.
                bundle.putString("id", toworkid);
                bundle.putInt("type", 1);
                RxActivityTool.skipActivity(this, EvaListActivity.class, bundle);
                break;
            case R.id.tv_work_distance:
                // The first installed app on the list is used. If neither package is installed,
                // or the detail has not loaded yet, tapping the distance does nothing.
                if (address == null) {
                    break;
                }
                if (isAvailable("com.autonavi.minimap")) {
                    try {
                        // The address is encoded into the URI as one query value.
                        String uri = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address)
                                + "&style=2";
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                android.net.Uri.parse(uri));
                        // Setting the package sends the navigation intent only to that map app,
                        // since the check above found it installed.
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (isAvailable("com.baidu.BaiduMap")) {
                    try {
                        // No package is set here, so the system resolves the intent by its URI
                        // scheme. The try block keeps a failed start from ending the activity.
                        Intent intent = new Intent();
                        intent.setData(Uri
                                .parse("baidumap://map/geocoder?src=openApiDemo&address="
                                        + Uri.encode(address)));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Same success handling as cancel: a toast, an "order" event for subscribers, and then finish.
     */
    private void deleteOrder() {
        final SubscriberOnNextListener<BaseBean> onNextListener = baseBean -> {
            if (200 == baseBean.getCode()) {
                RxToast.normal("删除订单成功");
                EventBus.getDefault().post(new MessageEvent("order", ""));
                finish();
            } else {
                RxToast.normal(baseBean.getMsg());
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(this));
        // This request sends the order id under "orderid", while the detail, cancel and reminder
        // requests use "workorder_id".
        map.put("orderid", order_id);
        HttpMethods.getInstance().gongrendeleteOrder(new ProgressSubscriber(onNextListener, this, true), map);
    }

    /**
     * 提醒验收
     */
    private void tipKG() {
        // A successful reminder only shows a toast; the screen stays open and its state is not
        // reloaded.
        final SubscriberOnNextListener<BaseBean> onNextListener = baseBean -> {
            if (200 == baseBean.getCode()) {
                RxToast.normal("提醒验收成功");
            } else {
                RxToast.normal(baseBean.getMsg());
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(this));
        map.put("workorder_id", order_id);

        HttpMethods.getInstance().remind_acceptance(new ProgressSubscriber(onNextListener, this, true), map);
    }
}
