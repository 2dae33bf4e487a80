/*
 * Shows one invoice's detail screen and drives how it gets issued. initData loads the invoice
 * record into vipDetailBean, and setStatusLayout then shows or hides rows of the shared layout for
 * pending, in-progress or issued, online or offline. A pending invoice can ask for online issuing,
 * or switch to offline issuing: that loads the freight fee and address, and the user pays postage
 * by balance (after a password dialog), Alipay or WeChat. Payment success can arrive as a 210
 * reply, through the PayResultListener callback or as a local "PaySuccess" broadcast; each posts a
 * "vip" MessageEvent and closes the screen. An issued online invoice's PDF is downloaded into the
 * public Downloads folder, with progress shown on the button, and is then opened through a
 * FileProvider.
 */
package com.welvozo.dq.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.OnDownMsgBean;
import com.welvozo.dq.bean.VipDetailBean;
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
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 发票信息
 */
public class FPMsgActivity extends BaseActivity implements PayResultListener {

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_fp_status)
    TextView tvFpStatus;
    @BindView(R.id.ll_add_empty)
    RelativeLayout llAddEmpty;
    @BindView(R.id.tv_add_empty)
    TextView tvAddEmpty;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_kd_name)
    TextView tvKdName;
    @BindView(R.id.tv_kd_num)
    TextView tvKdNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_ondown)
    TextView tvOndown;
    @BindView(R.id.tv_fp_name)
    TextView tvFpName;
    @BindView(R.id.tv_fp_time)
    TextView tvFpTime;
    @BindView(R.id.tv_fp_price)
    TextView tvFpPrice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_fp_center)
    TextView tvFpCenter;
    @BindView(R.id.tv_fp_msg_status)
    TextView tvFpMsgStatus;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_kd_name)
    RelativeLayout rlKdName;
    @BindView(R.id.rl_kd_num)
    RelativeLayout rlKdNum;
    @BindView(R.id.iv_addr_down)
    ImageView ivAddrDown;
    @BindView(R.id.rl_choice_address)
    RelativeLayout rlChoiceAddress;
    @BindView(R.id.rl_fp_msg)
    RelativeLayout rlFpMsg;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.tv_fei)
    TextView tvFei;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.ll_fp_status)
    LinearLayout llFpStatus;
    @BindView(R.id.tv_price_text)
    TextView tvPriceText;
    @BindView(R.id.tv_pay_fei)
    TextView tvPayFei;
    @BindView(R.id.tv_down_pdf)
    TextView tvDownPdf;


    /**
     * Invoice id read from the "id" extra in initView and sent as "id" in every request; it stays
     * null when the intent has no extras.
     */
    private String mInvoiceId;
    /**
     * Built in initPayDialog during initView; the tv_pay_fei click shows it without a null check,
     * so initView must run before any click.
     */
    private Dialog mPayDialog;
    /**
     * Its text is sent as "password" in both payment requests, whatever the method, so it is empty
     * unless the balance dialog was used.
     */
    private EditText mEtPayPwd;
    private TextView mTvConfirmPay;
    private AlertDialog mEditPwdDialog;
    /**
     * Set only by a successful initData reply; setStatusLayout, the offline and online-issued
     * layouts and httpDownPdf all read it, so they must run after that reply.
     */
    private VipDetailBean vipDetailBean;
    /**
     * Listens for the in-app "PaySuccess" action, registered in initView and unregistered in
     * onDestroy; its effect matches onPaySuccess: toast, post "vip", finish.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RxToast.normal("支付成功");
            EventBus.getDefault().post(new MessageEvent("vip", ""));
            finish();
        }
    };

    @OnClick({R.id.iv_back, R.id.rl_choice_address, R.id.tv_online, R.id.tv_ondown, R.id.tv_pay_fei, R.id.tv_copy, R.id.tv_down_pdf})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_choice_address:
                intent.setClass(this, AddrActivity.class);
                intent.putExtra("type", "1");
                // Request code 1 pairs with the requestCode == 1 check in onActivityResult, which
                // fills the address rows from the picked entry.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_online:
                mClickType = 1;
                // Asks the server to issue the invoice online; a 200 reply closes the screen.
                httpSetOnLine();
                break;
            case R.id.tv_ondown:
                mClickType = 2;
                // Switches to the offline layout first, then loads the freight fee and default
                // address for it.
                setOnDownKJ();
                break;
            case R.id.tv_copy:
                RxToast.normal("复制成功");
                // Copies whatever tvKdNum shows; only setOnDownAlreadyKJ fills it with the
                // tracking number, and the toast appears before the copy happens.
                RxClipboardTool.copyText(FPMsgActivity.this, tvKdNum.getText().toString());
                break;
            case R.id.tv_pay_fei:
                mPayDialog.show();
                break;
            case R.id.tv_down_pdf:
                // isDown is true when the file already existed when the layout was built, or when
                // a download has finished. pdfName comes only from setOnlineAlreadyKJ, the only
                // layout that makes this button visible.
                if (isDown){
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + pdfName;
                    openAssignFolder(path);
                }else {
                    httpDownPdf();
                }
                break;
        }
    }

    /**
     * Downloads the invoice file from vipDetailBean's invoice_image URL into the public Downloads
     * folder. Progress percentages reach the button through handler, and completion is switched
     * back to the main thread, where the button becomes "打开PDF" and isDown becomes true.
     */
    private void httpDownPdf() {
        tvDownPdf.setText("0%");
        String downFrom = vipDetailBean.getInvoice_image();
        // Resetting the resume offset makes the progress math below count from byte 0 of the file.
        mBreakPoints = 0;
        String commonRegex = "avi|mpeg|mpg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc";
        // Finds a word-character name followed by a listed extension; for ".../upload/inv_7.pdf"
        // the match is "inv_7.pdf".
        String strReg = "[\\w]+[\\.](" + commonRegex + ")";
        //匹配的格式
        Pattern p = Pattern.compile(strReg);
        Matcher m = p.matcher(downFrom);
        // Every match is appended, so a URL holding several such names yields them joined into one
        // file name.
        StringBuffer name = new StringBuffer();
        //开始进行匹配
        while (m.find()) {
            String substring = m.group();
            Log.e("substring:", substring);
            name.append(substring);//附件名称
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name.toString());
        // The listener callbacks arrive off the main thread, which is why UI work below goes
        // through handler or observeOn.
        downloader = new ProgressDownloader(downFrom, file, new ProgressResponseBody.ProgressListener() {
            @Override
            public void onPreExecute(long contentLength) {
                //文件总长只需记录一次，要注意断点续传后的contentLength只是剩余部分的长度
                if (mContentLength == 0L) {
                    mContentLength = contentLength;
                }
            }

            @Override
            public void update(long totalBytes, boolean done) {
                //注意加上断点的长度
                mTotalBytes = mBreakPoints + totalBytes;
                //子线程无法修改UI，所以使用Handler
                int progress = (int) ((mBreakPoints + totalBytes) / 1024f / (mContentLength / 1024) * 100F);
                Log.i(name.toString() + "===============", progress + "");
                Message msg = new Message();
                msg.what = 0x10;
                msg.arg1 = progress;
                // What 0x10 tags is read by handler, which writes arg1 + "%" onto the download
                // button.
                handler.sendMessage(msg);
                if (done) {
                    // An empty Observable completes at once, and observeOn moves that completion
                    // onto the main thread, so the button and toast are updated there rather than
                    // on the download thread.
                    Observable.empty()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnCompleted(new Action0() {
                                @Override
                                public void call() {
                                    isDown = true;
                                    tvDownPdf.setClickable(true);
                                    tvDownPdf.setText("打开PDF");
                                    Toast.makeText(FPMsgActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
                                    //下载完成
                                }
                            })
                            .subscribe();
                }
            }
        });
        // Started with 0 while mBreakPoints is also 0; the progress formula adds mBreakPoints, so
        // the two values have to agree.
        downloader.download(0);
    }

    /**
     * When true, handleMessage drops progress messages instead of updating the button.
     */
    private boolean isFinish = false;
    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs on
     * the main looper and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x10) {
                if (isFinish){
                    return;
                }else {
                    tvDownPdf.setText(msg.arg1 + "%");
                }

            }
        }
    };

    /**
     * Opens the downloaded file in an external PDF viewer. A missing file only shows a toast. The
     * FileProvider authority string must match the provider declared for the app, and the read-URI
     * grant lets the viewer read the content URI.
     */
    private void openAssignFolder(String path) {
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(FPMsgActivity.this,"文件不存在",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.welvozo.dq.fileprovider", file), "application/pdf");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Requests online issuing for mInvoiceId. On 200 it shows the server message, posts "vip" so
     * other screens can refresh, and closes; any other code only shows the message.
     */
    private void httpSetOnLine() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                RxToast.normal(bean.getMsg());
                EventBus.getDefault().post(new MessageEvent("vip", ""));
                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("id", mInvoiceId);
        map.put("token", SharedHelper.readId(this));
        HttpMethods.getInstance().vip_is_online(new ProgressSubscriber(onNextListener, this, true), map);
    }

    /**
     * Offline issuing before payment: shows the address picker and pay row, hides the status block
     * and PDF button, then httpGetOnDownMsg fills in the address and freight.
     */
    private void setOnDownKJ() {
        ivAddrDown.setVisibility(View.VISIBLE);
        rlCenter.setVisibility(View.INVISIBLE);
        rlChoiceAddress.setVisibility(View.VISIBLE);
        rlFpMsg.setVisibility(View.VISIBLE);
        rlKdName.setVisibility(View.GONE);
        rlKdNum.setVisibility(View.GONE);
        rlPay.setVisibility(View.VISIBLE);
        llFpStatus.setVisibility(View.GONE);
        tvDownPdf.setVisibility(View.GONE);
        httpGetOnDownMsg();
    }

    /**
     * Offline issuing that is in progress: address selection is disabled and the address comes
     * from vipDetailBean. An empty address shows the placeholder layout instead of the fields.
     */
    private void setOnDownDKJ() {
        rlChoiceAddress.setEnabled(false);//不可选择地址
        ivAddrDown.setVisibility(View.VISIBLE);
        rlCenter.setVisibility(View.VISIBLE);
        rlChoiceAddress.setVisibility(View.VISIBLE);
        rlFpMsg.setVisibility(View.VISIBLE);
        rlKdName.setVisibility(View.GONE);
        rlKdNum.setVisibility(View.GONE);
        rlPay.setVisibility(View.GONE);
        llFpStatus.setVisibility(View.GONE);
        tvDownPdf.setVisibility(View.GONE);
        if (RxDataTool.isEmpty(vipDetailBean.getAddress())) {
            llAddEmpty.setVisibility(View.VISIBLE);
        } else {
            llAddEmpty.setVisibility(View.INVISIBLE);
            tvAddress.setText(vipDetailBean.getAddress());//详细地址
            tvName.setText(vipDetailBean.getUsername());//收货人
            tvMobile.setText(vipDetailBean.getMobile());//电话
            tvCity.setText(vipDetailBean.getProvince());//市区
        }
    }

    /**
     * Issued online: shows only the invoice block and the PDF button, then sets the button label
     * from whether the file is already in Downloads.
     */
    private void setOnlineAlreadyKJ() {
        tvFpMsgStatus.setText("线上开具");
        ivAddrDown.setVisibility(View.GONE);
        rlCenter.setVisibility(View.INVISIBLE);
        rlChoiceAddress.setVisibility(View.GONE);
        rlFpMsg.setVisibility(View.VISIBLE);
        rlKdName.setVisibility(View.GONE);
        rlKdNum.setVisibility(View.GONE);
        rlPay.setVisibility(View.GONE);
        llFpStatus.setVisibility(View.GONE);
        tvDownPdf.setVisibility(View.VISIBLE);//下载fp按钮

        //判断pdf是否已经被下载的操作
        String commonRegex = "avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc";
        String strReg = "[\\w]+[\\.](" + commonRegex + ")";
        //匹配的格式
        Pattern p = Pattern.compile(strReg);
        Matcher m = p.matcher(vipDetailBean.getInvoice_image());
        //开始进行匹配
        StringBuffer name = new StringBuffer();
        while (m.find()) {
            String substring = m.group();
            Log.e("substring:", substring);
            name.append(substring);//附件名称
        }
        // Kept for the tv_down_pdf click, which opens Downloads + "/" + pdfName when isDown is
        // true.
        pdfName = name.toString();
        File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + pdfName);
        if (!pdfFile.exists()) {
            isDown = false;
            tvDownPdf.setText("下载会员发票.PDF");
        } else {
            isDown = true;
            tvDownPdf.setText("打开PDF");
        }
    }

    /**
     * Decides whether tapping the PDF button opens the local file or starts a download.
     */
    private boolean isDown;
    private String pdfName;

    /**
     * Issued offline: adds the courier and tracking rows and disables address selection. Courier,
     * tracking number and address are filled only when the record has an address; otherwise the
     * placeholder is shown.
     */
    private void setOnDownAlreadyKJ() {
        rlChoiceAddress.setEnabled(false);//不可选择地址
        ivAddrDown.setVisibility(View.VISIBLE);
        rlCenter.setVisibility(View.INVISIBLE);
        rlChoiceAddress.setVisibility(View.VISIBLE);
        rlFpMsg.setVisibility(View.VISIBLE);
        rlKdName.setVisibility(View.VISIBLE);
        rlKdNum.setVisibility(View.VISIBLE);
        rlPay.setVisibility(View.GONE);
        llFpStatus.setVisibility(View.GONE);
        tvDownPdf.setVisibility(View.GONE);

        if (RxDataTool.isEmpty(vipDetailBean.getAddress())) {
            llAddEmpty.setVisibility(View.VISIBLE);
        } else {
            llAddEmpty.setVisibility(View.INVISIBLE);
            tvKdName.setText(vipDetailBean.getCourier_company());//快递公司
            tvKdNum.setText(vipDetailBean.getTracking_number());//快递单号
            tvAddress.setText(vipDetailBean.getAddress());//详细地址
            tvName.setText(vipDetailBean.getUsername());//收货人
            tvMobile.setText(vipDetailBean.getMobile());//电话
            tvCity.setText(vipDetailBean.getProvince());//市区
        }
    }

    /**
     * Latest no_online reply; only its address_info and freight money are used.
     */
    OnDownMsgBean onDownMsgBean;

    /**
     * Loads the offline-issuing data. An empty address_info shows the placeholder, otherwise the
     * four address fields are filled, and the freight money is always written to tvFei on 200.
     * These text views are what the payment requests send later.
     */
    private void httpGetOnDownMsg() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                onDownMsgBean = ((OnDownMsgBean) bean.getData());
                if (RxDataTool.isEmpty(onDownMsgBean.getAddress_info())) {
                    llAddEmpty.setVisibility(View.VISIBLE);
                } else {
                    llAddEmpty.setVisibility(View.INVISIBLE);
                    tvAddress.setText(onDownMsgBean.getAddress_info().getAddress());//详细地址
                    tvName.setText(onDownMsgBean.getAddress_info().getUsername());//收货人
                    tvMobile.setText(onDownMsgBean.getAddress_info().getMobile());//电话
                    tvCity.setText(onDownMsgBean.getAddress_info().getProvince());//市区
                }
                // Reads getInfo() without a null check, so a 200 reply is expected to include it.
                tvFei.setText(onDownMsgBean.getInfo().getFreight_money());//邮费
            } else {
                RxToast.normal(bean.getMsg());
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mInvoiceId);
        HttpMethods.getInstance().no_online(new ProgressSubscriber(onNextListener, this, true), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fp_msg_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 is the picker's own success code, and data is read without a null check.
        // The picked values overwrite the text views that httpWXPay and httpAliPay send as the
        // shipping address.
        if (requestCode == 1 && resultCode == 1) {
            //地址列表返回的数据
            llAdd.setVisibility(View.VISIBLE);
            llAddEmpty.setVisibility(View.INVISIBLE);
            tvName.setText(data.getStringExtra("name"));//名字
            tvMobile.setText(data.getStringExtra("mobile"));//手机
            tvCity.setText(data.getStringExtra("province"));//市区
            tvAddress.setText(data.getStringExtra("address"));//详细地址
        }
    }

    /**
     * Order matters: the invoice id has to be read before initData sends it. Both dialogs are
     * built here so the pay-row and balance-payment clicks find them.
     */
    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mInvoiceId = bundle.getString("id");
        }

        //注册支付成功的广播接收者
        IntentFilter filter = new IntentFilter("PaySuccess");
        // Not exported, so broadcasts from other apps are not delivered to this receiver.
        registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // Registers for onPaySuccess, onPayError and onPayCancel; the listener is removed again in
        // onDestroy.
        PayListenerUtils.getInstance(this).addListener(this);
        initEditPwdDialog();
        initPayDialog();
    }

    /**
     * Builds the payment-method dialog from the DialogUtil singleton, clears its price text and
     * maps the three choices to requests. The type numbers are 1 for balance (through the password
     * dialog), 3 for Alipay and 2 for WeChat.
     */
    private void initPayDialog() {
        mPayDialog = DialogUtil.getInstance().showPayDialog(this);
        DialogUtil.getInstance().getTvPayPrice().setText("");
        //设置支付方式的监听事件
        DialogUtil.getInstance().setOnPayClickListener(new DialogUtil.OnPayClickListener() {
            @Override
            public void onYuE(View view) {
                mPayDialog.dismiss();
                // Balance payment needs a password first; confirming it in mEditPwdDialog sends
                // httpAliPay(1).
                mEditPwdDialog.show();
            }

            @Override
            public void onAliPay(View view) {
                mPayDialog.dismiss();
                httpAliPay(3);
            }

            @Override
            public void onWeiXinPay(View view) {
                mPayDialog.dismiss();
                httpWXPay(2);
            }
        });
    }

    /**
     * Asks the server for WeChat postage payment with the invoice id, the shown address fields and
     * type. A 200 reply carries a WeiXinBean that starts the WeChat client; 210 means the server
     * completed the payment itself, so the screen closes as on success.
     */
    private void httpWXPay(int type) {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                //发起微信支付的操作
                PayUtils.getInstance(this).wxpay(1, (WeiXinBean) bean.getData());
            } else if (210 == bean.getCode()) {
                RxToast.normal(bean.getMsg());
                //余额支付成功了
                EventBus.getDefault().post(new MessageEvent("vip", ""));
                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mInvoiceId);
        map.put("username", getString(tvName));
        map.put("mobile", getString(tvMobile));
        map.put("province", getString(tvCity));
        map.put("address", getString(tvAddress));
        map.put("token", SharedHelper.readId(this));
        // 2 for WeChat, the only value passed in from the pay dialog.
        map.put("type", type);
        map.put("password", getString(mEtPayPwd));
        HttpMethods.getInstance().wx_pay_freight(new ProgressSubscriber(onNextListener, this, true), map);
    }

    /**
     * Set to 1 by the online button and 2 by the offline button.
     */
    private int mClickType = 0;

    /**
     * 阿里支付
     */
    private void httpAliPay(int type) {
        // Serves both balance (type 1) and Alipay (type 3). On 200 only type 3 starts Alipay with
        // the returned order string; balance success is reported as 210, which toasts, posts "vip"
        // and closes.
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                if (type == 3) {
                    //发起支付宝支付
                    PayUtils.getInstance(this).alipay(2, (String) bean.getData());
                }
            } else if (210 == bean.getCode()) {
                RxToast.normal(bean.getMsg());

                //余额支付成功了
                EventBus.getDefault().post(new MessageEvent("vip", ""));
                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mInvoiceId);
        map.put("username", getString(tvName));
        map.put("mobile", getString(tvMobile));
        map.put("province", getString(tvCity));
        map.put("address", getString(tvAddress));
        map.put("token", SharedHelper.readId(this));
        map.put("type", type);
        map.put("password", getString(mEtPayPwd));
        HttpMethods.getInstance().ali_pay_freight(new ProgressSubscriber(onNextListener, this, true), map);
    }

    /**
     * Undoes both registrations from initView, so the receiver and pay listener do not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消广播接收者
        unregisterReceiver(broadcastReceiver);
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Builds the bottom password dialog once. Confirming dismisses it and sends a balance payment
     * (type 1) with the typed password.
     */
    private void initEditPwdDialog() {
        //设置输入密码的弹窗
        mEditPwdDialog = new AlertDialog.Builder(this, R.style.Theme_Light_Dialog_1).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_pwd, null);
        mEtPayPwd = view.findViewById(R.id.et_pay_pwd);
        mTvConfirmPay = view.findViewById(R.id.tv_confirm_pay);
        DialogUtil.getInstance().setDialog(this, mEditPwdDialog, view, Gravity.BOTTOM, Gravity.NO_GRAVITY);
        //设置监听事件
        mTvConfirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPwdDialog.dismiss();
                httpAliPay(1);
            }
        });
    }

    /**
     * Fetches the invoice detail; on 200 it stores the bean and lays out the screen by its status,
     * otherwise it only shows the server message.
     */
    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                vipDetailBean = ((VipDetailBean) bean.getData());
                setStatusLayout(vipDetailBean.getStatus());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mInvoiceId);
        HttpMethods.getInstance().group_invoice_detail(new ProgressSubscriber(onNextListener, this, true), map);
    }

    /**
     * Always fills the name, time and amount first. Status 0 is pending, 1 is in progress and 2 is
     * issued; for 1 and 2, is_online == 1 picks the online layout and anything else the offline
     * one. Other status values change only the common fields.
     */
    private void setStatusLayout(int status) {
        //填充公共布局
        tvFpName.setText(vipDetailBean.getName());//发票名字
        tvFpTime.setText(vipDetailBean.getCreatetime());//开票时间
        tvFpPrice.setText(vipDetailBean.getMoney());//发票金额
        //根据不同的状态设置开具方式的布局
        switch (status) {
            case 0:
                setDKJ();
                title.setText("待开具");
                tvFpStatus.setText("待开具");
                break;
            case 1:
                //判断是线上开具还是线下开具
                if (vipDetailBean.getIs_online() == 1) {
                    setOnlineKJ();
                } else {
                    setOnDownDKJ();
                }
                tvFpStatus.setText("开具中");
                title.setText("开具中");
                break;
            case 2:
                //判断是线上开具还是线下开具
                if (vipDetailBean.getIs_online() == 1) {
                    setOnlineAlreadyKJ();
                } else {
                    setOnDownAlreadyKJ();
                }
                tvFpStatus.setText("已开具");
                title.setText("已开具");
                break;
        }
    }

    /**
     * Pending: shows only the status block holding the online and offline buttons and hides every
     * issuing row.
     */
    private void setDKJ() {
        ivAddrDown.setVisibility(View.GONE);
        rlCenter.setVisibility(View.INVISIBLE);
        rlChoiceAddress.setVisibility(View.GONE);
        rlFpMsg.setVisibility(View.GONE);
        rlKdName.setVisibility(View.GONE);
        rlKdNum.setVisibility(View.GONE);
        rlPay.setVisibility(View.GONE);
        llFpStatus.setVisibility(View.VISIBLE);
        tvDownPdf.setVisibility(View.GONE);
    }


    /**
     * Online issuing in progress: shows the invoice block and the center row, with no address,
     * payment or PDF rows.
     */
    private void setOnlineKJ() {
        tvFpMsgStatus.setText("线上开具");
        ivAddrDown.setVisibility(View.GONE);
        rlCenter.setVisibility(View.VISIBLE);
        rlChoiceAddress.setVisibility(View.GONE);
        rlFpMsg.setVisibility(View.VISIBLE);
        rlKdName.setVisibility(View.GONE);
        rlKdNum.setVisibility(View.GONE);
        rlPay.setVisibility(View.GONE);
        llFpStatus.setVisibility(View.GONE);
        tvDownPdf.setVisibility(View.GONE);
    }

    //支付成功的回调
    @Override
    public void onPaySuccess() {
        RxToast.normal("支付成功");
        EventBus.getDefault().post(new MessageEvent("vip", ""));
        finish();
    }

    /**
     * Errors and cancellations leave the screen open with no message.
     */
    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }

    /**
     * Created fresh on every httpDownPdf call.
     */
    ProgressDownloader downloader;
    /**
     * Full file size, recorded only while it is still 0, because after a resume the reported
     * length covers only the remaining part.
     */
    private long mContentLength = 0;
    private long mTotalBytes;
    /**
     * Resume offset added to the reported bytes; httpDownPdf resets it to 0 before each download.
     */
    private long mBreakPoints = 0;
}
