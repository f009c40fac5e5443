/*
 * Fills the item_log_4_new row with a LittleMicroRecord's pay order number, its fee with a leading
 * plus and the time it was added. The fourth text view is not set here.
 */
package net.lanroto.app.store.wallet.income;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.LittleMicroRecord;

public class LittleMicroLogAdapter extends BaseQuickAdapter<LittleMicroRecord, BaseViewHolder> {

    public LittleMicroLogAdapter(@Nullable List<LittleMicroRecord> data) {
        super(R.layout.item_log_4_new, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LittleMicroRecord item) {
        helper.setText(R.id.log_1, String.valueOf(item.getPayOrderNumber()));
        helper.setText(R.id.log_2, "+" + item.getFee().toString());
        helper.setText(R.id.log_3, item.getAddTime());
    }
}
