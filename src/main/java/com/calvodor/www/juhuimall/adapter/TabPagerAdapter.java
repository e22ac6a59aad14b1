/*
 * Supplies the pages of a tabbed pager. Each BaseTitle in the list becomes one page, titled by
 * getTitle and counted by getCount. getItem builds the page's fragment with the title's id and
 * group id in its argument bundle. The enum passed to the constructor picks the kind of fragment:
 * an order content fragment for MYORDERACTIVITY, and the ordinary content fragment otherwise.
 */
package com.calvodor.www.juhuimall.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.calvodor.www.juhuimall.entity.BaseTitle;
import com.calvodor.www.juhuimall.entity.TabPageTypeEnum;
import com.calvodor.www.juhuimall.fragement.FragmentContent;
import com.calvodor.www.juhuimall.fragement.FragmentOrderContent;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseTitle> titles;
    private Enum enumType;

    public TabPagerAdapter(FragmentManager fm, ArrayList<BaseTitle> titles, Enum enumType) {
        super(fm);
        this.titles = titles;
        this.enumType = enumType;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment yet for the position. For
     * example, position 1 under MYORDERACTIVITY yields FragmentOrderContent with the id and
     * groupId of titles.get(1).
     */
    @Override
    public Fragment getItem(int position) {

        Fragment f;

        Bundle bundle = new Bundle();
        bundle.putString("titleId", titles.get(position).getId());
        bundle.putString("groupId", titles.get(position).getGroupId());
        // The enum is compared by identity, so a null enum or any value that is neither
        // SORTFRAGMENT nor MYORDERACTIVITY falls through to FragmentContent.
        if (enumType == TabPageTypeEnum.SORTFRAGMENT){
            f = FragmentContent.getInstance(bundle);
        } else if (enumType == TabPageTypeEnum.MYORDERACTIVITY) {
            f = FragmentOrderContent.getInstance(bundle);
        } else {
            f = FragmentContent.getInstance(bundle);
        }

        return f;

    }

}
