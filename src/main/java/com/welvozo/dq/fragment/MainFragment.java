/*
 * Drives a home screen: after binding its layout it starts a location request, and the first fix,
 * a city chosen in the picker or a pull-to-refresh each call httpGetIndex, whose reply refills the
 * banner, two vertically scrolling announcement rows, a four-column category grid and a list of
 * order items. A separate request loads the phone number used by the call dialog. The list fields
 * are created once and handed to the adapters, so each reply clears and refills them in place and
 * then notifies the adapters. Item clicks pass through the static isFastDoubleClick gate, and most
 * of them also require a stored user id, otherwise they show the login dialog.
 */
package com.welvozo.dq.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.MissionDetailsActivity;
import com.welvozo.dq.activity.MissionListActivity;
import com.welvozo.dq.activity.SearchActivity;
import com.welvozo.dq.adapter.HotAdapter;
import com.welvozo.dq.adapter.JYTopCategoryAdapter;
import com.welvozo.dq.base.TcWebActivity;
import com.welvozo.dq.bean.HotBean;
import com.welvozo.dq.bean.JYTopCategoryBean;
import com.welvozo.dq.bean.MainBean;
import com.welvozo.dq.citypicker.CityPickerActivity;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.GlideImageLoader;
import com.welvozo.dq.utils.LocationUtil;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.utils.StatusBarUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.fragment.FragmentLazy;
import com.vondear.rxui.view.RxTextViewVertical;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends FragmentLazy {

    /**
     * Kept index-aligned with lunbolistBeanList: entry i is the image of banner item i, so a
     * banner position indexes both lists.
     */
    private List<String> img_list = new ArrayList<>();
    private List<MainBean.BannerBean> lunbolistBeanList = new ArrayList<>();
    private JYTopCategoryAdapter mCateGoryAdapter;
    private List<JYTopCategoryBean> mCategoryList;
    private HotAdapter mHotAdapter;
    private List<HotBean> mHotList;
    private RxDialogSureCancel rxDialogSureCancel;
    /**
     * Customer phone number from httpGetMobile; it is replaced only by a reply with code 200.
     */
    private String mKuMobile;

    /**
     * Announcement titles padded with empty strings to 2 or 4 slots; the One lists take slots 0
     * and 2 and the Two lists slots 1 and 3, and each text list stays index-aligned with its bean
     * list so a clicked row position finds its bean.
     */
    private ArrayList<String> mAllGGList = new ArrayList<>();
    private ArrayList<String> mOneGGList = new ArrayList<>();
    private ArrayList<String> mTwoGGList = new ArrayList<>();
    private ArrayList<MainBean.AnnouncementListBean> mOneAList = new ArrayList<>();
    private ArrayList<MainBean.AnnouncementListBean> mTwoAList = new ArrayList<>();
    /**
     * Set by the location callback and the city picker result; stays null until either, so a
     * refresh before them calls httpGetIndex(null).
     */
    private String city;
    /**
     * Kept as a field so onDestroyView can stop a request that has not yet delivered a fix.
     */
    LocationUtil locationUtil;


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rtv_1)
    RxTextViewVertical rtv1;
    @BindView(R.id.rtv_2)
    RxTextViewVertical rtv2;
    @BindView(R.id.rv_top_category)
    RecyclerView rvTopCategory;
    @BindView(R.id.rec_main_hot)
    RecyclerView recMainHot;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_main_call)
    ImageView ivMainCall;
    @BindView(R.id.tv_cate)
    TextView tvCate;

    Unbinder unbinder;

    @Nullable
    @Override
    protected View initViews(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_layout,container,false);
        // Binding has to come before every init step below, since each of them touches bound
        // views; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        StatusBarUtil.setTranslucent(mContext, 55);
        //定位
        initLoc();

        init();
        initBanner();
        // initRec and initRv create the lists and adapters that httpGetIndex later clears and
        // refills, so they must exist before any index reply is handled.
        initRec();
        initRv();
        initDialog();
        httpGetMobile();
        initSrl();


        return view;
    }

    private void initSrl() {
        srlAll.setEnableLoadmore(false);
        srlAll.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed after a fixed 1500 ms delay, not when the index reply
                // arrives.
                refreshLayout.finishRefresh(1500);
                // Uses the city field: the located name, or the picked one after a pick.
                httpGetIndex(city);
            }
        });
        srlAll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(1500);
            }
        });
    }

    private void initLoc(){
        locationUtil = new LocationUtil(mContext);
        locationUtil.dingwei();
        //设置定位回调监听
        locationUtil.setOnLocChangedListener((aMapLocation) -> {
            city = aMapLocation.getCity();
            // When the name contains that character its last character is removed before it is
            // shown and sent.
            if (city.contains("市"))
                city = city.substring(0,city.length()-1);
            tvCity.setText(city);
            httpGetIndex(city);
            locationUtil.stopLocation();
            locationUtil.destroyLocation();
        });
    }

    /**
     * Static, so the 2000 ms window is shared by every MainFragment instance and by all the
     * handlers that call isFastDoubleClick.
     */
    private static long lastClickTime;
    private static final int TIME = 2000;

    /**
     * Returns true when fewer than TIME ms have passed since the last accepted click; only
     * accepted clicks move lastClickTime. E.g. clicks at 1000, 2500 and 3100 ms: 1000 is accepted,
     * 2500 is rejected (1500 < 2000) and 3100 is accepted (2100 since 1000). A zero or negative
     * gap counts as accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private void init() {
        rtv1.setText(14, 0, Color.BLACK);
        rtv1.setTextStillTime(3000);
        rtv1.setAnimTime(300);

        // pos indexes mOneAList, which httpGetIndex fills in step with the titles given to rtv1.
        rtv1.setOnItemClickListener((pos) -> {
            if (!isFastDoubleClick()){
                Intent intent_web = new Intent();
                intent_web.setClass(mContext, TcWebActivity.class);
                intent_web.putExtra("url", "http://www.portal.example/detail/html/gonggao_detail.html?id=" + mOneAList.get(pos).getId());
                intent_web.putExtra("title", "消息详情");
                startActivity(intent_web);
            }
        });

        rtv2.setText(14, 0, Color.BLACK);
        rtv2.setTextStillTime(3000);
        rtv2.setAnimTime(300);

        // Same as rtv1 but reads mTwoAList, which holds the beans of slots 1 and 3.
        rtv2.setOnItemClickListener((pos) -> {
            if (!isFastDoubleClick()){
                Intent intent_web = new Intent();
                intent_web.setClass(mContext, TcWebActivity.class);
                intent_web.putExtra("url", "http://www.portal.example/detail/html/gonggao_detail.html?id=" + mTwoAList.get(pos).getId());
                intent_web.putExtra("title", "消息详情");
                startActivity(intent_web);
            }
        });

    }

    private void initBanner() {

        // position indexes lunbolistBeanList. A status of "1" opens the item's own url with no
        // title; any other status opens the detail page built from its id.
        banner.setOnBannerListener((position) -> {
            Intent intent_web = new Intent();
            intent_web.setClass(mContext, TcWebActivity.class);
            if (lunbolistBeanList.get(position).getStatus().equals("1")) {
                intent_web.putExtra("url", lunbolistBeanList.get(position).getUrl());
                startActivity(intent_web);
            } else {
                intent_web.putExtra("url", "http://www.portal.example/detail/html/banner_detail.html?id=" + lunbolistBeanList.get(position).getId());
                intent_web.putExtra("title", "轮播详情");
                startActivity(intent_web);
            }
        }).setImageLoader(new GlideImageLoader());
    }

    private void initRec() {

        mHotList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recMainHot.setLayoutManager(manager);
        mHotAdapter = new HotAdapter(R.layout.item_hot, mHotList);

        // An empty stored user id shows the login dialog and stops there; otherwise the clicked
        // item's id goes to MissionDetailsActivity under "id".
        mHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isFastDoubleClick()){
                if (SharedHelper.readId(mContext).isEmpty()){
                    MainActivity.showLoginDialog(mContext);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mHotList.get(position).getId());
                RxActivityTool.skipActivity(mContext, MissionDetailsActivity.class, bundle);
            }
        });

        recMainHot.setAdapter(mHotAdapter);
    }

    private void initRv() {

        mCategoryList = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        rvTopCategory.setLayoutManager(manager);
        mCateGoryAdapter = new JYTopCategoryAdapter(R.layout.jy_item_top_category, mCategoryList);
        rvTopCategory.setAdapter(mCateGoryAdapter);
        // The city comes from tvCity's text rather than the city field, so it is whatever the
        // label shows at the moment of the click.
        mCateGoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isFastDoubleClick()){
                if (SharedHelper.readId(mContext).isEmpty()){
                    MainActivity.showLoginDialog(mContext);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mCategoryList.get(position).getId());
                bundle.putString("city", tvCity.getText().toString());
                RxActivityTool.skipActivity(mContext, MissionListActivity.class, bundle);
            }
        });
    }

    private void initDialog() {
        rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
        rxDialogSureCancel.setContent("确定要拨打客服电话吗？");
        rxDialogSureCancel.getSureView().setOnClickListener(view -> {
            rxDialogSureCancel.dismiss();
            // Uses mKuMobile, filled by httpGetMobile; nothing is dialled while it is null, that is
            // if that request failed or has not returned yet.
            if (mKuMobile != null) {
                RxDeviceTool.call(mContext, mKuMobile);
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(view -> rxDialogSureCancel.dismiss());
    }

    private void httpGetMobile() {

        // A code of 200 stores the number; any other code only shows the message and leaves
        // mKuMobile as it was.
        SubscriberOnNextListener<BaseBean<String>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                mKuMobile = bean.getData();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().customer_mobile(new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    private void httpGetIndex(String cityName) {

        SubscriberOnNextListener<BaseBean<MainBean>> onNextListener = beanBaseBean -> {
            if (getView() == null) return;
            // Any code other than 200 shows the message and leaves every list and view as it was.
            if (200 == beanBaseBean.getCode()) {

                // Both banner lists are cleared and rebuilt together so img_list stays
                // index-aligned with lunbolistBeanList.
                lunbolistBeanList.clear();
                img_list.clear();
                if (img_list.isEmpty()) {
                    lunbolistBeanList.addAll(beanBaseBean.getData().getBanner());
                    for (int i = 0; i < lunbolistBeanList.size(); i++) {
                        img_list.add(lunbolistBeanList.get(i).getImage());
                    }
                    banner.setImages(img_list);
                    banner.start();
                }

                mAllGGList.clear();
                // More than 2 announcements gives 4 slots, otherwise 2. Only the first 4 are
                // shown.
                if (beanBaseBean.getData().getAnnouncement_list().size() > 2){
                    for (int i = 0; i < 4; i++) {
                        mAllGGList.add("");
                    }
                } else {
                    for (int i = 0; i < 2; i++) {
                        mAllGGList.add("");
                    }
                }

                // Copies titles into the padded slots up to the smaller size: with 5 announcements
                // the limit is 4 and the fifth is dropped; with 1 the limit is 1 and slot 1 stays
                // an empty string.
                for (int i=0; i<Math.min(mAllGGList.size(), beanBaseBean.getData().getAnnouncement_list().size()); i++) {
                    mAllGGList.set(i, beanBaseBean.getData().getAnnouncement_list().get(i).getTitle());
                }

                mOneGGList.clear();
                mTwoGGList.clear();
                mOneAList.clear();
                mTwoAList.clear();
                // Even slots go to rtv1 and odd slots to rtv2, with an empty AnnouncementListBean
                // where a slot has no announcement. E.g. 3 announcements a, b, c give slots [a, b,
                // c, ""]: rtv1 shows a and c with beans a and c, rtv2 shows b and "" with bean b
                // and an empty bean.
                for (int i=0; i<mAllGGList.size(); i++) {
                    if (i==0 || i==2) {
                        if (i>=beanBaseBean.getData().getAnnouncement_list().size()) {
                            mOneAList.add(new MainBean.AnnouncementListBean());
                        } else {
                            mOneAList.add(beanBaseBean.getData().getAnnouncement_list().get(i));
                        }
                        mOneGGList.add(mAllGGList.get(i));
                    } else {
                        if (i>=beanBaseBean.getData().getAnnouncement_list().size()) {
                            mTwoAList.add(new MainBean.AnnouncementListBean());
                        } else {
                            mTwoAList.add(beanBaseBean.getData().getAnnouncement_list().get(i));
                        }
                        mTwoGGList.add(mAllGGList.get(i));
                    }
                }
                rtv1.setTextList(mOneGGList);
                rtv2.setTextList(mTwoGGList);

                // These are the adapters' own backing lists, so they are refilled in place and the
                // adapters notified rather than the lists replaced.
                mCategoryList.clear();
                mCategoryList.addAll(beanBaseBean.getData().getCategory());
                mCateGoryAdapter.notifyDataSetChanged();

                mHotList.clear();
                mHotList.addAll(beanBaseBean.getData().getOrder_list());
                mHotAdapter.notifyDataSetChanged();
            } else {
                RxToast.normal(beanBaseBean.getMsg());
            }
        };
        // The city may be null when the call comes from a refresh before any fix or pick.
        HttpMethods.getInstance().index(new ProgressSubscriber<>(onNextListener, mContext, true), cityName);
    }

    /**
     * Request code 2 matches the city picker launched from the tv_city click; a confirmed pick
     * updates the label and the city field and reloads the index, while any other result leaves
     * them unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    tvCity.setText(data.getStringExtra("picked_city"));
                    city = data.getStringExtra("picked_city");
                    httpGetIndex(city);
                }
                break;
            default:
        }
    }

    /**
     * Left empty: the first requests start from initViews instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The announcement rows scroll only while the fragment is resumed; onPause stops them.
        rtv1.startAutoScroll();
        rtv2.startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        rtv1.stopAutoScroll();
        rtv2.stopAutoScroll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A location still waiting for its first fix is stopped before the bound views are
        // cleared; index replies that arrive later return as the view is gone.
        if (locationUtil != null) {
            locationUtil.stopLocation();
            locationUtil.destroyLocation();
        }
        unbinder.unbind();
    }

    /**
     * tv_cate needs a stored user id like the list clicks and passes the shown city to
     * SearchActivity; tv_city opens the picker with request code 2, answered in onActivityResult;
     * iv_main_call only shows the confirm dialog.
     */
    @OnClick({R.id.iv_main_call, R.id.tv_cate,
            R.id.tv_city, R.id.rtv_1, R.id.rtv_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_main_call:
                rxDialogSureCancel.show();
                break;
            case R.id.tv_cate:

                if (SharedHelper.readId(mContext).isEmpty()){
                    MainActivity.showLoginDialog(mContext);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("city", tvCity.getText().toString());
                RxActivityTool.skipActivity(mContext, SearchActivity.class, bundle);
                break;
            case R.id.tv_city:
                Intent intent_city = new Intent(mContext, CityPickerActivity.class);
                startActivityForResult(intent_city, 2);
                break;
            default:
                break;
        }
    }
}
