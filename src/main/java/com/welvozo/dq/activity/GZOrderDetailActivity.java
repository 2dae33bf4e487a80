/*
 * Shows one employer-side work order in the state given by the caller's "type" extra, loads its
 * details from the server and offers the action that fits that state. initView reads the intent
 * extras, shows or hides sections for the state, and builds the three image grids and the share
 * dialog. initData then requests the order by user id and order id and fills the text fields, the
 * grids and the collect checkbox from the response. One click handler dispatches on the tapped
 * view and, for the bottom button, again on type, to cancel, remind, accept, review or delete.
 * Cancel and delete post an "order" MessageEvent on EventBus before finishing.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.welvozo.dq.bean.GZOrderDetailBean;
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
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared state for every network call and click branch: the order id and state code from the
 * intent, plus the address and worker id that arrive with the detail response.
 */
public class GZOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.iv_tips)
    TextView ivTips;
    @BindView(R.id.iv_order_ysx)
    ImageView ivOrderYsx;
    @BindView(R.id.rl_untake)
    RelativeLayout rlUntake;
    @BindView(R.id.tv_worker_type)
    TextView tvWorkerType;
    @BindView(R.id.iv_logo)
    ImageViewPlus ivLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_check_info)
    TextView tvCheckInfo;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_work_desc)
    TextView tvWorkDesc;
    @BindView(R.id.tv_work_estimated_amount)
    TextView tvWorkEstimatedAmount;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_work_start_time)
    TextView tvWorkStartTime;
    @BindView(R.id.tv_work_limit)
    TextView tvWorkLimit;
    @BindView(R.id.tv_work_release_time)
    TextView tvWorkReleaseTime;
    @BindView(R.id.rl_ysx)
    RelativeLayout rlYsx;
    @BindView(R.id.cb_coll)
    CheckBox cbColl;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.iv_order_num)
    ImageView ivOrderNum;
    @BindView(R.id.tv_order_error)
    TextView tvOrderError;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * State code from the intent extra "type". initView's switch uses 0 to 6 for section
     * visibility and button text, initData uses it for the assignment sentence, and onViewClicked
     * uses it for the bottom button's action. Any other value leaves the layout defaults
     * untouched.
     */
    private int type;
    private String order_id;
    /**
     * Filled from the detail response and concatenated into the navigation URIs. It stays null
     * until that response arrives.
     */
    private String address;
    /**
     * Worker id taken from getTowork_id(). It is null until initData's response arrives. The
     * collect request and the worker profile link both read it when the click happens, not when
     * the screen opens.
     */
    private String workerid;
    @BindView(R.id.tv_work_distance)
    TextView tvWorkDistance;
    /**
     * Created only in initCancelDialog, which runs only for type 0. onViewClicked shows it only
     * when type is 0, so these two checks must stay in step.
     */
    RxDialogEditSureCancel rxDialogEditSureCancel;
    @BindView(R.id.tv_zp)
    TextView tvZp;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_ck_price)
    TextView tvCkPrice;
    @BindView(R.id.ll_ck)
    LinearLayout llCk;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.ll_sg)
    LinearLayout llSg;
    @BindView(R.id.rv_sg)
    RecyclerView rvSg;
    @BindView(R.id.ll_wg)
    LinearLayout llWg;
    @BindView(R.id.tv_sg_time)
    TextView tvSgTime;
    @BindView(R.id.rv_wg)
    RecyclerView rvWg;
    @BindView(R.id.tv_wg_time)
    TextView tvWgTime;
    @BindView(R.id.tv_pd)
    TextView tvPd;
    @BindView(R.id.ll_ypd)
    LinearLayout llYpd;
    private ImgAdapter imgAdapter;
    private Dialog mShareDialog;
    private ImgAdapter mWgAdapter;
    /**
     * Backing lists for the three grids. Each adapter is built on the same list instance, so
     * initData changes these lists in place and then notifies the matching adapter.
     */
    private List<LocalMedia> mWg_list = new ArrayList<>();
    private List<LocalMedia> img_list = new ArrayList<>();
    private List<LocalMedia> mSg_list = new ArrayList<>();
    ImgAdapter mSgAdapter;
    /**
     * Guards the collect checkbox listener: while it is true, check changes do not call coll.
     * initData sets the box from the response first and only then clears the flag, so restoring
     * the saved state never sends a collect request.
     */
    private boolean isFirst=true;
    /**
     * Reads the extras "id", "type" and "dis"; "dis" is shown verbatim as the distance text. It
     * then sets up the sections for the state. For example, type 3 hides rlUntake and rlYsx, shows
     * rlInfo, llYpd and llWg, and labels the button "前往验收". The grid and share setup after the
     * switch runs for every type.
     */
    @Override
    protected void initView() {
        title.setText("订单详情");
        order_id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getInt("type");
        tvWorkDistance.setText(getIntent().getExtras().getString("dis"));
        switch (type) {
            case 0:
                rlUntake.setVisibility(View.VISIBLE);
                rlInfo.setVisibility(View.GONE);
                rlYsx.setVisibility(View.GONE);
                llYpd.setVisibility(View.GONE);
                llWg.setVisibility(View.GONE);
                tvCancel.setText("取消订单");
                Glide.with(this)
                        .load(R.mipmap.ic_woker_untake)
                        .into(ivOrderStatus);
                // The cancel dialog is built only here, so for every other type
                // rxDialogEditSureCancel stays null.
                initCancelDialog();
                break;
            case 1:
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                rlYsx.setVisibility(View.GONE);
                llYpd.setVisibility(View.VISIBLE);
                llWg.setVisibility(View.GONE);
                tvCancel.setText("提醒开工");
                Glide.with(this)
                        .load(R.mipmap.ic_order_ypd)
                        .into(ivOrderStatus);
                break;
            case 2:
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                llYpd.setVisibility(View.VISIBLE);
                rlYsx.setVisibility(View.GONE);
                // Type 2 hides the bottom button entirely, which matches the lack of a type 2
                // branch in onViewClicked.
                tvCancel.setVisibility(View.GONE);
                llWg.setVisibility(View.GONE);
                Glide.with(this)
                        .load(R.mipmap.ic_order_sgz) //申工中
                        .into(ivOrderStatus);
                break;
            case 3:
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                llYpd.setVisibility(View.VISIBLE);
                rlYsx.setVisibility(View.GONE);
                llWg.setVisibility(View.VISIBLE);
                tvCancel.setText("前往验收");
                Glide.with(this)
                        .load(R.mipmap.ic_order_dys) // 待验收
                        .into(ivOrderStatus);
                break;
            case 4:
            case 6:
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.VISIBLE);
                llYpd.setVisibility(View.VISIBLE);
                rlYsx.setVisibility(View.GONE);
                llWg.setVisibility(View.VISIBLE);

                // Types 4 and 6 share one layout and differ only in the label. Type 6 has no click
                // branch, so its "已评价" button does nothing when tapped.
                if(type==4){
                    tvCancel.setText("评价工人");
                }else {
                    tvCancel.setText("已评价");
                }

                // Only types 4 and 6 get the share icon drawn on the toolbar menu. The share
                // dialog is still created, and the menu click handled, for every type.
                setDrawable();
                Glide.with(this)
                        .load(R.mipmap.ic_order_yjg) //已验收已经结工
                        .into(ivOrderStatus);
                break;
            case 5:
                rlUntake.setVisibility(View.GONE);
                rlInfo.setVisibility(View.GONE);
                rlYsx.setVisibility(View.VISIBLE);
                llYpd.setVisibility(View.GONE);
                llWg.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                Glide.with(this)
                        .load(R.mipmap.ic_order_ysx)
                        .into(ivOrderStatus);
                break;
        }
        initRec();
        initWG();
        initSG();
        initShareDialog();
    }

    /**
     * Grid of pre-work images backed by mSg_list, three columns wide. Nested scrolling is off so
     * the grid sizes itself inside the page's scroll. Tapping an item opens the external preview
     * at that position only when its picture type maps to 1; otherwise the tap does nothing.
     */
    private void initSG() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSg.setNestedScrollingEnabled(false);
        rvSg.setLayoutManager(manager);
        mSgAdapter = new ImgAdapter(R.layout.item_back_img, mSg_list);
        rvSg.setAdapter(mSgAdapter);
        mSgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PictureMimeType.pictureToVideo(mSg_list.get(position).getPictureType()) == 1) {
                    PictureSelector.create(GZOrderDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)// xml设置主题
                            .openExternalPreview(position, mSg_list);
                }
            }
        });
    }

    /**
     * Posts userid (from SharedHelper) and orderid to employerorder_detail and fills the screen in
     * the callback. Only code 200 counts as success. Any other code just toasts the server message
     * and leaves the fields unfilled.
     */
    @Override
    protected void initData() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<BaseBean<GZOrderDetailBean>>() {
            @Override
            public void onNext(BaseBean<GZOrderDetailBean> bean) {
                if (200 == bean.getCode()) {
                    GZOrderDetailBean data = bean.getData();
                    address = bean.getData().getAddress();
                    // Stored here so the click handlers and coll can use it after the response.
                    workerid=data.getTowork_id();
                    tvWorkEstimatedAmount.setText("¥ " + data.getBudget_amount());
                    tvWorkAddress.setText(data.getAddress());
                    tvWorkStartTime.setText("开工时间：" + data.getStarttime());
                    tvWorkLimit.setText("预计工期：" + data.getExpected_days() + "天");
                    tvWorkReleaseTime.setText("发布时间：" + data.getCreatetime());
                    tvWgTime.setText("上传时间：" + data.getUpload_time());
                    tvWorkerType.setText(data.getWorktype());
                    tvWorkTitle.setText(data.getService_desc());
                    tvWorkDesc.setText(data.getTickets());
                    tvOrderNum.setText("已有" + data.getCount() + "名工人报名");

                    // Image fields are comma-separated path strings. For example, "a.jpg,b.jpg"
                    // splits into two LocalMedia items with those paths, while an empty string
                    // adds nothing. Items are appended to the list rather than replacing it, so a
                    // second successful load would list each image twice.
                    if (!data.getImages().isEmpty()) {
                        for(int i=0;i<data.getImages().split(",").length;i++){
                            LocalMedia localMedia=new LocalMedia();
                            localMedia.setPath(data.getImages().split(",")[i]);
                            img_list.add(localMedia);
                        }
                        imgAdapter.notifyDataSetChanged();
                    }
                    // Only the pre-work section's visibility depends on its data. The post-work
                    // section llWg is driven by type in initView instead.
                    if (!data.getWork_before().isEmpty()) {
                        llSg.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.getWork_before().split(",").length; i++){
                            LocalMedia localMedia =new LocalMedia();
                            localMedia.setPath(data.getWork_before().split(",")[i]);
                            mSg_list.add(localMedia);
                        }
                        mSgAdapter.notifyDataSetChanged();
                    }else {
                        llSg.setVisibility(View.GONE);
                    }
                    if (!data.getWork_after().isEmpty()) {
                        for (int i = 0; i < data.getWork_after().split(",").length; i++){
                            LocalMedia localMedia =new LocalMedia();
                            localMedia.setPath(data.getWork_after().split(",")[i]);
                            mWg_list.add(localMedia);
                        }
                        mWgAdapter.notifyDataSetChanged();
                    }
                    // The llCk section is hidden on every successful load, whatever the state.
                    llCk.setVisibility(View.GONE);

                    tvShopName.setText(data.getNickname());
                    tvBeizhu.setText(data.getImages_intro());
                    // Types 0 and 5 get no assignment sentence; initView also hides llYpd for
                    // those two types.
                    switch (type){
                        case 1:
                            tvZp.setText("您已成功指派" + data.getNickname());
                            break;
                        case 2:
                            tvZp.setText(data.getNickname() + "正在为您施工");
                            break;
                        case 3:
                            tvZp.setText(data.getNickname() + "已完工，等待您的验收");
                            break;
                        case 4:
                        case 6:
                            tvZp.setText( "您的订单已经完工");
                            break;
                    }
                    // Builds the rating summary from the three counts. For example, counts 5, 2
                    // and 0 give "非常好 5 | 好 2 | 一般 0 | ".
                    tvMsg.setText("非常好 " + data.getVerygoodnumber() + " | 好 " + data.getGoodnumber() + " | 一般 " + data.getCommonnumber() + " | ");
                    Glide.with(GZOrderDetailActivity.this)
                            .load(data.getHeadimage())
                            .into(ivLogo);

                    // The box is set here while isFirst is still true, so the checked-change
                    // listener skips coll for this programmatic change.
                    if(data.getIsCollect()==1){
                        cbColl.setChecked(true);
                    }else {
                        cbColl.setChecked(false);
                    }
                    isFirst=false;
                    // rlYsx is visible only for type 5, so getLosetype() is shown only in that
                    // state.
                    if (type == 5) {
                        tvOrderError.setText(data.getLosetype());
                    }

                } else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userid", SharedHelper.readId(this));
        map.put("orderid", order_id);
        HttpMethods.getInstance().employerorder_detail(new ProgressSubscriber(listener, this, true), map);
    }

    /**
     * Builds the cancel dialog with the logo hidden, a visible black 18-size title and a gray
     * background on the edit field. The sure button dismisses the dialog first. It sends cancel
     * with the typed reason only when BaseActivity's isNull reports text; otherwise it toasts a
     * request for a reason, and the user must open the dialog again.
     */
    private void initCancelDialog() {

        rxDialogEditSureCancel = new RxDialogEditSureCancel(GZOrderDetailActivity.this);
        rxDialogEditSureCancel.getLogoView().setVisibility(View.GONE);
        rxDialogEditSureCancel.getTitleView().setVisibility(View.VISIBLE);
        rxDialogEditSureCancel.getTitleView().setTextSize(18);
        rxDialogEditSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogEditSureCancel.getEditText().setBackgroundResource(R.drawable.btn_gray_10_shape);
        rxDialogEditSureCancel.setTitle("您确定要取消订单吗");
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                rxDialogEditSureCancel.dismiss();
            }
        });
    }

    /**
     * The bounds must be set from the minimum size because setCompoundDrawables, unlike its
     * WithIntrinsicBounds variant, uses the drawable's own bounds, and empty bounds draw nothing.
     */
    private void setDrawable() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_menu_share);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarMenu.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Sends userid, workerid and status to collect. The checkbox listener passes 1 when checked
     * and 0 when unchecked. A refused request puts the checkbox back, without sending again, and
     * shows the server's message.
     */
    private void coll(int status){
        SubscriberOnNextListener listener=new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (200 != bean.getCode()) {
                    isFirst = true;
                    cbColl.setChecked(status == 0);
                    isFirst = false;
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userid", SharedHelper.readId(this));
        map.put("workerid", workerid);
        map.put("status", status);
        HttpMethods.getInstance().collect(new ProgressSubscriber(listener, this, false), map);
    }

    /**
     * Wires both the collect checkbox and the customer image grid backed by img_list.
     */
    private void initRec() {
        cbColl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Programmatic changes made before the first load completes are ignored. After
                // that, every toggle sends one request.
                if (!isFirst) {
                    if(isChecked){
                        coll(1);
                    }else {
                        coll(0);
                    }
                }
            }
        });

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImgs.setNestedScrollingEnabled(false);
        rvImgs.setLayoutManager(manager);
        imgAdapter = new ImgAdapter(R.layout.item_back_img, img_list);
        rvImgs.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PictureMimeType.pictureToVideo(img_list.get(position).getPictureType()) == 1) {
                    PictureSelector.create(GZOrderDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)// xml设置主题
                            .openExternalPreview(position, img_list);
                }
            }
        });
    }

    /**
     * Grid of post-work images backed by mWg_list. It uses the same three-column, non-nested setup
     * and the same preview rule as the other two grids.
     */
    private void initWG() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvWg.setNestedScrollingEnabled(false);
        rvWg.setLayoutManager(manager);
        mWgAdapter = new ImgAdapter(R.layout.item_back_img, mWg_list);
        rvWg.setAdapter(mWgAdapter);
        mWgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PictureMimeType.pictureToVideo(mWg_list.get(position).getPictureType()) == 1) {
                    PictureSelector.create(GZOrderDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)// xml设置主题
                            .openExternalPreview(position, mWg_list);
                }
            }
        });
    }

    /**
     * Posts orderid and reason, without the userid that delete and remind send. On code 200 it
     * toasts, posts the "order" MessageEvent and finishes. Otherwise it toasts the server message
     * and stays open.
     */
    private void cancel(String reason) {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getCode()) {
                    RxToast.normal("取消订单成功");
                    EventBus.getDefault().post(new MessageEvent("order",""));
                    finish();
                } else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", order_id);
        map.put("reason", reason);
        HttpMethods.getInstance().cancelOrder(new ProgressSubscriber(listener, this, true), map);
    }


    /**
     * Returns true only when getPackageInfo finds the package. A missing package throws
     * NameNotFoundException, which is caught and logged; packageInfo then stays null and the
     * result is false.
     */
    public boolean isAvailable(String packageName) {

        PackageInfo packageInfo = null;

        boolean isAvailable = false;
        try {
            packageInfo = getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            isAvailable = true;
        }
        return isAvailable;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gz_order_detail_layout;
    }


    /**
     * One handler serves five views. A bundle is created on every click, but only the navigation
     * branches fill and use it.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_check_info,R.id.tv_work_distance,R.id.toolbar_menu,R.id.tv_pd})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.toolbar_menu:
                mShareDialog.show();
                break;
            case R.id.tv_pd:
                bundle.putString("order_id",order_id);
                RxActivityTool.skipActivity(GZOrderDetailActivity.this,PDGRListActivity.class,bundle);
                break;
            // The bottom button depends on type: 0 opens the cancel dialog, 1 sends a start
            // reminder, 3 opens OrderReceiveActivity with "orderid", 4 opens EvaActivity with type
            // 2 and "orderid", and 5 deletes the order. Types 2 and 6 have no branch.
            case R.id.tv_cancel:
                if(type==0){
                    rxDialogEditSureCancel.show();

                }else if(type==1){
                    tipKG();
                }else if(type==3){
                    bundle.putString("orderid", order_id);
                    RxActivityTool.skipActivity(this, OrderReceiveActivity.class, bundle);
                }else if(type==4){
                    bundle.putInt("type",2);
                    bundle.putString("orderid",order_id);
                    RxActivityTool.skipActivity(this,EvaActivity.class,bundle);
                } else if(type==5) {
                    deleteOrder();
                }
                break;
            // Opens the worker profile with extras "id" = workerid and "type" = 3. A tap before
            // the detail response arrives passes a null id.
            case R.id.tv_check_info:
                bundle.putString("id", workerid);
                bundle.putInt("type", 3);
                RxActivityTool.skipActivity(this, WorkerMsgActivity.class, bundle);
                break;
            // Checks two map packages in order. The first branch builds a keyword navigation URI
            // from the encoded address and fixed coordinate and style parameters, then restricts
            // the intent to that package. If neither package is installed, or the detail has not
            // loaded yet, the tap does nothing.
            case R.id.tv_work_distance:
                if (address == null) {
                    break;
                }
                if (isAvailable("com.autonavi.minimap")) {
                    try {
                        String uri = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address) + "&lat=36.547901&lon=104.258354&style=2";

                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                android.net.Uri.parse(uri));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent); // 启动调用
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(isAvailable("com.baidu.BaiduMap")){
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Creates the share dialog through the DialogUtil singleton and registers this screen's
     * listener on it. The WEIXIN and WEIXIN_CIRCLE choices dismiss the dialog and share a web page
     * titled "E电帮" whose link ends with the order id. The QZone and QQ handlers are empty, so those
     * choices leave the dialog open.
     */
    private void initShareDialog() {
        mShareDialog = DialogUtil.getInstance().showShareDialog(this);
        DialogUtil.getInstance().setOnShareClickListener(new DialogUtil.OnShareClickListener() {
            @Override
            public void weixinOnClick(View v) {
                mShareDialog.dismiss();
                DialogUtil.ShareWeb(R.mipmap.logo, SHARE_MEDIA.WEIXIN, GZOrderDetailActivity.this,
                        "E电帮", "E电帮", "http://www.share-site.example/info/guzhu_detail.html?workorder_id=" + order_id);
            }

            @Override
            public void circleOnClick(View v) {
                mShareDialog.dismiss();
                DialogUtil.ShareWeb(R.mipmap.logo, SHARE_MEDIA.WEIXIN_CIRCLE, GZOrderDetailActivity.this,
                        "E电帮", "E电帮", "http://www.share-site.example/info/guzhu_detail.html?workorder_id=" + order_id);
            }

            @Override
            public void qZoneOnClick(View v) {

            }

            @Override
            public void qqOnClick(View v) {

            }
        });
    }

    /**
     * Posts userid and orderid to deleteOrder. On code 200 it toasts, posts the same "order"
     * MessageEvent as cancel and finishes. On any other code it toasts the server message and
     * stays open.
     */
    private void deleteOrder() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getCode()) {
                    RxToast.normal("删除订单成功");
                    EventBus.getDefault().post(new MessageEvent("order",""));
                    finish();
                } else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(this));
        map.put("orderid", order_id);
        HttpMethods.getInstance().deleteOrder(new ProgressSubscriber(listener, this, true), map);
        
    }

    /**
     * Posts userid and orderid to remindFinish for type 1 orders. Success only shows a toast and
     * changes no state, so the button can be pressed again and sends another request each time.
     */
    private void tipKG(){
        SubscriberOnNextListener listener=new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if(200==bean.getCode()){
                    RxToast.normal("提醒开工成功");
                }else {
                    RxToast.normal(bean.getMsg());
                }
            }
        };
        Map<String,Object> map=new HashMap<>();
        map.put("userid",SharedHelper.readId(this));
        map.put("orderid",order_id);
        HttpMethods.getInstance().remindFinish(new ProgressSubscriber(listener,this,true),map);
    }
}
