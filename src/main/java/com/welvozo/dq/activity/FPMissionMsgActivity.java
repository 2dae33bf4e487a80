/*
 * Shows one order invoice and lets the user choose how it is issued. initData loads the record
 * with order_invoice_detail. setMission then fills the task section and setStatusLayout shows the
 * rows for the invoice status. A pending invoice can go online through order_is_online, or offline
 * through httpOnDown, which reveals an address picker (AddrActivity, request 1) and a freight
 * payment. Payment outcomes arrive through PayResultListener, registered in initView and removed
 * in onDestroy. Success posts "fp_mission" and closes the screen. An invoice issued online is
 * downloaded to the public Downloads folder and opened through a FileProvider URI.
 */
package com.welvozo.dq.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.ImgAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.MissionFPDetailBean;
import com.welvozo.dq.bean.OnDownMsgBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.download.ProgressDownloader;
import com.welvozo.dq.net.download.ProgressResponseBody;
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
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @des: 任务发票详情：线上开具、线下开具(选地址、付邮费)、复制快递单号、下载发票 PDF
 */
public class FPMissionMsgActivity extends BaseActivity implements PayResultListener {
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

    /**
     * Invoice record id from the "id" extra, or null when the intent has no extras. It is sent as
     * "id" by every request on this screen.
     */
    private String mId;
    /**
     * Null until order_invoice_detail succeeds. The map click checks it before use.
     */
    private MissionFPDetailBean mBean;
    private Dialog mPayDialog;
    private AlertDialog mEditPwdDialog;
    /**
     * Password field of the dialog built once in initView. payMap reads it for every payment type.
     */
    private EditText mEtPayPwd;
    private List<LocalMedia> mImgList = new ArrayList<>();
    private ImgAdapter mImgAdapter;
    /**
     * Download target, assigned only when the invoice is issued online (status 2, is_online 1).
     */
    private File mPdfFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fp_mission_msg;
    }

    @Override
    protected void initView() {
        title.setText("发票信息");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id");
        }
        recMissionImgs.setLayoutManager(new GridLayoutManager(this, 3));
        mImgAdapter = new ImgAdapter(R.layout.item_back_img, mImgList);
        recMissionImgs.setAdapter(mImgAdapter);
        // Registers for payment results; onDestroy removes the same listener.
        PayListenerUtils.getInstance(this).addListener(this);
        mEditPwdDialog = new AlertDialog.Builder(this, R.style.Theme_Light_Dialog_1).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_pwd, null);
        mEtPayPwd = view.findViewById(R.id.et_pay_pwd);
        DialogUtil.getInstance().setDialog(this, mEditPwdDialog, view, Gravity.BOTTOM, Gravity.NO_GRAVITY);
        // Confirming the password dismisses the dialog and pays with type 1, so the typed password
        // travels in payMap.
        view.findViewById(R.id.tv_confirm_pay).setOnClickListener(v -> {
            mEditPwdDialog.dismiss();
            httpAliPay(1);
        });
        mPayDialog = DialogUtil.getInstance().showPayDialog(this);
        DialogUtil.getInstance().getTvPayPrice().setText("");
        // The three buttons map to types: onYuE shows the password dialog and then uses type 1,
        // onAliPay uses httpAliPay with type 3, and onWeiXinPay uses httpWXPay with type 2.
        DialogUtil.getInstance().setOnPayClickListener(new DialogUtil.OnPayClickListener() {
            @Override
            public void onYuE(View v) {
                mPayDialog.dismiss();
                mEditPwdDialog.show();
            }

            @Override
            public void onAliPay(View v) {
                mPayDialog.dismiss();
                httpAliPay(3);
            }

            @Override
            public void onWeiXinPay(View v) {
                mPayDialog.dismiss();
                httpWXPay(2);
            }
        });
    }

    @Override
    protected void initData() {
        // The service number loads separately from the detail, and a non-200 reply is ignored
        // without a message.
        SubscriberOnNextListener<BaseBean<String>> kfListener = bean -> {
            if (200 == bean.getCode()) {
                tvCustomerServicePhone.setText(bean.getData());
            }
        };
        HttpMethods.getInstance().customer_mobile(new ProgressSubscriber<>(kfListener, this, false));

        SubscriberOnNextListener<BaseBean<MissionFPDetailBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                mBean = bean.getData();
                // setMission runs before setStatusLayout, and both read mBean.
                setMission();
                setStatusLayout();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mId);
        HttpMethods.getInstance().order_invoice_detail(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    private void setMission() {
        tvItemMissionName.setText(mBean.getName());
        tvItemMissionPrice.setText("¥ " + mBean.getMoney());
        tvMissionTime.setText(mBean.getCreatetime());
        MissionFPDetailBean.WorkInfoBean work = mBean.getWork_info();
        // Without work info, the poster row, image grid and video are hidden, and the other work
        // fields keep their layout contents.
        if (work == null) {
            llOrderRelease.setVisibility(View.GONE);
            recMissionImgs.setVisibility(View.GONE);
            jzVideo.setVisibility(View.GONE);
            return;
        }
        tvMissionName.setText(work.getUsername());
        tvItemMissionAddress.setText("任务地址：" + work.getAddress());
        tvMissionLoc.setText("任务地址：" + work.getAddress());
        tvMissionDesc.setText(work.getDesc());
        tvMissionDoneTime.setText("完成时间：" + work.getCarryouttime_text());
        Glide.with(this).load(work.getHead_image()).into(ivLogo);
        Glide.with(this).load(work.getHead_image()).into(ivReleaseLogo);
        tvReleaseName.setText(work.getUsername());
        tvReleasePhone.setText(work.getMobile());
        ratingRelease.setRating(work.getScore());
        // A null image list is treated as empty.
        List<String> images = work.getImages() == null ? new ArrayList<>() : work.getImages();
        // is_image 0 shows every path in the grid; any other value plays only the first path as
        // video. With a nonzero flag and no paths, neither view is changed.
        if (work.getIs_image() == 0) {
            for (String path : images) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                // Paths are appended to mImgList, not swapped in for earlier entries.
                mImgList.add(media);
            }
            mImgAdapter.notifyDataSetChanged();
            jzVideo.setVisibility(View.GONE);
        } else if (!images.isEmpty()) {
            recMissionImgs.setVisibility(View.GONE);
            jzVideo.setUp(images.get(0), "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        }
    }

    /**
     * 0 待开具；1 开具中；2 已开具。线上开具的已开具发票可下载 PDF，线下开具显示快递信息
     */
    private void setStatusLayout() {
        int status = mBean.getStatus();
        boolean online = mBean.getIs_online() == 1;
        // The label index equals the status, so only 0 to 2 set the text. Other values leave the
        // text alone but still drive the visibility rules below.
        String[] names = {"待开具", "开具中", "已开具"};
        if (status >= 0 && status <= 2) {
            tvFpStatus.setText(names[status]);
        }
        // Example: status 2 with is_online 1 hides the action row, address and courier rows, shows
        // the details and the download label, and leaves the center row INVISIBLE. Status 2
        // offline instead shows the address and both courier rows, with download hidden.
        llFpStatus.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        rlFpMsg.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        rlCenter.setVisibility(status == 1 && online ? View.VISIBLE : View.INVISIBLE);
        tvFpCenter.setText("线上开具");
        rlChoiceAddress.setVisibility(status == 0 || online ? View.GONE : View.VISIBLE);
        // Disabled so an existing invoice's address cannot be re-picked. Only httpOnDown enables
        // it.
        rlChoiceAddress.setEnabled(false);
        rlKdName.setVisibility(status == 2 && !online ? View.VISIBLE : View.GONE);
        rlKdNum.setVisibility(status == 2 && !online ? View.VISIBLE : View.GONE);
        // The payment row stays hidden until the user chooses offline issuing.
        rlPay.setVisibility(View.GONE);
        tvDownPdf.setVisibility(status == 2 && online ? View.VISIBLE : View.GONE);
        if (status != 0 && !online) {
            setAddress(mBean.getUsername(), mBean.getMobile(), mBean.getProvince(), mBean.getAddress());
            tvKdName.setText(mBean.getCourier_company());
            tvKdNum.setText(mBean.getTracking_number());
        }
        if (status == 2 && online) {
            String url = mBean.getInvoice_image();
            // The file name is the URL text after the last '/'; for example, ".../a/123.pdf" gives
            // "123.pdf". With no '/', lastIndexOf returns -1 and the whole URL is used.
            mPdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    url.substring(url.lastIndexOf('/') + 1));
            // If the file already exists, the label offers to open it rather than download it.
            tvDownPdf.setText(mPdfFile.exists() ? "打开PDF" : "下载任务发票.PDF");
        }
    }

    private void setAddress(String name, String mobile, String province, String address) {
        // An empty address shows the placeholder. The detail text views keep whatever they held
        // before, and payMap reads them as displayed.
        if (RxDataTool.isEmpty(address)) {
            llAddEmpty.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the address block's space in the layout.
            llAdd.setVisibility(View.INVISIBLE);
        } else {
            llAddEmpty.setVisibility(View.INVISIBLE);
            llAdd.setVisibility(View.VISIBLE);
            tvName.setText(name);
            tvMobile.setText(mobile);
            tvCity.setText(province);
            tvAddress.setText(address);
        }
    }

    @OnClick({R.id.rl_choice_address, R.id.tv_mission_loc, R.id.tv_customer_service_status, R.id.tv_release_phone,
            R.id.tv_copy, R.id.tv_down_pdf, R.id.tv_online, R.id.tv_ondown, R.id.tv_pay_fei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choice_address:
                Intent intent = new Intent(this, AddrActivity.class);
                intent.putExtra("type", "1");
                // Both request code 1 and AddrActivity's result code 1 are checked in
                // onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_mission_loc:
                if (mBean == null || mBean.getWork_info() == null) {
                    break;
                }
                String address = mBean.getWork_info().getAddress();
                // The listener is set before the dialog is shown. Position 0 is the first label in
                // the list below, and any other position is the second.
                DialogUtil.getInstance().setOnItemClickListener((v, position) -> {
                    if (position == 0) {
                        MapUtil.JumpBaiduMap(address, this);
                    } else {
                        MapUtil.JumpGaodeMap(address, this);
                    }
                });
                DialogUtil.getInstance().showDialog(this, Arrays.asList("百度地图", "高德地图"), tvMissionLoc);
                break;
            case R.id.tv_customer_service_status:
                // Dials whatever number the label shows, which customer_mobile fills in.
                call(getString(tvCustomerServicePhone));
                break;
            case R.id.tv_release_phone:
                call(getString(tvReleasePhone));
                break;
            case R.id.tv_copy:
                RxToast.normal("复制成功");
                RxClipboardTool.copyText(this, getString(tvKdNum));
                break;
            case R.id.tv_down_pdf:
                // The same file that chose the label in setStatusLayout decides between opening
                // and downloading.
                if (mPdfFile.exists()) {
                    openPdf();
                } else {
                    downPdf();
                }
                break;
            case R.id.tv_online:
                httpOnline();
                break;
            case R.id.tv_ondown:
                httpOnDown();
                break;
            case R.id.tv_pay_fei:
                mPayDialog.show();
                break;
        }
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void downPdf() {
        // The label starts at 0%, and download(0) begins the transfer at offset 0 into mPdfFile.
        // Once done, the label reads as open and the next tap opens the file, since it now exists.
        tvDownPdf.setText("0%");
        new ProgressDownloader(mBean.getInvoice_image(), mPdfFile, new ProgressResponseBody.ProgressListener() {
            // Total size from onPreExecute; it is 0 or negative when the length is unknown.
            private long mLength;

            @Override
            public void onPreExecute(long contentLength) {
                mLength = contentLength;
            }

            @Override
            public void update(long totalBytes, boolean done) {
                // update may arrive off the main thread, so the label is changed through
                // runOnUiThread.
                runOnUiThread(() -> {
                    if (done) {
                        tvDownPdf.setText("打开PDF");
                        RxToast.normal("下载完成");
                    } else if (mLength > 0) {
                        // Integer percent: 250,000 of 1,000,000 bytes gives 25, shown as "25%".
                        // With an unknown length the label stays at "0%" until done.
                        tvDownPdf.setText(totalBytes * 100 / mLength + "%");
                    }
                });
            }
        }).download(0);
    }

    private void openPdf() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared for the app. The read grant lets the
        // chosen viewer open the content URI.
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.welvozo.dq.fileprovider", mPdfFile), "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    private void httpOnline() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                // The "fp_mission" event lets other screens refresh before this one closes.
                EventBus.getDefault().post(new MessageEvent("fp_mission", ""));
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mId);
        HttpMethods.getInstance().order_is_online(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    /**
     * 线下开具：显示地址和邮费，默认地址由接口给出
     */
    private void httpOnDown() {
        // The offline form is shown before the request, so the address and pay rows appear even if
        // the request fails.
        llFpStatus.setVisibility(View.GONE);
        rlFpMsg.setVisibility(View.VISIBLE);
        rlChoiceAddress.setVisibility(View.VISIBLE);
        rlChoiceAddress.setEnabled(true);
        ivAddrDown.setVisibility(View.VISIBLE);
        rlPay.setVisibility(View.VISIBLE);
        SubscriberOnNextListener<BaseBean<OnDownMsgBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                OnDownMsgBean data = bean.getData();
                // With no default address the placeholder is shown. The freight text is set from
                // info in both cases.
                if (RxDataTool.isEmpty(data.getAddress_info())) {
                    setAddress("", "", "", "");
                } else {
                    setAddress(data.getAddress_info().getUsername(), data.getAddress_info().getMobile(),
                            data.getAddress_info().getProvince(), data.getAddress_info().getAddress());
                }
                tvFei.setText(data.getInfo().getFreight_money());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mId);
        HttpMethods.getInstance().order_no_online(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with code 1 is handled; other result codes are ignored.
        if (requestCode == 1 && resultCode == 1) {
            setAddress(data.getStringExtra("name"), data.getStringExtra("mobile"),
                    data.getStringExtra("province"), data.getStringExtra("address"));
        }
    }

    /**
     * Built from the displayed address labels, so what the user sees is what is sent. The password
     * field is included for every type.
     */
    private Map<String, Object> payMap(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("username", getString(tvName));
        map.put("mobile", getString(tvMobile));
        map.put("province", getString(tvCity));
        map.put("address", getString(tvAddress));
        map.put("token", SharedHelper.readId(this));
        map.put("type", type);
        map.put("password", getString(mEtPayPwd));
        return map;
    }

    private void httpWXPay(int type) {
        SubscriberOnNextListener<BaseBean<WeiXinBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // The 1 here and the 2 in httpAliPay are passed to PayUtils as they stand.
                PayUtils.getInstance(this).wxpay(1, bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().wx_order_pay_freight(new ProgressSubscriber<>(onNextListener, this, true), payMap(type));
    }

    private void httpAliPay(int type) {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                PayUtils.getInstance(this).alipay(2, (String) bean.getData());
            } else if (210 == bean.getCode()) {
                onPaySuccess();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().ali_order_pay_freight(new ProgressSubscriber<>(onNextListener, this, true), payMap(type));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal keeps the shared PayListenerUtils instance from calling back into a destroyed
        // activity.
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public void onPaySuccess() {
        RxToast.normal("支付成功");
        // Posted before finish so listening screens refresh.
        EventBus.getDefault().post(new MessageEvent("fp_mission", ""));
        finish();
    }

    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }
}
