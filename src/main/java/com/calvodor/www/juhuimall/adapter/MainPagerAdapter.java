/*
 * Supplies the three top-level pages of a ViewPager: home, sort and me fragments at positions 0, 1
 * and 2. getItem builds a new fragment only when the pager asks for one, and destroyItem is
 * overridden to do nothing.
 */
package com.calvodor.www.juhuimall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.calvodor.www.juhuimall.base.BaseFragment;
import com.calvodor.www.juhuimall.fragement.HomeFragment;
import com.calvodor.www.juhuimall.fragement.MeFragment;
import com.calvodor.www.juhuimall.fragement.SortFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // Any position other than 0 to 2 returns null; getCount keeps the pager inside that range.
        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new SortFragment();
                break;
            case 2:
                fragment = new MeFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * Because this does not call super, fragments that scroll out of range stay attached instead
     * of being detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
