/*
 * Page i is the same fragment instance held at index i in the list, not a newly built one. The
 * list's size and order therefore fix the page count and the mapping. The reference passed in is
 * kept as it is, not copied.
 */
package com.wellerio.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over fragments created in advance; page i shows fragments.get(i).
 */
public class MyFragmentStateAdapter extends FragmentStateAdapter {

    private final List<? extends Fragment> fragments;

    public MyFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
