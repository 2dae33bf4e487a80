/*
 * Shows a user's orders as four swipeable list pages whose tab buttons and pager follow each
 * other. The launching intent's "order_type" picks the page type and title, and its "choice_type"
 * picks the first tab. Checking a button moves the pager. Selecting a page checks the matching
 * button and posts an "order_gz" event over EventBus carrying that page's status code.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welvozo.dq.R;
import com.welvozo.dq.adapter.WallpaperPaperAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.fragment.OrderDDZFragment;
import com.welvozo.dq.fragment.OrderGRFragment;
import com.welvozo.dq.view.XRadioGroup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyOrderActivity extends BaseActivity implements XRadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_order_ddz) RadioButton rbOrderDdz;
    @BindView(R.id.tv_order_jxz) RadioButton rbOrderJxz;
    @BindView(R.id.tv_order_dpj) RadioButton rbOrderDpj;
    @BindView(R.id.tv_order_done) RadioButton rbOrderDone;
    @BindView(R.id.tv_order_cancel) RadioButton rbOrderCancel;
    @BindView(R.id.xg_order) XRadioGroup xgOrder;
    @BindView(R.id.vp) ViewPager vp;
    @BindView(R.id.iv_back) TextView ivBack;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_menu) TextView toolbarMenu;
    @BindView(R.id.toolbar) Toolbar toolbar;
    private WallpaperPaperAdapter wallpaperPaperAdapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private int mChoiceType;
    /**
     * Shared by every instance; this class only sets it back to true in onDestroy.
     */
    public static boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int order_type = bundle.getInt("order_type");
            // An order_type of 1 builds OrderDDZFragment pages and any other value builds
            // OrderGRFragment pages. Both use the status codes 1, 2, 4 and 5 in page order, the
            // same codes onPageSelected posts.
            if (order_type == 1) {
                title.setText(getString(R.string.tv_release_mission));
                fragmentList.add(OrderDDZFragment.getInstance(1));
                fragmentList.add(OrderDDZFragment.getInstance(2));
                fragmentList.add(OrderDDZFragment.getInstance(4));
                fragmentList.add(OrderDDZFragment.getInstance(5));
            } else {
                title.setText(getString(R.string.tv_receive_mission));
                fragmentList.add(OrderGRFragment.getInstance(1));
                fragmentList.add(OrderGRFragment.getInstance(2));
                fragmentList.add(OrderGRFragment.getInstance(4));
                fragmentList.add(OrderGRFragment.getInstance(5));
            }
            // Without extras the list stays empty and mChoiceType keeps its default 0.
            mChoiceType = bundle.getInt("choice_type");
        }
        // Both listeners are attached before the initial check below, so checking a button there
        // can drive the pager through onCheckedChanged.
        xgOrder.setOnCheckedChangeListener(this);
        vp.addOnPageChangeListener(this);
        wallpaperPaperAdapter = new WallpaperPaperAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(wallpaperPaperAdapter);
        // Values 0, 1, 3 and 4 check the buttons for the first, second, third and fourth pages.
        // Any other value checks none, and the pager stays on its first page.
        switch (mChoiceType) {
            case 0: // ddz
                rbOrderDdz.setChecked(true);
                break;
            case 1: // jxz
                rbOrderJxz.setChecked(true);
                break;
            case 3:
                rbOrderDone.setChecked(true);
                break;
            case 4:
                rbOrderCancel.setChecked(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // Button ids map to pages 0 to 3. rbOrderDpj's id has no case, so checking it leaves the
        // pager where it is.
        switch (checkedId) {
            case R.id.tv_order_ddz:
                vp.setCurrentItem(0);
                break;
            case R.id.tv_order_jxz:
                vp.setCurrentItem(1);
                break;
            case R.id.tv_order_done:
                vp.setCurrentItem(2);
                break;
            case R.id.tv_order_cancel:
                vp.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //0----1---2---3
        String type = "";
        // For example, swiping to page 2 checks rbOrderDone and posts "4", the code given to that
        // page's fragment. A position outside 0 to 3 posts an empty type.
        switch (position) {
            case 0:
                rbOrderDdz.setChecked(true);
                type = "1";
                break;
            case 1:
                rbOrderJxz.setChecked(true);
                type = "2";
                break;
            case 2:
                rbOrderDone.setChecked(true);
                type = "4";
                break;
            case 3:
                rbOrderCancel.setChecked(true);
                type = "5";
                break;
        }
        EventBus.getDefault().post(new MessageEvent("order_gz", type));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFirst = true;
    }
}
