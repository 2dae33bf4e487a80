/*
 * Shows the signed-in user's profile page and routes its taps. setUserInfo requests user_index for
 * the id read from SharedHelper. On code 200 it fills the name, number, avatar and membership
 * views and sets verify_status. It runs on every resume, whenever the fragment is unhidden, and
 * after result 1 for request INFO_CODE. onViewClicked passes each tap through the static
 * isFastDoubleClick gate before opening a screen. The verify tap reads verify_status from the
 * latest profile reply and may start a second request whose reply decides whether
 * VerifyStatusActivity opens. ButterKnife binds the views in initViews and releases them in
 * onDestroyView.
 */
package com.welvozo.dq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.AddrActivity;
import com.welvozo.dq.activity.ChoiceVerifyActivity;
import com.welvozo.dq.activity.MyFPServiceActivity;
import com.welvozo.dq.activity.MyInfoActivity;
import com.welvozo.dq.activity.MyTeamActivity;
import com.welvozo.dq.activity.MyVIPActivity;
import com.welvozo.dq.activity.MyWalletActivity;
import com.welvozo.dq.activity.OptionActivity;
import com.welvozo.dq.activity.SetActivity;
import com.welvozo.dq.activity.VerifyStatusActivity;
import com.welvozo.dq.base.TcWebActivity;
import com.welvozo.dq.bean.CompanyVerifyBean;
import com.welvozo.dq.bean.PersonVerifyBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.entity.UserBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.ImageViewPlus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.fragment.FragmentLazy;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.HashMap;
import java.util.Map;

/**
 * initViews and initData are the FragmentLazy hooks overridden here, and mContext, used for every
 * request and navigation below, is inherited rather than declared in this class.
 */
