package com.welvozo.dq.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.welvozo.dq.view.MyCustomJzvdStd;
import butterknife.BindView;
import butterknife.OnClick;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

public class VideoPlayActivity extends BaseActivity {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_buy_video, R.id.ll_score, R.id.ll_pay})
    public void onViewClicked(View v) {
    }
}
