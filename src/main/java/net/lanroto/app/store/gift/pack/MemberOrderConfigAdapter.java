package net.lanroto.app.store.gift.pack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.MemberOrderConfig;

import net.lanroto.app.store.R;

/**
 * 会员订单出款方式: one card a pay channel, its check box opens the protocol.
 */
public class MemberOrderConfigAdapter extends BaseQuickAdapter<MemberOrderConfig.ConfigItem, BaseViewHolder> {

    public MemberOrderConfigAdapter() {
        super(R.layout.item_member_order_config);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberOrderConfig.ConfigItem item) {
        helper.setText(R.id.name, item.name)
                .setText(R.id.desc, item.desc)
                .setText(R.id.open_state, item.checked ? R.string.member_order_opened : R.string.member_order_not_opened)
                .setChecked(R.id.cb_open, item.checked)
                .addOnClickListener(R.id.cb_open);
        if (item.icon != null) {
            helper.setImageResource(R.id.icon, item.icon);
        }
    }
}