public class PersonCenterFragment extends FragmentLazy {
    @BindView(R.id.tv_me_num)
    TextView tvMeNum;
    @BindView(R.id.iv_me_info)
    ImageView ivMeInfo;

    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_me_wallet)
    TextView tvMeWallet;

    @BindView(R.id.tv_take_money)
    TextView tvTakeMoney;
    @BindView(R.id.tv_me_verify)
    TextView tvMeVerify;
    @BindView(R.id.tv_me_team)
    TextView tvMeTeam;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    /**
     * Hidden together with imgTouBorder when group_id is 0 and shown otherwise, as set in
     * setUserInfo.
     */
    @BindView(R.id.tv_me_vip_level)
    ImageView tvMeVipLevel;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.img_tou_border)
    ImageView imgTouBorder;
    /**
     * Returned by ButterKnife.bind in initViews and released once in onDestroyView; releasing the
     * same binder a second time throws.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_me_set)
    TextView tvMeSet;
    @BindView(R.id.tv_me_help)
    TextView tvMeHelp;
    @BindView(R.id.tv_me_option)
    TextView tvMeOption;
    @BindView(R.id.tv_me_service)
    TextView tvMeService;
    @BindView(R.id.iv_head)
    ImageViewPlus ivHead;
    RxDialogSureCancel dialogSureCancel;

    /**
     * Only this request code paired with result code 1 makes onActivityResult reload the profile.
     */
    private static final int INFO_CODE = 1; // 修改个人信息
    /**
     * Holds "0", "person" or "company" as set in setUserInfo. It stays null until the first
     * successful user_index reply, so a verify tap before that opens nothing.
     */
    private String verify_status; //(0_未提交;1_个人认证;其他_公司认证)

    //两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int TIME = 1000;
    /**
     * Static, so one value is shared by every instance of this fragment and by every caller of the
     * public isFastDoubleClick. It starts at 0, so the first tap is accepted because its gap from
     * 0 far exceeds 1000 ms.
     */
    private static long lastClickTime; // 上次点击时间

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself;
        // binding must finish before setUserInfo or any tap touches a bound field.
        View view = inflater.inflate(R.layout.fragment_person_center_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Left empty; the profile loads from onResume and onHiddenChanged instead.
     */
    @Override
    protected void initData() {

    }

    /**
     * Each call sends a separate user_index request, so a resume followed by an unhide sends two,
     * and whichever reply arrives last sets the views and verify_status.
     */
    private void setUserInfo() {
        SubscriberOnNextListener userInfoOnNext = new SubscriberOnNextListener<BaseBean<UserBean>>() {
            @Override
            public void onNext(BaseBean<UserBean> userBeanBaseBean) {
                // Checks the fragment's root view rather than each field: once the view is gone
                // every bound field is null, so none of the updates below may run.
                if (getView() == null) return;
                // Only code 200 counts as success; any other code shows the server's msg as a
                // toast and leaves the views and verify_status as they were.
                if (200 == userBeanBaseBean.getCode()) {
                    tvNickName.setText(userBeanBaseBean.getData().getUsername());
                    // Example: a tid of 1024 displays as "No: 1024".
                    tvMeNum.setText("No: " + userBeanBaseBean.getData().getTid());

                    // Glide fetches head_image asynchronously and places it in ivHead when it
                    // arrives.
                    Glide.with(mContext)
                            .load(userBeanBaseBean.getData().getHead_image())
                            .into(ivHead);

                    // A group_id of 0 hides the avatar border and level badge and labels
                    // tv_take_money "立即开通"; any other value, negatives included, shows both and
                    // labels it "续费". Either label leads to MyVIPActivity.
                    if (userBeanBaseBean.getData().getGroup_id() == 0) {
                        imgTouBorder.setVisibility(View.INVISIBLE);
                        tvMeVipLevel.setVisibility(View.INVISIBLE);
                        tvTakeMoney.setText("立即开通");

                    } else {
                        imgTouBorder.setVisibility(View.VISIBLE);
                        tvMeVipLevel.setVisibility(View.VISIBLE);
                        tvTakeMoney.setText("续费");
                    }

                    // Maps renzheng_status to the strings that onViewClicked branches on: 0 gives
                    // "0", 1 gives "person", and any other number, such as 2, gives "company".
                    if (userBeanBaseBean.getData().getRenzheng_status() == 0) {
                        verify_status = "0";
                    } else if (userBeanBaseBean.getData().getRenzheng_status() == 1) {
                        verify_status = "person";
                    } else {
                        verify_status = "company";
                    }

                } else {
                    RxToast.normal(userBeanBaseBean.getMsg());
                }
            }
        };
        // The id from SharedHelper is passed positionally here, but the verification requests send
        // it under the key "token".
        HttpMethods.getInstance().user_index(new ProgressSubscriber(userInfoOnNext, mContext, false),
                SharedHelper.readId(mContext));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code pair is left to super and triggers no reload.
        if (requestCode == INFO_CODE && resultCode == 1) {
            setUserInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so changes made in screens opened from here show when the
        // user comes back.
        setUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show/hide transactions do not call onResume, so the profile is refreshed here when the
        // fragment becomes visible again; becoming hidden does nothing.
        if (!hidden) {
            setUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A profile reply that arrives after this returns as the view is
        // gone.
        unbinder.unbind();
    }

    /**
     * Fetches the personal verification record for the stored id and opens VerifyStatusActivity if
     * a submission exists. Only the verify tap calls it, and only when verify_status is "person".
     */
    private void httpGetPersonData() {

        SubscriberOnNextListener verifyOnNext = new SubscriberOnNextListener<BaseBean<PersonVerifyBean>>() {
            @Override
            public void onNext(BaseBean<PersonVerifyBean> personVerifyBeanBaseBean) {
                // A type of 0 opens nothing and shows no message, so the tap has no visible
                // effect.
                if (200 == personVerifyBeanBaseBean.getCode()) {
                    PersonVerifyBean data = personVerifyBeanBaseBean.getData();
                    if (data.getType() != 0) {
                        // The extras are status (type 1, 2 or 3), verify (the current
                        // verify_status) and, for type 3 only, error. Example: type 3 with reason
                        // R gives status 3, verify "person" and error R.
                        Bundle bundle = new Bundle();
                        bundle.putInt("status", data.getType()); // 审核状态 // 0_未提交（默认给0）；1_审核中，2_通过；3_拒绝
                        bundle.putString("verify", verify_status); // 类型，个人、企业
                        // 拒绝原因
                        if (data.getType() == 3) {
                            bundle.putString("error", data.getInfo().getReason());
                        }
                        RxActivityTool.skipActivity(mContext, VerifyStatusActivity.class, bundle);
                    }
                } else {
                    // A non-200 reply shows the server's msg as a toast and opens nothing.
                    RxToast.normal(personVerifyBeanBaseBean.getMsg());
                }

            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        HttpMethods.getInstance().personal_authentication_html(new ProgressSubscriber(verifyOnNext, mContext, true), map);
    }


    /**
     * Follows the same flow as httpGetPersonData, but calls enterprise_certification_html and
     * reads CompanyVerifyBean. The verify tap reaches it whenever verify_status is neither "0" nor
     * "person".
     */
    private void httpGetCompanyData() {

        SubscriberOnNextListener verifyOnNext = new SubscriberOnNextListener<BaseBean<CompanyVerifyBean>>() {
            @Override
            public void onNext(BaseBean<CompanyVerifyBean> companyVerifyBeanBaseBean) {
                if (200 == companyVerifyBeanBaseBean.getCode()) {
                    CompanyVerifyBean data = companyVerifyBeanBaseBean.getData();

                    // 0_未提交；1_审核中，2_通过；3_拒绝
                    if (data.getType() != 0) {

                        // Example: type 1 builds status 1 and verify "company" with no error
                        // extra; only type 3 adds the reason.
                        Bundle bundle = new Bundle();
                        bundle.putInt("status", data.getType()); // 审核状态
                        bundle.putString("verify", verify_status); // 类型，个人、企业
                        // 拒绝原因
                        if (data.getType() == 3) {
                            bundle.putString("error", data.getInfo().getReason());
                        }
                        RxActivityTool.skipActivity(mContext, VerifyStatusActivity.class, bundle);
                    }


                } else {
                    // A non-200 reply shows the server's msg as a toast and opens nothing.
                    RxToast.normal(companyVerifyBeanBaseBean.getMsg());
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(mContext));
        HttpMethods.getInstance().enterprise_certification_html(new ProgressSubscriber(verifyOnNext, mContext, true), map);
    }

    // 解决连点多次打开多个界面的情况
    public static boolean isFastDoubleClick() {
        // Returns true when this tap comes less than 1000 ms after the last accepted one. Example:
        // with an accepted tap at 5000, a tap at 5600 gives 600 and is rejected; a tap at 6000
        // gives 1000 and is accepted. A gap of 0 or less is also accepted.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < TIME) {
            return true;
        }
        // Only accepted taps record their time, so a burst of rapid taps is measured from the
        // first accepted one rather than from the previous tap.
        lastClickTime = time;
        return false;
    }

    /**
     * PersonCenterFragment_ViewBinding forwards clicks on every listed id here, and each
     * navigating case calls isFastDoubleClick first.
     */
    @OnClick({R.id.iv_me_info, R.id.tv_me_addr,
            R.id.tv_me_wallet, R.id.tv_me_verify, R.id.tv_me_team, R.id.tv_take_money,
            R.id.rl_vip, R.id.tv_me_help, R.id.tv_me_set,
            R.id.tv_me_option, R.id.tv_me_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_info:
                if (!isFastDoubleClick()) {
                    RxActivityTool.skipActivity(mContext, MyInfoActivity.class);
                }
                break;
            case R.id.tv_me_service:
                if (!isFastDoubleClick()) {
                    RxActivityTool.skipActivity(mContext, MyFPServiceActivity.class);
                }
                break;
            case R.id.tv_me_addr:
                if (!isFastDoubleClick()) {
                    RxActivityTool.skipActivity(mContext, AddrActivity.class);
                }
                break;
            case R.id.tv_me_wallet:
                if (!isFastDoubleClick()) {
                    RxActivityTool.skipActivity(mContext, MyWalletActivity.class);
                }
                break;

            case R.id.tv_take_money:
                if (!isFastDoubleClick()) {
                    RxActivityTool.skipActivity(mContext, MyVIPActivity.class);
                }
                break;
            case R.id.tv_me_verify:
                // isFastDoubleClick runs before the null check, so a tap while verify_status is
                // still null opens nothing but still starts a new 1000 ms window.
                if (!isFastDoubleClick() && verify_status != null) {
                    // Branches on verify_status: "0" opens the type chooser, "person" queries
                    // personal state, and anything else queries company state. While it is null
                    // nothing opens.
                    if (verify_status.equals("0")) {
                        RxActivityTool.skipActivity(mContext, ChoiceVerifyActivity.class);
                    } else if (verify_status.equals("person")) {
                        //查询个人认证
                        httpGetPersonData();
                    } else {
                        //企业认证
                        httpGetCompanyData();
                    }
                }
                break;
            case R.id.tv_me_team:
                if (!isFastDoubleClick()) {
                    RxActivityTool.skipActivity(mContext, MyTeamActivity.class);
                }
                break;
            case R.id.tv_me_help:
                if (!isFastDoubleClick()) {
                    // Builds an explicit Intent for TcWebActivity carrying the page address as the
                    // "url" extra and the screen title as the "title" extra.
                    Intent intent = new Intent();
                    intent.setClass(mContext, TcWebActivity.class);
                    intent.putExtra("url", "http://www.appsite.example/detail/html/detail.html?type=4");
                    intent.putExtra("title", "使用帮助");
                    startActivity(intent);
                }
                break;
            case R.id.tv_me_set:
                if (!isFastDoubleClick()) {
                    RxActivityTool.skipActivity(mContext, SetActivity.class);
                }
                break;
            case R.id.tv_me_option:
                if (!isFastDoubleClick()) {
                    RxActivityTool.skipActivity(mContext, OptionActivity.class);
                }
                break;


        }
    }


}
