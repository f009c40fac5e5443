/*
 * Draws each barcode category row as its name. A row whose check flag is set gets orange text and
 * a left-line background; other rows are grey with no background. The activity sets that flag and
 * then refreshes the list.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.choose;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.common.utils.ResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.bar.code.bean.BarCodeCategory;

import java.util.List;

import net.lanroto.app.store.R;

public class GoodsBarCodeCategory2Adapter extends com.chad.library.adapter.base.BaseQuickAdapter<BarCodeCategory, BaseViewHolder> {

    public GoodsBarCodeCategory2Adapter(@Nullable List<BarCodeCategory> data) {

        super(R.layout.item_bar_code_goods_category, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BarCodeCategory item) {

        helper.setText(R.id.item_category, item.getName());
        TextView view = helper.getView(R.id.item_category);
        if (item.getCheck()) {
            view.setBackgroundResource(R.drawable.bg_left_line_orange);
            view.setTextColor(ResUtils.color(R.color.orange));
        } else {
            view.setBackground(null);
            view.setTextColor(ResUtils.color(R.color.C_8C8C8C));
        }
    }
}
