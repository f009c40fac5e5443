/*
 * Shows each config item as a card with its name, description, open state and a check box, and
 * reports clicks on that check box to the adapter's child click listener.
 */
package net.lanroto.app.store.gift.pack;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.MemberOrderConfig;

import java.util.ArrayList;

import net.lanroto.app.store.R;
import net.lanroto.app.store.databinding.ItemMemberOrderConfigBinding;

/**
 * 会员订单出款方式: one card a pay channel, its check box opens the protocol.
 */
public class MemberOrderConfigAdapter extends BaseQuickAdapter<MemberOrderConfig.ConfigItem, BaseViewHolder> {

    public MemberOrderConfigAdapter() {
        // Starts on an empty mutable list, which is replaced or filled later.
        super(new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates through view binding with attachToRoot false, because the list attaches the row
        // itself.
        return createBaseViewHolder(ItemMemberOrderConfigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberOrderConfig.ConfigItem item) {
        ItemMemberOrderConfigBinding binding = ItemMemberOrderConfigBinding.bind(helper.itemView);
        binding.name.setText(item.name);
        binding.desc.setText(item.desc);
        // The open-state text and the check box both follow item.checked, so they always agree.
        binding.openState.setText(item.checked ? R.string.member_order_opened : R.string.member_order_not_opened);
        binding.cbOpen.setChecked(item.checked);
        // icon is boxed and may be null; in that case no image is set.
        if (item.icon != null) {
            binding.icon.setImageResource(item.icon);
        }
        helper.addOnClickListener(R.id.cb_open);
    }
}
