/*
 * Binds each barcode category to an item_simple_edit row, showing a sequence number and the name.
 * It registers the delete and edit buttons so that taps on them reach the adapter's item-child
 * click listener.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.category;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.bar.code.bean.BarCodeCategory;

import net.lanroto.app.store.R;

public class BarCodeCategoryAdapter extends BaseQuickAdapter<BarCodeCategory, BaseViewHolder> {
    public BarCodeCategoryAdapter() {
        super(R.layout.item_simple_edit);
    }

    @Override
    public void convert(BaseViewHolder helper, BarCodeCategory item) {
        // Adapter positions start at zero, so the first row shows 1 and the fifth row shows 5.
        helper.setText(R.id.sequence, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.name, item.getName());
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.edit);
    }
}
