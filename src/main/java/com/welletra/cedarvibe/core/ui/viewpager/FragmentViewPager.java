/*
 * ViewPager that owns its own FragmentPagerAdapter, which holds the page fragments together with
 * their titles. Callers must first call init with a FragmentManager, optionally passing a
 * TabLayout whose tabs are then linked to the pages, and then call addFragment once per page.
 * addFragment throws if init has not been called. refresh detaches and reattaches the same adapter
 * so the pager rebuilds its pages.
 */
package com.welletra.cedarvibe.core.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FragmentViewPager extends ViewPager {

    public FragmentManager fragmentManager;
    public MyFragmentManager fragmentPagerAdapter;

    public FragmentViewPager(@NonNull Context context) {
        super(context);
    }

    public FragmentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(FragmentManager fragmentManager) {
        init(fragmentManager, null);
    }

    /**
     * Despite the name, this is the pager adapter. Its two lists are kept index-aligned because
     * addFragment appends to both, so the title at a position belongs to the fragment at that
     * position.
     */
    public class MyFragmentManager extends FragmentPagerAdapter {

        public ArrayList<Fragment> fragments;
        public ArrayList<String> titles;

        public MyFragmentManager(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public void init(FragmentManager fragmentManager, TabLayout tabLayout) {

        this.fragmentManager = fragmentManager;
        // With this behavior only the visible page's fragment is resumed, while the other created
        // pages are held at STARTED.
        this.fragmentPagerAdapter = new MyFragmentManager(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setAdapter(fragmentPagerAdapter);

        if (tabLayout != null) {
            // The tab labels come from getPageTitle, so each tab shows the title passed to
            // addFragment.
            tabLayout.setupWithViewPager(FragmentViewPager.this);
        }
    }

    public void addFragment(Fragment fragment, String title) {

        if (fragmentPagerAdapter != null) {
            fragmentPagerAdapter.addFragment(fragment, title);
            // Tells the pager, and any TabLayout linked to it, that a page was appended.
            fragmentPagerAdapter.notifyDataSetChanged();
        } else {
            throw new RuntimeException("You must call init() before adding any fragment");
        }

    }

    public Fragment getFragment(int position) {
        // Throws a NullPointerException before init, and ArrayList throws for a position outside
        // the added pages.
        return fragmentPagerAdapter.getItem(position);
    }

    public void refresh()
    {
        // Clearing the adapter first makes the pager drop its current pages; setting the same
        // adapter again makes it rebuild them from the current lists.
        setAdapter(null);
        setAdapter(fragmentPagerAdapter);
    }
}
