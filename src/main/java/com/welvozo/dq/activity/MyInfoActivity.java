/*
 * Edits the signed-in user's profile. initData fetches the user with the token from
 * SharedHelper.readId and fills in the nickname field, the mobile number and the avatar. Save
 * sends the edited nickname with the same token and closes the screen only when the server returns
 * 200.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.net.entity.UserBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人资料
 */
public class MyInfoActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        title.setText("个人资料");
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<UserBean>> listener = bean -> {
            if (200 == bean.getCode()) {
                etNickName.setText(bean.getData().getUsername());
                tvMobile.setText(bean.getData().getMobile());
                // Glide.with(this) ties the image load to this activity's lifecycle. The
                // head_image value is loaded as the avatar source.
                Glide.with(this).load(bean.getData().getHead_image()).into(ivHead);
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        // The token string is passed on its own here, while save wraps it in a map.
        HttpMethods.getInstance().edit_information_html(new ProgressSubscriber<>(listener, this, true), SharedHelper.readId(this));
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        // When the inherited isNull check rejects the nickname field, a toast is shown and no
        // request is sent.
        if (isNull(etNickName)) {
            RxToast.normal("请输入昵称");
            return;
        }
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            // The server message is toasted on success and on failure. Only code 200 closes the
            // screen, so a failed save leaves the edit in place for a retry.
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        // Sends the nickname field's current text through the inherited getString helper.
        map.put("username", getString(etNickName));
        HttpMethods.getInstance().info(new ProgressSubscriber<>(listener, this, true), map);
    }
}
