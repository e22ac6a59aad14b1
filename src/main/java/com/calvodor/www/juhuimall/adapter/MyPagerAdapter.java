/*
 * Builds ViewPager pages from a list of titles. The list size is the page count, and each entry is
 * that page's title. getItem creates a FragmentContent whose bundle carries the title under the
 * key title.
 */
package com.calvodor.www.juhuimall.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.calvodor.www.juhuimall.fragement.FragmentContent;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    public MyPagerAdapter(FragmentManager fm,ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * Only delegates to FragmentPagerAdapter, which reuses a fragment the FragmentManager already
     * holds for this position before it falls back to getItem.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("title",titles.get(position));
        return FragmentContent.getInstance(bundle);
    }
}
