/*
 * Shows each group-buying config as one text row giving its duration: the getGroupBuyContinueTime
 * value followed by "小时". For example, a value of 24 shows "24小时".
 */
package net.lanroto.app.store.group.buying.release;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingConfig;

public class GroupBuyingDurationAdapter extends BaseQuickAdapter<GroupBuyingConfig, BaseViewHolder> {

    public GroupBuyingDurationAdapter(@Nullable List<GroupBuyingConfig> data) {
        super(R.layout.only_tv, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBuyingConfig item) {
        helper.setText(R.id.only_tv, item.getGroupBuyContinueTime() + "小时");
    }
}
