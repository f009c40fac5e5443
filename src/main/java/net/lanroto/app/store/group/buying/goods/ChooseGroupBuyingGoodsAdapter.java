/*
 * Binds group-buying goods into the rows of a selection list. Each row shows the first photo, the
 * name, the minimum order, the purchase limit, the stock, a styled price, and a checkbox that
 * mirrors the item's check flag. The isStore flag, fixed in the constructor, decides which image
 * and stock fields are read, so one adapter serves both goods sources. A rebind that carries a
 * payload re-syncs only the checkbox and skips the full row.
 */
package net.lanroto.app.store.group.buying.goods;

import android.text.SpannableString;
import android.text.Spanned;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.spellpurchase.bean.GroupBuyingGoods;

import java.util.List;

import net.lanroto.app.store.R;

public class ChooseGroupBuyingGoodsAdapter extends BaseQuickAdapter<GroupBuyingGoods, BaseViewHolder> {

    /**
     * Set once in the constructor; true reads goodsImg and stock, false reads goodsMainPhoto and
     * goodsStock.
     */
    public boolean isStore;
    /**
     * Payload value for a partial item refresh. onBindViewHolder never checks which value it is:
     * any non-empty payload list takes the checkbox-only path.
     */
    public static final int CHECK_CHANGE_PAYLOAD = 1;

    public ChooseGroupBuyingGoodsAdapter(@Nullable List<GroupBuyingGoods> data, boolean isStore) {
        super(R.layout.item_choose_group_buying_goods, data);
        this.isStore = isStore;
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBuyingGoods item) {

        ImageView cover = helper.getView(R.id.cover);
        String url;
        if (isStore) {
            url = GoodsPhotoSplit.getFirstPhoto(item.getGoodsImg());
        } else {
            url = GoodsPhotoSplit.getFirstPhoto(item.getGoodsMainPhoto());
        }
        // Only the first photo of the item's photo field is loaded, with a rounded option of 3.
        GlideHelper.displayImage(mContext, url, cover, GlideOptionUtils.getRoundOption(3));

        helper.setText(R.id.goods_name, item.getGoodsName());
        helper.setText(R.id.least_count, "起订量:" + item.getLeastCount());
        helper.setText(R.id.max_buy_count, "限购:" + item.getLargeCount());
        helper.setText(R.id.stock, "库存:" + (isStore ? item.getStock() : item.getGoodsStock()));

        // The price is formatted through the param_price string resource, then restyled by
        // humpRmbPrice with the sizes 10 and 16.
        Spanned goodsPrice = new SpannableString(StringFormatUtils.xmlStrFormat(String.valueOf(item.getGroupBuyPrice()), R.string.param_price));
        Spanned stringSpanned = SpannableUtils.humpRmbPrice(goodsPrice, 10, 16);
        helper.setText(R.id.goods_price, stringSpanned);

        // Disabled so the user cannot toggle it directly; its state comes only from the item's
        // check flag.
        helper.setEnabled(R.id.checkbox, false);
        helper.setChecked(R.id.checkbox, item.getCheck());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind through convert. A non-empty list only copies
        // the item's check flag into the checkbox, which avoids reloading the image.
        if (payloads.isEmpty()) {   // 若有效负载为空，则直接刷新整个Item
            super.onBindViewHolder(holder, position, payloads);
        } else { // 局部刷新
            GroupBuyingGoods bean = getItem(position);
            CheckBox checkBox = holder.getView(R.id.checkbox);
            checkBox.setChecked(bean.getCheck());
        }
    }
}
