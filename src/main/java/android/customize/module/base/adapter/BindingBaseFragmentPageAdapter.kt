/*
 * Serves a fixed list of binding-based fragments to a ViewPager through FragmentPagerAdapter. Each
 * page title comes from the optional title list, or else from the fragment's own baseTitle().
 * Every position is reported as POSITION_NONE, so notifyDataSetChanged makes the pager drop its
 * pages and call getItem again.
 */
package android.customize.module.base.adapter

import android.customize.module.base.binding.BindingBaseModuleFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding

class BindingBaseFragmentPageAdapter(
    fm: FragmentManager,
    private val mFragmentList: List<BindingBaseModuleFragment<out ViewBinding>>,
    private val mTitle: List<String>?
) : FragmentPagerAdapter(fm) {

    constructor(
        fm: FragmentManager,
        mFragmentList: List<BindingBaseModuleFragment<out ViewBinding>>
    ) : this(fm, mFragmentList, null)

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // An explicit title is used only when the list is non-null and long enough. For example,
        // with two titles and three fragments, position 2 falls back to the third fragment's
        // baseTitle().
        if (mTitle != null && position < mTitle.size) {
            return mTitle[position]
        } else if (position < mFragmentList.size) {
            return mFragmentList[position].baseTitle()
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        // 给每个Item一个唯一的ID
        return if (position < mFragmentList.size) {
            mFragmentList[position].hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }


    override fun getItemPosition(obj: Any): Int {
        // 返回POSITION_NONE表示要销毁这个Fragment
        return POSITION_NONE
    }
}
