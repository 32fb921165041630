/*
 * Pager adapter that serves fragments from a list given at construction, one page per entry, in
 * list order.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.nordaro.xlibrary.base.BaseFragment;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments = null;

    public TabFragmentPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragmentArray) {

        super(fragmentManager);
        this.fragments = fragmentArray;
    }

    @Override
    public int getCount() {

        // A null list means no pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {

        // A null list or an out-of-range position returns null instead of throwing; with 3
        // fragments, position 3 or -1 gives null.
        return (fragments != null && position > -1 && position < fragments.size()) ? fragments.get(position) : null;
    }
}
