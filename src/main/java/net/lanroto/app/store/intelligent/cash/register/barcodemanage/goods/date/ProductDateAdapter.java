/*
 * Shows a list of ProductDate entries, each row with its time, its count followed by its unit, and
 * a delete icon. Tapping the icon builds a confirm dialog from the delete layout. Only the confirm
 * button removes that row from mData and redraws the list; cancel just closes the dialog.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.date;

import android.content.Context;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.ProductDate;

/**
 * - 商品有效期
 */
public class ProductDateAdapter extends BaseBaseAdapter<ProductDate> {

    public ProductDateAdapter(Context mContext, List<ProductDate> mData) {
        super(mContext, mData);
    }

    @Override
    public View initConvertView(final int position, View convertView, ViewGroup parent) {
        // Rows are reused when the list passes back a recycled view, so a new row is inflated only
        // when convertView is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_date, parent, false);
        }
        final TextView time = SuperViewHolder.get(convertView, R.id.time);
        final TextView number = SuperViewHolder.get(convertView, R.id.goods_number);
        final ImageView delete = SuperViewHolder.get(convertView, R.id.iv_delete);

        final ProductDate entity = getItem(position);

        time.setText(entity.getTime());
        number.setText(entity.getGoodsCount() + entity.getUnit());

        // The listener is set again on every bind, so a recycled row always deletes the position
        // it currently shows.
        delete.setOnClickListener(v -> showDeleteDialog(position));
        return convertView;
    }

    private void showDeleteDialog(final int position) {
        DialogUtils dialog = new DialogUtils(mContext);
        View view = View.inflate(mContext, R.layout.dialog_delete, null);
        CustomDialog customDialog = dialog.createCustomViewDialog(view);
        View.OnClickListener onClickListener = v -> {
            int id = v.getId();
            // Both buttons close the dialog first, and only confirm goes on to remove the item.
            customDialog.dismiss();
            if (id == R.id.dialog_delete_confirm) {
                // Removes the row by index, then calls notifyDataSetChanged so every row is
                // rebound with its new position.
                mData.remove(position);
                notifyDataSetChanged();
            }
        };
        view.findViewById(R.id.dialog_delete_cancel).setOnClickListener(onClickListener);
        view.findViewById(R.id.dialog_delete_confirm).setOnClickListener(onClickListener);
    }
}
