/*
 * Shows a paged list of missions for the parent category passed in the launch intent. The screen
 * also has a banner and a three-tab drop-down filter made up of subcategory, time sort and status.
 * initView reads the intent extras, builds the list, refresh layout and banner, then starts two
 * requests: one for the subcategories, whose reply builds the drop-down, and one for the first
 * page of missions. Picking a filter, choosing a city, pulling to refresh and receiving a
 * "mission" event all lead to refresh(). That method resets page to 0 and clears mMissionList
 * before asking again, while load-more raises page and adds the reply to the existing list. All
 * requests read the shared fields page, mOneId, mTwoId and mThreeId.
 */
package com.welvozo.dq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.adapter.MissionListAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.base.TcWebActivity;
import com.welvozo.dq.bean.MaterialBean;
import com.welvozo.dq.bean.MissionBean;
import com.welvozo.dq.bean.MissionCategoryBean;
import com.welvozo.dq.bean.MissionListBean;
import com.welvozo.dq.citypicker.CityPickerActivity;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.GlideImageLoader;
import com.welvozo.dq.utils.LocationUtil;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.DropDownMenu;
import com.welvozo.dq.view.dropmenu.ListDropDownAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MissionListActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Holds the subcategory labels, index-aligned with mOneList. The array is filled only after
     * child_category succeeds.
     */
    private String[] categoryLabels;
    LocationUtil locationUtil;

    /**
     * The tab titles. Their order must match the order in which initMat adds views to popupViews.
     */
    private String headers[] = {"筛选", "排序", "状态"};
    /**
     * Holds the server's subcategories, with a "0"-id catch-all entry inserted at index 0.
     */
    private List<MissionCategoryBean> mOneList = new ArrayList<>();
    private List<MaterialBean> mTwoList = new ArrayList<>();
    private List<MaterialBean> mThreeList = new ArrayList<>();

    private ListDropDownAdapter mOneAdapter;
    private ListDropDownAdapter mTwoAdapter;
    private ListDropDownAdapter mThreeAdapter;

    /**
     * The labels for the second tab. initList turns each index into the id i+1.
     */
    private String sortLabels[] = {"不限", "最新发布", "即将截止"};
    /**
     * The labels for the third tab. initList uses each index itself as the id.
     */
    private String statusLabels[] = {"不限", "待定中", "进行中", "已完成"};
    private List<MissionListBean> mMissionList;
    private MissionListAdapter mMissionListAdapter;
    private RecyclerView mRvMain;
    private ImageView mIvNone;
    View mContentView;
    /**
     * Page 0 is the first page. An empty reply on page 0 shows the placeholder image.
     */
    private int page = 0;
    /**
     * Counts the refreshes; a reply to a request sent before the latest refresh is dropped.
     */
    private int refreshes;
    private String mFirstId;
    private int type;
    /**
     * True only for the first request. refresh and load-more set it to false, so later requests
     * run without a progress dialog.
     */
    private boolean isShowDialog = true;
    /**
     * Each tab's id starts as "0", and that value is sent until the user picks an entry in that
     * tab.
     */
    private String mOneId = "0", mTwoId = "0", mThreeId = "0";

    /**
     * Back first closes an open drop-down; it leaves the screen only when no menu is showing.
     */
    @Override
    public void onBackPressed() {
        //关闭PopupMenu
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_mission_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Expects the intent extras to exist and carry "id", the parent category, and "city", the
        // city first shown. Missing extras cause a NullPointerException here.
        mFirstId = getIntent().getExtras().getString("id");
        tvCity.setText(getIntent().getExtras().getString("city"));
        // The order matters. initList fills mTwoList and mThreeList before the tabs can be
        // clicked. initRv creates mContentView, mMissionList and mIvNone, which the replies to
        // httpGetMat and httpGetIndex need.
        initList();
        initRv();
        initSrl();
        initBanner();
        httpGetMat();
        httpGetIndex();
    }

    private void initLoc() {
        locationUtil = new LocationUtil(MissionListActivity.this);
        locationUtil.dingwei();
        locationUtil.setOnLocChangedListener(aMapLocation -> {

            String city = aMapLocation.getCity();
            if (city.contains("市"))
                city = city.substring(0, city.length() - 1);
            tvCity.setText(city);
            httpGetIndex();
            locationUtil.stopLocation();
            locationUtil.destroyLocation();
        });
    }


    /**
     * Keeps the banner items in the same order as img_list, so a banner click position indexes
     * straight into this list.
     */
    private List<MissionBean.BannerListBean> lunbolistBeanList = new ArrayList<>();
    private List<String> img_list = new ArrayList<>();

    private void initBanner() {
        //初始化图片加载器
        banner.setOnBannerListener(position -> {
            Intent intent = new Intent();
            intent.setClass(MissionListActivity.this, TcWebActivity.class);
            if (lunbolistBeanList.get(position).getStatus().equals("1")) {
                intent.putExtra("url", lunbolistBeanList.get(position).getUrl());
                startActivity(intent);
            } else {
                intent.putExtra("url", "http://www.app.example/detail/html/banner_detail.html?id=" + lunbolistBeanList.get(position).getId());
                intent.putExtra("title", "轮播详情");
                startActivity(intent);
            }
        }).setImageLoader(new GlideImageLoader());
    }

    private void httpGetIndex() {
        // Only code 200 updates the screen; any other code just shows the server's message in a
        // toast.
        int refreshed = refreshes;
        SubscriberOnNextListener<BaseBean<MissionBean>> listOnNextListener = bean -> {
            if (refreshed != refreshes) {
                return;
            }
            if (200 == bean.getCode()) {
                if (bean.getData().getBanner_status() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    // The banner is filled only while img_list is empty, which means only on the
                    // first successful reply. Later refreshes and page loads leave it as it is.
                    if (img_list.isEmpty()) {
                        lunbolistBeanList.clear();
                        lunbolistBeanList.addAll(bean.getData().getBanner_list());
                        for (int i = 0; i < lunbolistBeanList.size(); i++) {
                            img_list.add(lunbolistBeanList.get(i).getImage());
                        }
                        banner.setImages(img_list);
                        banner.start();
                    }
                }
                // An empty first page shows the placeholder and turns load-more off. An empty
                // later page takes the else branch instead: load-more stays on, nothing is added
                // and page steps back. For example, if page 2 comes back empty, the list stays the
                // same length and the next load-more asks for page 2 again.
                if (bean.getData().getOrder_list().isEmpty() && page == 0) {
                    mIvNone.setVisibility(View.VISIBLE);
                    srlAll.setEnableLoadmore(false);
                    mMissionListAdapter.notifyDataSetChanged();
                } else {
                    if (bean.getData().getOrder_list().isEmpty()) {
                        page--;
                    }
                    srlAll.setEnableLoadmore(true);
                    mIvNone.setVisibility(View.INVISIBLE);
                    // The reply is appended to mMissionList. This builds the list across pages,
                    // and relies on refresh() having cleared it when page is 0.
                    mMissionList.addAll(bean.getData().getOrder_list());
                    mMissionListAdapter.notifyDataSetChanged();
                }
            } else {
                if (page > 0) {
                    page--;
                }
                RxToast.normal(bean.getMsg());
            }
        };
        // The request sends the token, the city currently shown in tvCity, the parent category,
        // the three tab ids and the page.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("city", getString(tvCity));
        map.put("category_id", mFirstId);
        map.put("second_category_id", mOneId);
        map.put("time_sort", mTwoId);
        map.put("status", mThreeId);
        map.put("page", page);
        // Whether ProgressSubscriber shows its dialog depends on isShowDialog, which is true only
        // on the first call.
        HttpMethods.getInstance().work_list(new ProgressSubscriber<>(listOnNextListener, this, isShowDialog), map);

    }

    /**
     * Receives the three tab views in the same order as headers.
     */
    private List<View> popupViews = new ArrayList<>();

    private void httpGetMat() {
        // Adds the server items, then inserts "不限" with id "0" at index 0, and rebuilds
        // categoryLabels from the names. For example, a reply of [A/5, B/7] gives mOneList
        // [不限/0, A/5, B/7]. Tapping position 2 then sets mOneId to "7".
        SubscriberOnNextListener<BaseBean<List<MissionCategoryBean>>> listOnNextListener = bean -> {
            if (200 == bean.getCode()) {
                mOneList.addAll(bean.getData());
                MissionCategoryBean anyCategory = new MissionCategoryBean();
                anyCategory.setName("不限");
                anyCategory.setId("0");
                mOneList.add(0, anyCategory);
                categoryLabels = new String[mOneList.size()];
                for (int i = 0; i < mOneList.size(); i++) {
                    categoryLabels[i] = mOneList.get(i).getName();
                }
                // The drop-down is built only after this request succeeds. If it fails,
                // setDropDownMenu is never called.
                initMat();
            } else
                RxToast.normal(bean.getMsg());
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", mFirstId);
        // This request runs without a progress dialog.
        HttpMethods.getInstance().child_category(new ProgressSubscriber<>(listOnNextListener, this, false), map);
    }

    private void initMat() {
        // init popupViews
        RecyclerView categoryView = new RecyclerView(this);
        categoryView.setLayoutManager(new LinearLayoutManager(this));
        mOneAdapter = new ListDropDownAdapter(R.layout.item_default_drop_down, Arrays.asList(categoryLabels));
        categoryView.setAdapter(mOneAdapter);
        popupViews.add(categoryView);

        RecyclerView sortView = new RecyclerView(this);
        sortView.setLayoutManager(new LinearLayoutManager(this));
        mTwoAdapter = new ListDropDownAdapter(R.layout.item_default_drop_down, Arrays.asList(sortLabels));
        sortView.setAdapter(mTwoAdapter);
        popupViews.add(sortView);

        RecyclerView statusView = new RecyclerView(this);
        statusView.setLayoutManager(new LinearLayoutManager(this));
        mThreeAdapter = new ListDropDownAdapter(R.layout.item_default_drop_down, Arrays.asList(statusLabels));
        statusView.setAdapter(mThreeAdapter);
        popupViews.add(statusView);

        // The tapped position indexes both the label array and the matching bean list. The tab
        // text changes to the chosen label, the menu closes, the tab's id is stored, and the list
        // reloads from page 0.
        mOneAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mOneAdapter.setCheckItem(position);
            dropDownMenu.setTabText(position == RecyclerView.NO_POSITION ? headers[0] : categoryLabels[position]);
            dropDownMenu.closeMenu();
            mOneId = mOneList.get(position).getId();
            refresh();
        });
        // mTwoList ids are the position plus one. For example, tapping position 1 ("最新发布") sends
        // time_sort "2".
        mTwoAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mTwoAdapter.setCheckItem(position);
            dropDownMenu.setTabText(position == RecyclerView.NO_POSITION ? headers[1] : sortLabels[position]);
            dropDownMenu.closeMenu();
            mTwoId = mTwoList.get(position).getId();
            refresh();
        });
        // mThreeList ids equal the position. For example, tapping position 2 ("进行中") sends status
        // "2".
        mThreeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mThreeAdapter.setCheckItem(position);
            dropDownMenu.setTabText(position == RecyclerView.NO_POSITION ? headers[1] : statusLabels[position]);
            dropDownMenu.closeMenu();
            mThreeId = mThreeList.get(position).getId();
            refresh();
        });

        // init context view
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, mContentView);
    }

    /**
     * One handler serves both bound views and tells them apart by id.
     */
    @OnClick({R.id.tv_city, R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Request code 2 is the one onActivityResult checks for the picked city.
                RxActivityTool.skipActivityForResult(this, CityPickerActivity.class, 2);
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back to the foreground. The check keeps EventBus
        // from registering the activity twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The city comes back in the "picked_city" extra. Showing it in tvCity is what
                // makes the next request use it.
                String city = data.getStringExtra("picked_city");
                tvCity.setText(city);
                refresh();
            }
        }
    }

    /**
     * Delivered on the main thread, so the handler can update views directly. Events with other
     * tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("mission".equals(messageEvent.getTag())) {
            refresh();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering happens only in onDestroy, so events still trigger a refresh while the
        // activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Builds the beans that turn a tab position into the id sent to the server.
     */
    private void initList() {
        for (int i = 0; i < sortLabels.length; i++) {
            MaterialBean materialBean = new MaterialBean();
            materialBean.setId(String.valueOf((i + 1)));
            materialBean.setName(sortLabels[i]);
            mTwoList.add(materialBean);
        }
        for (int i = 0; i < statusLabels.length; i++) {
            MaterialBean materialBean = new MaterialBean();
            materialBean.setId(String.valueOf(i));
            materialBean.setName(statusLabels[i]);
            mThreeList.add(materialBean);
        }
    }

    private void initRv() {
        // The content view is inflated with no parent. dropDownMenu hosts it later, in initMat.
        mContentView = LayoutInflater.from(this).inflate(R.layout.menu_rec_layout, null, false);
        mRvMain = mContentView.findViewById(R.id.rec_menu);
        mIvNone = mContentView.findViewById(R.id.none);
        mMissionList = new ArrayList<>();
        mRvMain.setLayoutManager(new LinearLayoutManager(this));
        mMissionListAdapter = new MissionListAdapter(R.layout.item_misssion, mMissionList);
        mRvMain.setAdapter(mMissionListAdapter);
        // Opens the details screen with the tapped mission's id as the "id" extra.
        mMissionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mMissionList.get(position).getId());
            RxActivityTool.skipActivity(this, MissionDetailsActivity.class, bundle);
        });
    }

    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    private void initSrl() {
        srlAll.setOnRefreshListener(refreshLayout -> {
            // The indicator closes after 1500 ms whether or not the request has finished.
            refreshLayout.finishRefresh(1500);
            refresh();
        });
        srlAll.setOnLoadmoreListener(refreshLayout -> {
            // Load-more moves to the next page. httpGetIndex then appends that page to the current
            // list.
            refreshLayout.finishLoadmore(1500);
            isShowDialog = false;
            page = page + 1;
            httpGetIndex();
        });
    }

    /**
     * The list is cleared and the adapter notified before the request goes out, so old items
     * disappear at once. The reply then fills the list from page 0.
     */
    private void refresh() {
        isShowDialog = false;
        page = 0;
        refreshes++;
        mMissionList.clear();
        mMissionListAdapter.notifyDataSetChanged();
        httpGetIndex();
    }
}
