/*
 * Shows ProductDate entries as rows of the item_product_date layout, each with its time and its
 * count joined to its unit, and lets the user remove an entry after confirming in a dialog. Rows
 * reuse a passed-in convertView, and the delete icon's click opens the dialog for that row's
 * position. Only the dialog's confirm button changes mData; cancel just closes it.
 */
package com.talrovan.cash.register.barcodemanage.goods.date;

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
import com.talrovan.cash.register.bean.ProductDate;

import java.util.List;

import net.lanroto.app.store.R;

public class ProductDateAdapter extends BaseBaseAdapter<ProductDate>{
    public ProductDateAdapter(Context context, List<ProductDate> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_date, parent, false);
        }
        TextView time = SuperViewHolder.get(convertView, R.id.time);
        TextView goodsnumber = SuperViewHolder.get(convertView, R.id.goods_number);
        ImageView iv_delete = SuperViewHolder.get(convertView, R.id.iv_delete);

        ProductDate productDate = getItem(position);
        time.setText(productDate.getTime());
        // Count and unit are joined with no separator, so a count of 3 with a unit of "box" shows
        // as "3box".
        goodsnumber.setText(productDate.getGoodsCount() + productDate.getUnit());
        // The listener is set again on every bind because rows are reused, so each click carries
        // the position of the row as it was last bound.
        iv_delete.setOnClickListener(v -> showDeleteDialog(position));
        return convertView;
    }
    /**
     * Builds the confirmation dialog from dialog_delete and wires both of its buttons to one
     * shared listener.
     */
    private void showDeleteDialog(int position) {
        // 初始化自定义dialog
        DialogUtils dialogUtils = new DialogUtils(mContext);
        final View dialogView = View.inflate(mContext, R.layout.dialog_delete, null);
        CustomDialog customDialog = dialogUtils.createCustomViewDialog(dialogView);

        // Both buttons close the dialog first, and only the confirm id goes on to remove the entry
        // at the captured position and redraw the list.
        View.OnClickListener listener = v -> {
            int i = v.getId();
            customDialog.dismiss();
            if (i == R.id.dialog_delete_confirm) {
                mData.remove(position);
                notifyDataSetChanged();
            }
        };
        (dialogView.findViewById(R.id.dialog_delete_cancel)).
                setOnClickListener(listener);
        (dialogView.findViewById(R.id.dialog_delete_confirm)).
                setOnClickListener(listener);
    }
}
