/*
 * Serves a caller-owned list of fragments to a ViewPager, with each page position used directly as
 * a list index.
 */
package com.welvozo.dq.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

//ViewPager适配器
public class WallpaperPaperAdapter extends FragmentPagerAdapter {
    /**
     * Holds the caller's list itself, so edits to it show only after notifyDataSetChanged.
     */
    private List<Fragment> mList;

    public WallpaperPaperAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
