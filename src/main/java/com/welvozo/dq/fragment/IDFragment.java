/*
 * Builds a tabbed pager of order lists. The id from the arguments selects five GoodsFragment pages
 * when it is 1, or six GRFragment pages for any other id. Each page is created with this id and a
 * tab number from 1 upward, and is paired with a fixed title array. MyPagerAdapter serves the
 * pages from fragmentList and takes its count from the titles. Selecting a page posts a
 * MessageEvent, tagged "order_gz_vp" or "order_gr_vp", with the one-based tab number as text.
 */
package com.welvozo.dq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.event.MessageEvent;
import com.vondear.rxui.fragment.FragmentLazy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IDFragment extends FragmentLazy{
    Unbinder unbinder;
    @BindView(R.id.stl_main)
    SlidingTabLayout stlMain;
    @BindView(R.id.vp)
    ViewPager vp;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    int fragmentId;

    /**
     * The id is kept in the arguments, so a recreated fragment builds the same tabs.
     */
    public static IDFragment getInstance(int fragmentId){
        IDFragment idFragment=new IDFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        idFragment.setArguments(args);
        return idFragment;

    }
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentId = getArguments().getInt("fragmentId");
        View view = inflater.inflate(R.layout.fragment_id_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init(){
        if(fragmentId ==1){
            String[] title={"\u5df2\u53d1\u5e03","\u65bd\u5de5\u4e2d","\u5f85\u9a8c\u6536","\u5df2\u7ae3\u5de5","\u5df2\u5931\u6548"};
            // GoodsFragment.getInstance takes the item type first, so every page here gets type 1,
            // the value that lets a row tap open the detail screen, plus tab numbers 1 to 5.
            fragmentList.add(GoodsFragment.getInstance(fragmentId,1));
            fragmentList.add(GoodsFragment.getInstance(fragmentId,2));
            fragmentList.add(GoodsFragment.getInstance(fragmentId,3));
            fragmentList.add(GoodsFragment.getInstance(fragmentId,4));
            fragmentList.add(GoodsFragment.getInstance(fragmentId,5));

            // Pages come from the child fragment manager, so they are attached and saved with this
            // fragment rather than with the activity.
            vp.setAdapter(new IDFragment.MyPagerAdapter(getChildFragmentManager(), fragmentList, title));
            stlMain.setViewPager(vp);
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based and tab numbers start at 1. Selecting the third page
                    // sends "3", which matches the GoodsFragment created with tab number 3.
                    String message=(position+1)+"";
                    EventBus.getDefault().post(new MessageEvent("order_gz_vp",message));

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }else {
            // Six titles go with six pages here. The page count comes from the titles, so the two
            // must stay the same length.
            String[] title={"\u5df2\u62a5\u540d","\u65bd\u5de5\u4e2d","\u5f85\u9a8c\u6536","\u5f85\u5ba1\u6838","\u5df2\u5ba1\u6838","\u5df2\u5931\u6548"};
            fragmentList.add(GRFragment.getInstance(fragmentId,1));
            fragmentList.add(GRFragment.getInstance(fragmentId,2));
            fragmentList.add(GRFragment.getInstance(fragmentId,3));
            fragmentList.add(GRFragment.getInstance(fragmentId,4));
            fragmentList.add(GRFragment.getInstance(fragmentId,5));
            fragmentList.add(GRFragment.getInstance(fragmentId,6));

            vp.setAdapter(new IDFragment.MyPagerAdapter(getChildFragmentManager(), fragmentList, title));
            stlMain.setViewPager(vp);
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    String message=(position+1)+"";
                    EventBus.getDefault().post(new MessageEvent("order_gr_vp",message));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * getCount uses the title array's length, so fragmentList must hold at least that many pages
     * or getItem fails on an out-of-range index.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;
        private String[] list_Title;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] list_Title) {
            super(fm);
            this.fragmentList = fragmentList;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return list_Title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_Title[position];
        }
    }
}
