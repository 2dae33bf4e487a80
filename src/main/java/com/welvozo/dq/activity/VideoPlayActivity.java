/*
 * Shows a paid course: its details and HTML body, a favourite toggle, and either the video player
 * when the course is owned or buying options when it is not. initData fetches the course, fills
 * the views and decides ownership from is_buy. The course can be bought by redeeming points
 * through course_order, or by paying with Alipay or WeChat through the shared payment dialog,
 * whose wallet option is hidden. Each success path, including onPaySuccess via PayListenerUtils,
 * calls initData again, so ownership and the player refresh from the server. idMap supplies the
 * token and course id to every request.
 */
package com.welvozo.dq.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.PayBean;
import com.welvozo.dq.bean.VideoPlayBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.entity.WeiXinBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.pay.PayListenerUtils;
import com.welvozo.dq.pay.PayResultListener;
import com.welvozo.dq.pay.PayUtils;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.JZMediaExo;
import com.welvozo.dq.view.MyCustomJzvdStd;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * @des: 课程详情：视频、收藏、积分兑换或购买(支付)
 */
public class VideoPlayActivity extends BaseActivity implements PayResultListener {
    @BindView(R.id.jz_video)
    MyCustomJzvdStd jzVideo;
    @BindView(R.id.tv_buy_tip)
    TextView tvBuyTip;
    @BindView(R.id.tv_buy_video)
    TextView tvBuyVideo;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_video_see_num)
    TextView tvVideoSeeNum;
    @BindView(R.id.tv_teacher_time)
    TextView tvTeacherTime;
    @BindView(R.id.tv_post_time)
    TextView tvPostTime;
    @BindView(R.id.web_main)
    WebView webMain;
    @BindView(R.id.tv_coll)
    CheckBox tvColl;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_video_score)
    TextView tvVideoScore;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.tv_already_pay)
    TextView tvAlreadyPay;

    private String mId;
    private VideoPlayBean mBean;
    private Dialog mPayDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
        title.setText("课程详情");
        mId = getIntent().getStringExtra("id");
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A click listener rather than a checked-change listener, so the toggle fires only on user
        // taps and not when initData sets the checked state from the server.
        tvColl.setOnClickListener(v -> httpColl(tvColl.isChecked()));
        PayListenerUtils.getInstance(this).addListener(this);
        mPayDialog = DialogUtil.getInstance().showPayDialog(this);
        // Hides the wallet entry, so only Alipay and WeChat Pay are offered. onYuE below only
        // dismisses the dialog.
        DialogUtil.getInstance().getTv_pay_wallet().setVisibility(View.GONE);
        DialogUtil.getInstance().setOnPayClickListener(new DialogUtil.OnPayClickListener() {
            @Override
            public void onYuE(View v) {
                mPayDialog.dismiss();
            }

            @Override
            public void onAliPay(View v) {
                mPayDialog.dismiss();
                httpAliPay();
            }

            @Override
            public void onWeiXinPay(View v) {
                mPayDialog.dismiss();
                httpWXPay();
            }
        });
    }

    @Override
    protected void initData() {
        // On code 200, stores the response in mBean and fills every view from it. Any other code
        // only shows the message and leaves the earlier content in place.
        SubscriberOnNextListener<BaseBean<VideoPlayBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                mBean = bean.getData();
                tvVideoTitle.setText(mBean.getTitle());
                tvNowPrice.setText("¥ " + mBean.getPrice());
                tvOldPrice.setText("¥ " + mBean.getOld_price());
                tvVideoSeeNum.setText(mBean.getSee_num() + "人观看");
                tvTeacherTime.setText("讲师：" + mBean.getTeacher());
                tvPostTime.setText(mBean.getCreatetime());
                tvVideoScore.setText(mBean.getScore() + "积分");
                tvVideoPrice.setText("¥ " + mBean.getPrice());
                tvColl.setChecked(mBean.getIs_coll() == 1);
                // A null base URL and history URL, so the HTML body renders with no origin for
                // relative links.
                webMain.loadDataWithBaseURL(null, mBean.getContent(), "text/html", "utf-8", null);
                DialogUtil.getInstance().getTvPayPrice().setText("¥ " + mBean.getPrice());
                // For example, is_buy 1 shows the already-paid label, hides the buy tip and
                // button, and sets up the video. is_buy 0 shows the buy button and leaves the
                // player unset, so only the cover image appears.
                boolean bought = mBean.getIs_buy() == 1;
                tvAlreadyPay.setVisibility(bought ? View.VISIBLE : View.GONE);
                tvBuyTip.setVisibility(bought ? View.GONE : View.VISIBLE);
                tvBuyVideo.setVisibility(bought ? View.GONE : View.VISIBLE);
                // Both purchase options are hidden on every load, including reloads after a
                // purchase, so they appear only after a tap on tv_buy_video.
                llScore.setVisibility(View.GONE);
                llPay.setVisibility(View.GONE);
                if (bought) {
                    // The player is set up only for owned courses, using the Exo-based media
                    // class.
                    jzVideo.setUp(mBean.getVideo(), mBean.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                }
                // The cover is loaded into the player's thumbnail whether or not the course is
                // owned.
                Glide.with(this).load(mBean.getImage()).into(jzVideo.thumbImageView);
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().course_detail(new ProgressSubscriber<>(onNextListener, this, true), idMap());
    }

    private Map<String, Object> idMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mId);
        return map;
    }

    @OnClick({R.id.tv_buy_video, R.id.ll_score, R.id.ll_pay})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_buy_video:
                // Reveals the two purchase options instead of buying directly.
                llScore.setVisibility(View.VISIBLE);
                llPay.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_score:
                //积分兑换
                SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
                    RxToast.normal(bean.getMsg());
                    if (200 == bean.getCode()) {
                        // A successful redemption reloads the course so that is_buy and the player
                        // update.
                        initData();
                    }
                };
                // The points request sends only the token and course id. No price or point amount
                // is included.
                HttpMethods.getInstance().course_order(new ProgressSubscriber<>(onNextListener, this, true), idMap());
                break;
            case R.id.ll_pay:
                mPayDialog.show();
                break;
        }
    }

    private void httpColl(boolean coll) {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            RxToast.normal(bean.getMsg());
            // Puts the checkbox back to its state before the tap when the server rejects the
            // change. For example, tapping an unchecked box sends course_add with coll true, and a
            // non-200 reply unchecks it again.
            if (200 != bean.getCode()) {
                tvColl.setChecked(!coll);
            }
        };
        if (coll) {
            HttpMethods.getInstance().course_add(new ProgressSubscriber<>(onNextListener, this, true), idMap());
        } else {
            HttpMethods.getInstance().course_del(new ProgressSubscriber<>(onNextListener, this, true), idMap());
        }
    }

    private void httpWXPay() {
        SubscriberOnNextListener<BaseBean<WeiXinBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                PayUtils.getInstance(this).wxpay(1, bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = idMap();
        // Type 2 marks WeChat Pay, the same numbering the membership screen uses. The Alipay
        // request below uses 3.
        map.put("type", 2);
        HttpMethods.getInstance().wx_buy(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    private void httpAliPay() {
        SubscriberOnNextListener<BaseBean<PayBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // Here the Alipay order string sits inside a PayBean under orderinfo, not directly
                // in the data field.
                PayUtils.getInstance(this).alipay(2, bean.getData().getOrderinfo());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = idMap();
        map.put("type", 3);
        HttpMethods.getInstance().ali_buy(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that payment results stop reaching this screen once it is destroyed.
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public void onPaySuccess() {
        RxToast.normal("支付成功");
        // Reloads instead of finishing, so the user sees the player once the server reports the
        // course as bought.
        initData();
    }

    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }
}
