/*
 * Renders each BarCodeGoods as a list row with image, barcode, name, prices, stock, shelf life,
 * manufacturer and description, plus per-row edit and delete buttons and an expandable details
 * section. The showCustomer flag switches the row between the management layout, with edit
 * controls and the more toggle, and a reduced customer layout with name, stock and price. The edit
 * and showMore flags stored on each goods object decide which parts are visible, so callers change
 * a row by setting those flags and redrawing.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.http.utils.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.bar.code.bean.BarCodeGoods;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.RequestDate;

public class BarCodeGoodsAdapter extends BaseQuickAdapter<BarCodeGoods, BaseViewHolder> {
    /**
     * Fixed at construction; true shows the customer layout and hides the edit area and the more
     * toggle.
     */
    public boolean showCustomer;

    public BarCodeGoodsAdapter(@Nullable List<BarCodeGoods> data) {
        super(R.layout.item_bar_code_goods, data);
    }

    public BarCodeGoodsAdapter(@Nullable List<BarCodeGoods> data, boolean showCustomer) {
        this(data);
        this.showCustomer = showCustomer;
    }

    @Override
    public void convert(BaseViewHolder helper, BarCodeGoods item) {
        //商品图片
        ImageView ivGoods = helper.getView(R.id.goods_img);
        // Only the first photo from the image string is shown.
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getGoodsImg()), ivGoods);
        //商品编码
        helper.setText(R.id.goods_code, item.getBarcode() != null ? String.valueOf(item.getBarcode()) : null);
        //商品名称
        helper.setText(R.id.goods_name, item.getGoodsName());
        //进货价
        helper.setText(R.id.purchase_price, StringFormatUtils.xmlStrFormat(item.getCostPrice().toString(), R.string.param_purchase_price));
        //销售价
        helper.setText(R.id.sale_price, StringFormatUtils.xmlStrFormat(item.getSalePrice().toString(), R.string.param_sale_price));
        //库存
        helper.setText(R.id.goods_stock, StringFormatUtils.xmlStrFormat(String.valueOf(item.getStock()), R.string.param_stock));
        //编辑商品
        helper.addOnClickListener(R.id.goods_edit);
        //删除商品
        helper.addOnClickListener(R.id.goods_delete);
        //显示编辑
        helper.setGone(R.id.edit_layout, item.getEdit());
        //显示更多
        helper.addOnClickListener(R.id.show_more_change);
        // showMore drives both the toggle's label and the visibility of the details section, so
        // the two always agree.
        helper.setText(R.id.show_more_change, item.getShowMore() ? "隐藏更多" : "更多信息");
        helper.setGone(R.id.more_layout, item.getShowMore());
        helper.setGone(R.id.show_more_change, !showCustomer);
        helper.setGone(R.id.edit_r_layout, !showCustomer);

        helper.setGone(R.id.customer_layout,showCustomer);
        if (showCustomer){
            helper.setText(R.id.customer_goods_name,item.getGoodsName());
            helper.setText(R.id.customer_goods_stock, StringFormatUtils.xmlStrFormat(String.valueOf(item.getStock()), R.string.param_stock));
            helper.setText(R.id.customer_sale_price,StringFormatUtils.xmlStrFormat(item.getSalePrice().toString(), R.string.param_price));
        }

        // Clicking the toggle flips showMore on the item and redraws the whole list, which reruns
        // convert and updates both the label and the section.
        helper.getView(R.id.show_more_change).setOnClickListener(v -> {
            item.setShowMore(!item.getShowMore());
            notifyDataSetChanged();
        });

        // Producer time is stored as JSON. When parsing gives null, the shelf life shows the
        // placeholder.
        RequestDate requestDate = GsonUtil.jsonToBean(item.getProducerTime(), RequestDate.class);
        if (requestDate != null) {
            //保质期
            String dateNumber = requestDate.getDateNumber();
            String dataUnit = requestDate.getDateUnit();
            String shelfTime = "";
            // Both number and unit must be non-empty; a number "12" is joined directly to the unit
            // text with no space, while a number without a unit falls back to the placeholder.
            if (!TextUtils.isEmpty(dateNumber) && !TextUtils.isEmpty(dataUnit)) {
                shelfTime = dateNumber + dataUnit;
            } else {
                shelfTime = "暂无";
            }
            helper.setText(R.id.goods_shelf_life, StringFormatUtils.xmlStrFormat(shelfTime, R.string.param_shelf_life));
        } else {
            helper.setText(R.id.goods_shelf_life, StringFormatUtils.xmlStrFormat("暂无", R.string.param_shelf_life));
        }

        //生产商
        String producerName = item.getProducerName();
        // A null or empty producer name shows the same placeholder as a missing shelf life.
        if (TextUtils.isEmpty(producerName)) {
            producerName = "暂无";
        }
        helper.setText(R.id.goods_manufacturer, StringFormatUtils.xmlStrFormat(producerName, R.string.param_manufacturer));
        //商品描述
        helper.setText(R.id.goods_description, item.getGoodsDescription());
    }
}
