/*
 * Shows a screen of three swipeable invoice tabs and picks between VIP and mission fragments using
 * the int extra "status". ButterKnife.bind fills the @BindView fields in onCreate. initView then
 * sets the title, creates three fragments with positions 0, 1 and 2, and hands them with the tab
 * titles to the sliding tab layout.
 */
package com.welvozo.dq.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.fragment.FPMissionFragment;
import com.welvozo.dq.fragment.FPVipFragment;

import java.util.ArrayList;

public class FPVIPStatusActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.stl_main)
    SlidingTabLayout stlMain;
    @BindView(R.id.vp)
    ViewPager vp;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Three labels, one for each of the three fragments that either status value adds, in the same
     * order.
     */
    private String[] titles = {"待开具", "开具中", "已开具"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bind searches the window's decor view, so it only finds the @BindView views once the
        // content view has been set.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fp_status_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getExtras() is read without a check, so the activity expects to be started with an
        // extras bundle. A missing "status" key reads as 0, which matches neither case and leaves
        // fragments empty.
        int status = getIntent().getExtras().getInt("status");
        switch (status) {
            case 1:
                title.setText("会员发票");
                // Each fragment receives its position 0, 1 or 2, the same index as its label in
                // titles.
                fragments.add(FPVipFragment.getInstance(0));
                fragments.add(FPVipFragment.getInstance(1));
                fragments.add(FPVipFragment.getInstance(2));
                break;
            case 2:
                title.setText("任务发票");

                fragments.add(FPMissionFragment.getInstance(0));
                fragments.add(FPMissionFragment.getInstance(1));
                fragments.add(FPMissionFragment.getInstance(2));
                break;
        }
        // Links the pager and the tabs in one call, with this activity supplying the fragment
        // manager for the pages.
        stlMain.setViewPager(vp, titles, this, fragments);

    }
}
