/*
 * Serves a caller-owned list of BaseModuleFragment pages to a FragmentPagerAdapter, with an
 * optional title list matched to it by position; a missing title falls back to the page's own
 * baseTitle(). Item ids come from each fragment's hashCode and every page is reported as
 * POSITION_NONE, so notifyDataSetChanged makes the pager rebuild its pages from the current list.
 */
package android.customize.module.base.adapter;

import android.customize.module.base.BaseModuleFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPageAdapter extends FragmentPagerAdapter {

    public List<? extends BaseModuleFragment> mFragmentList;
    public List<String> mTitle;

    public BaseFragmentPageAdapter(FragmentManager fragmentManager, List<? extends BaseModuleFragment> fragmentList) {
        this(fragmentManager, fragmentList, null);
    }

    public BaseFragmentPageAdapter(FragmentManager fragmentManager, List<? extends BaseModuleFragment> fragmentList, List<String> title) {
        super(fragmentManager);
        this.mFragmentList = fragmentList;
        this.mTitle = title;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A null list or a position at or past its size yields null.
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
        // Titles take precedence per position: with three fragments and two titles, position 2
        // falls through to that fragment's baseTitle().
        if (mTitle != null && position < mTitle.size()) {
            return mTitle.get(position);
        } else {
            if (mFragmentList != null && position < mFragmentList.size()) {
                return mFragmentList.get(position).baseTitle();
            }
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
        return POSITION_NONE;
    }
}
