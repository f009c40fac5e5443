/*
 * Binds each LocalMenu into a row with icon, title and description, and registers itself as its
 * own item click listener so that tapping a row opens the activity that item carries.
 */
package net.lanroto.app.store.menu

import android.view.View

import com.android.common.utils.UIUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import net.lanroto.app.store.R
import net.lanroto.app.store.bean.LocalMenu

class SingleLocalMenuAdapter(data: List<LocalMenu>?) :
    BaseQuickAdapter<LocalMenu, BaseViewHolder>(
        R.layout.item_single_local_menu, data
    ), BaseQuickAdapter.OnItemClickListener {

    init {
        onItemClickListener = this
    }

    override fun convert(helper: BaseViewHolder, item: LocalMenu?) {
        // A null item falls back to resource id 0 for the icon and shows des_empty_text as the
        // title.
        helper.setImageResource(R.id.icon, item?.drawable ?: 0)
        if (item != null) helper.setText(R.id.title, item.title) else helper.setText(R.id.title, R.string.des_empty_text)
        helper.setText(R.id.desc, item?.desc)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val item = getItem(position)
        // Taps do nothing when the item or its activity is null.
        item?.activity?.let {
            UIUtils.openActivity(mContext, it)
        }
    }

}
