/*
 * Renders each group-buying order goods entry as one row. A row shows a rounded cover image, the
 * name, the SKU, "x" plus the count, and a per-unit price derived from the entry's total.
 */
package net.lanroto.app.store.group.buying.orderform;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingOrderGoods;

public class GroupBuyingUserGoodsAdapter extends BaseQuickAdapter<GroupBuyingOrderGoods, BaseViewHolder> {

    public GroupBuyingUserGoodsAdapter(@Nullable List<GroupBuyingOrderGoods> data) {
        super(R.layout.item_group_buying_user_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBuyingOrderGoods item) {
        ImageView cover = helper.getView(R.id.cover);
        // Only the first photo from the goodsPhoto value is shown, with corners rounded by 4.
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getGoodsPhoto()), cover, GlideOptionUtils.getRoundOption(4));

        helper.setText(R.id.goods_name, item.getGoodsName());
        helper.setText(R.id.goods_sku, item.getGoodsSku());
        helper.setText(R.id.goods_count, "x" + item.getGoodsCount());

        // The unit price is totalPrice divided by the count, rounded down by the helper. A count
        // of zero or less skips the division and leaves the price at zero. For example, a total of
        // 9 with a count of 3 gives a unit price of 3, and a count of 0 shows 0.
        BigDecimal itemPrice = BigDecimal.ZERO;
        if (item.getGoodsCount() > 0) {
            itemPrice = BigDecimalUtils.divideRoundDown(item.getTotalPrice(), new BigDecimal(item.getGoodsCount()));
        }
        // The number is placed into the R.string.param_price template, then styled by humpRmbPrice
        // with the sizes 10 and 16.
        String priceStr = StringFormatUtils.xmlStrFormat(String.valueOf(itemPrice), R.string.param_price);
        helper.setText(R.id.goods_price, SpannableUtils.humpRmbPrice(priceStr, 10, 16));
    }
}
