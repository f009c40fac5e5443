/*
 * Lists goods rows and turns each row's button into a confirmed shelf action that is reported
 * through IGoodsManage. A button click stores the row position and a pending action, then opens a
 * confirm dialog. The dialog's confirm callback calls the listener with the stored position.
 * mState is fixed at construction and decides both the button label and the action: state 3 puts
 * the goods on shelf, and any other state takes it off.
 */
package net.lanroto.app.store.goods.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.customize.module.base.utils.DialogUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.base.bean.Goods;

import java.util.List;

import net.lanroto.app.store.R;

public class GoodsManageAdapter extends BaseBaseAdapter<Goods> implements View.OnClickListener, DialogUtils.OnConfirmListener {
    public DialogUtils dialogUtils;

    /**
     * Pending action for onConfirmClick: -1 means none, 0 means the shelf toggle, 1 means delete.
     */
    public int tag = -1;
    /**
     * Row index taken from the button's tag on click and read later, when the dialog is confirmed.
     */
    public int editPosition;
    public int mState;
    public IGoodsManage iGoodsManage;


    public GoodsManageAdapter(Context context, List<Goods> data, IGoodsManage iGoodsManage, int state) {
        super(context, data);
        this.iGoodsManage = iGoodsManage;
        this.mState = state;
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_goods_manage_selling, null);
        }

        ImageView imageView = SuperViewHolder.get(convertView, R.id.item_goodsmanage_goodpic);
        TextView name = SuperViewHolder.get(convertView, R.id.item_goods_manage_name);
        TextView price = SuperViewHolder.get(convertView, R.id.item_goods_manage_price);
        TextView stock = SuperViewHolder.get(convertView, R.id.item_goods_manage_goods_stock);
        TextView saleNum = SuperViewHolder.get(convertView, R.id.item_goods_manage_goods_sale_num);

        TextView remove = SuperViewHolder.get(convertView, R.id.pop_goods_manage_remove);
        // The tag is reset on every bind because a recycled row would otherwise keep the position
        // of the item it showed before.
        remove.setTag(position);
        remove.setOnClickListener(this);

        // The placeholder is set first, so a recycled row does not keep the previous item's
        // picture while the new one loads.
        imageView.setImageResource(R.drawable.default_img);

        Goods goods = mData.get(position);
        String goodsMainPhoto = goods.getGoodsMainPhoto();
        // Only the first photo in the stored main-photo field is shown.
        String url = GoodsPhotoSplit.getFirstPhoto(goodsMainPhoto);
        GlideHelper.displayImage(mContext, url, imageView);

        name.setText(goods.getGoodsName());
        String xmlStrFormat = StringFormatUtils.xmlStrFormat(String.valueOf(goods.getSalePrice()), R.string.param_price);
        price.setText(xmlStrFormat);
        stock.setText(StringFormatUtils.xmlStrFormat(String.valueOf(goods.getGoodsStock()), R.string.param_stock_3));
        saleNum.setText(StringFormatUtils.xmlStrFormat(String.valueOf(goods.getSaleCount()), R.string.param_sales_volume));

        // Only state 3 relabels the button; in other states it keeps the layout's text.
        if (mState == 3) {
            remove.setText("上架");
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        editPosition = (Integer) v.getTag();

        if (v.getId() == R.id.pop_goods_manage_remove) {
            String title = null;
            String msg = null;
            if (mState == 3) {
                title = "确认上架";
                msg = "确认上架该商品?";
            } else {
                title = "确认下架";
                msg = "确认下架该商品?";
            }
            showDialog(title, msg);
            tag = 0;
        }
    }

    private void showDialog(String title, String msg) {
        dialogUtils = new DialogUtils(mContext);
        dialogUtils.createDialog(title, msg, this);
    }

    @Override
    public void onConfirmClick(DialogInterface dialogInterface, int position) {
        // The position comes from editPosition, set by the last click; the dialog's own position
        // argument is ignored.
        if (0 == tag) {
            if (mState == 3) {
                //上架
                iGoodsManage.onSellingProduct(editPosition);
            } else {
                //下架
                iGoodsManage.onNextShelfProduct(editPosition);
            }
        } else if (1 == tag) {
            iGoodsManage.onDeleteGoods(editPosition);
        }
    }
}
