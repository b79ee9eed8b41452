/*
 * Adapts a list of fragments and a parallel array of titles for a pager, reading both from public
 * fields. The page count comes from `pageTitles` alone, so both fields must be set before the
 * pager queries the adapter, and `fragments` needs at least as many entries as there are titles.
 */
package com.dn.framework.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    public String[] pageTitles;
    public List<? extends Fragment> fragments;

    @Override
    public int getCount() {
        // A null `pageTitles` throws here, and a title array longer than `fragments` makes
        // `getItem` throw for the extra positions.
        return pageTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    protected FragmentViewPagerAdapter() {
        super(null);
    }
}
