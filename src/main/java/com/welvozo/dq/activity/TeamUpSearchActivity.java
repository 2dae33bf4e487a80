/*
 * Shows one user's name, number, mobile and avatar from search_userinfo and, in bind mode, lets
 * the current user bind that user as parent through binding_parent. Any type other than 1 uses the
 * mobile lookup. The bind button stays gone until a successful lookup fills mUser, which
 * onViewClicked then reads.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.SearchUpBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * @des: 上级信息。type 1：查看已绑定的上级(id)；type 0：按手机号查找(mobile)并绑定
 */
public class TeamUpSearchActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_me_num)
    TextView tvMeNum;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    /**
     * Defaults to 0 when the extra is missing, which selects the mobile lookup.
     */
    private int type;
    /**
     * Null until a 200 lookup reply; onViewClicked depends on it being set, which holds because
     * tvBind becomes visible only in that same reply.
     */
    private SearchUpBean mUser;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_up_search;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        title.setText(type == 1 ? "我的上级" : "绑定上级");
        // Hidden up front so the bind action cannot fire before a user is loaded.
        tvBind.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<SearchUpBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                mUser = bean.getData();
                tvNickName.setText(mUser.getUsername());
                // With a tid of 123 this reads "No: 123".
                tvMeNum.setText("No: " + mUser.getTid());
                tvMobile.setText(mUser.getMobile());
                Glide.with(this).load(mUser.getHead_image()).into(ivHead);
                tvBind.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            } else {
                // On failure the button stays hidden and the text views keep their layout
                // defaults.
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        // The token always goes along; only the lookup key changes with type.
        if (type == 1) {
            map.put("id", getIntent().getStringExtra("id"));
        } else {
            map.put("mobile", getIntent().getStringExtra("mobile"));
        }
        HttpMethods.getInstance().search_userinfo(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    @OnClick(R.id.tv_bind)
    public void onViewClicked(View view) {
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            RxToast.normal(bean.getMsg());
            // The server's message is shown either way; only 200 closes the screen.
            if (200 == bean.getCode()) {
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        // Sends the looked-up user's id, not the tid shown on screen.
        map.put("parent_id", mUser.getId());
        HttpMethods.getInstance().binding_parent(new ProgressSubscriber<>(onNextListener, this, true), map);
    }
}
