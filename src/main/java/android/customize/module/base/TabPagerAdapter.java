/*
 * Serves a FragmentPagerAdapter from a list of fragments kept by reference, with titles taken by
 * position from a second list.
 */
package android.customize.module.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a pager, one fragment each, with optional tab titles.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public TabPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        this(fragmentManager, fragments, null);
    }

    public TabPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than pages; a position past the end, or no list at all, gives no
        // title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
