/*
 * Lists group-buying categories by name. An item whose check flag is set gets an orange left-line
 * background and orange text; any other item gets no background and grey text.
 */
package net.lanroto.app.store.group.buying.release;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.common.utils.ResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingCategory;

public class GroupBuyingCategoryAdapter extends BaseQuickAdapter<GroupBuyingCategory, BaseViewHolder> {

    public GroupBuyingCategoryAdapter(@Nullable List<GroupBuyingCategory> data) {
        super(R.layout.item_bar_code_goods_category, data);

    }

    @Override
    public void convert(BaseViewHolder helper, GroupBuyingCategory item) {
        helper.setText(R.id.item_category, item.getName());

        // Both branches set the background and the text colour because rows are recycled. Without
        // the else branch, a row that had shown a checked item would keep the orange style for an
        // unchecked one.
        TextView category = helper.getView(R.id.item_category);
        if (item.getCheck()) {
            category.setBackgroundResource(R.drawable.bg_left_line_orange);
            category.setTextColor(ResUtils.color(R.color.orange));
        } else {
            category.setBackground(null);
            category.setTextColor(ResUtils.color(R.color.C_8C8C8C));
        }
    }
}
