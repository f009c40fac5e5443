/*
 * Binds each LocalMenu to an item_gift_pack_center row that shows its icon, title and description.
 * The adapter registers itself as its own item click listener and opens the tapped entry's
 * activity.
 */
package net.lanroto.app.store.gift.pack;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.common.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.LocalMenu;

public class GiftPackCenterAdapter extends BaseQuickAdapter<LocalMenu, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public GiftPackCenterAdapter(@Nullable List<LocalMenu> data) {
        super(R.layout.item_gift_pack_center, data);
        // Registering itself sends row taps to onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMenu item) {

        helper.setImageResource(R.id.icon, item.drawable);
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.desc, item.desc);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        LocalMenu item = getItem(position);
        // A tap does nothing when no item exists at the position or when the entry has no activity
        // class.
        if (item != null && item.activity != null) {
            UIUtils.openActivity(mContext, item.activity);
        }
    }
}
