/*
 * Works like BaseFragmentPageAdapter but accepts any Fragment subtype, keeping the caller's
 * fragment and title lists by reference in public fields. Titles come only from the title list,
 * ids come from each fragment's hashCode, and every page is reported as POSITION_NONE.
 */
package android.customize.module.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPageAdapter2 extends FragmentPagerAdapter {

    public List<? extends Fragment> mFragmentList;
    public List<String> mTitle;

    public BaseFragmentPageAdapter2(FragmentManager fragmentManager, List<? extends Fragment> fragmentList) {
        this(fragmentManager, fragmentList, null);
    }

    public BaseFragmentPageAdapter2(FragmentManager fragmentManager, List<? extends Fragment> fragmentList, List<String> title) {
        super(fragmentManager);
        this.mFragmentList = fragmentList;
        this.mTitle = title;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (mFragmentList != null && position < mFragmentList.size()) {
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // There is no fallback title here: with a null title list or a position past its end, the
        // page title is null.
        if (mTitle != null && position < mTitle.size()) {
            return mTitle.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (mFragmentList != null && position < mFragmentList.size()) {
            return mFragmentList.get(position).hashCode();
        }
        return super.getItemId(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marking every page POSITION_NONE makes the pager discard and re-create its pages on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}
