/*
 * Shows two IDFragment pages, built by getInstance(1) and getInstance(2), in a pager and switches
 * between them from an XRadioGroup. initViews binds the views and then runs init, which needs vp
 * and xgAll to be bound already. Checking rb_employer shows page 0 and rb_woker shows page 1.
 * While the static isFirst is false, each switch also posts a MessageEvent on EventBus's default
 * bus.
 */
package com.welvozo.dq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvozo.dq.R;
import com.welvozo.dq.event.MessageEvent;
import com.welvozo.dq.view.NoScrollViewPager;
import com.welvozo.dq.view.XRadioGroup;
import com.vondear.rxui.fragment.FragmentLazy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopFragment extends FragmentLazy {
    /**
     * Public and static, so one value is shared across instances and is visible to other classes;
     * while it is true, tab switches post no event.
     */
    public static boolean isFirst = true; //是否第一次加载界面
    @BindView(R.id.xg_all)
    XRadioGroup xgAll;
    @BindView(R.id.vp_shop)
    NoScrollViewPager vp;
    @BindView(R.id.rb_employer)
    RadioButton rbEmployer;
    @BindView(R.id.rb_woker)
    RadioButton rbWoker;
    Unbinder unbinder;
    WallpaperPaperAdapter wallpaperPaperAdapter;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        init();

        initSrl();

        return view;
    }

    @Override
    protected void initData() {

    }

    /**
     * Never read or changed.
     */
    private int mTitlePosition = 0;
    /*
     * ViewPager中的页面
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private void init() {
        // The list lives as long as this fragment instance, so when the view is rebuilt the two
        // pages are reused rather than appended again, and the count stays at 2.
        if (fragmentList.isEmpty()) {
            fragmentList.add(IDFragment.getInstance(1));
            fragmentList.add(IDFragment.getInstance(2));
        }
        // Uses the child fragment manager so the pages are nested under this fragment; the adapter
        // holds this same list, not a copy.
        wallpaperPaperAdapter = new WallpaperPaperAdapter(getChildFragmentManager(), fragmentList);

        vp.setAdapter(wallpaperPaperAdapter);
        // Only the two radio ids are handled; any other checked id leaves the page unchanged and
        // posts nothing.
        xgAll.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_employer://选择雇主
                        vp.setCurrentItem(0);
                        if (!isFirst) {
                            // Page 0 posts the key "order_gz_vp" and page 1 posts "order_gr_vp",
                            // both with the value "1".
                            EventBus.getDefault().post(new MessageEvent("order_gz_vp", "1"));
                        }
                        break;
                    case R.id.rb_woker: //选择雇工
                        vp.setCurrentItem(1);
                        if (!isFirst) {
                            EventBus.getDefault().post(new MessageEvent("order_gr_vp", "1"));
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; vp, xgAll and both radio buttons are null afterwards.
        unbinder.unbind();
    }

    private void initSrl() {
    }


    //ViewPager适配器
    public class WallpaperPaperAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public WallpaperPaperAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 map to the two pages in list order.
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }


}
