/*
 * Feeds a ViewPager2 with fragments from a list the caller passes in. The item count is the list
 * size, and each page position returns the fragment at that index.
 */
package com.privetia.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class Fragment2StateAdapter extends FragmentStateAdapter {
    /**
     * Kept by reference, so later changes to the caller's list show through.
     */
    private final List<Fragment> fragmentList;

    public Fragment2StateAdapter(FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new fragment.
        return fragmentList.get(position);
    }
}
