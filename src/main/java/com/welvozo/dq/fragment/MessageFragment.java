/*
 * Builds the message screen: hides the back control, titles the toolbar "消息", and puts three
 * NewsItemFragment pages into a ViewPager driven by a SlidingTabLayout. The pages are created
 * eagerly and held in a local list that the anonymous FragmentPagerAdapter captures, and the tab
 * labels come from titles in the same order. initData does nothing here.
 */
package com.welvozo.dq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.R;
import com.vondear.rxui.fragment.FragmentLazy;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: a tab strip over NewsItemFragment pages, all messages and those filtered by type.
 */
public class MessageFragment extends FragmentLazy {
    @BindView(R.id.stl_message)
    SlidingTabLayout stlMain;
    @BindView(R.id.vp_message)
    ViewPager vp;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Unbinder unbinder;

    /**
     * Labels line up with the fragments list by index: 全部 goes with type 0, 未读 with type 2, 已读
     * with type 1.
     */
    private String[] titles = {"全部", "未读", "已读"};

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("消息");
        ivBack.setVisibility(View.GONE);
        List<Fragment> fragments = new ArrayList<>();
        // 0 shows every message, 2 the unread ones, 1 those already read.
        fragments.add(NewsItemFragment.getInstance(0));
        fragments.add(NewsItemFragment.getInstance(2));
        fragments.add(NewsItemFragment.getInstance(1));
        // The child fragment manager is used because these pages are nested inside this fragment.
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The adapter is set first; the tab strip builds its tabs from the pager together with the
        // titles array.
        stlMain.setViewPager(vp, titles);
        return view;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
