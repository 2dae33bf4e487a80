/*
 * Shows the user's favourites as two tabbed pages, a MyCollVideoFragment and a
 * MyCollSubjectFragment, bound to the ViewPager through the SlidingTabLayout overload that takes
 * the activity and the fragment list. The heading is set on the inherited title field rather than
 * on the toolbarTitle bound here.
 */
package com.welvozo.dq.fragment;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyCollActivity extends BaseActivity {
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
     * Order matches fragments: the first label goes with MyCollVideoFragment, the second with
     * MyCollSubjectFragment.
     */
    private String[] titles = {"收藏的工人", "收藏的题目"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coll;
    }

    @Override
    protected void initView() {
        title.setText("我的收藏");
        fragments.add(new MyCollVideoFragment());
        fragments.add(new MyCollSubjectFragment());
        stlMain.setViewPager(vp, titles, this, fragments);
    }

    @Override
    protected void initData() {
    }
}
