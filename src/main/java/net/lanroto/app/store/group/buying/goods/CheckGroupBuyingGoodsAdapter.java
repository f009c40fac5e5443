/*
 * Draws one goods cell for the read-only grid: the first photo, the name, the price, and a
 * progress bar with its percent text. The class is marked deprecated.
 */
package net.lanroto.app.store.group.buying.goods;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.widget.BarPercentView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.spellpurchase.bean.GroupBuyingGoods;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import net.lanroto.app.store.R;

@Deprecated
public class CheckGroupBuyingGoodsAdapter extends BaseQuickAdapter<GroupBuyingGoods, BaseViewHolder> {

    public CheckGroupBuyingGoodsAdapter(@Nullable List<GroupBuyingGoods> data) {
        super(R.layout.item_check_group_buying_goods, data);

    }

    @Override
    public void convert(BaseViewHolder helper, GroupBuyingGoods goods) {
        ImageView mCover = helper.getView(R.id.cover);
        // Only the first photo from the goods image field is shown.
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(goods.getGoodsImg()), mCover);
        helper.setText(R.id.goods_name, goods.getGoodsName());
        // The raw price is placed into the param_price string, then styled using the sizes 10 and
        // 16.
        String price = StringFormatUtils.xmlStrFormat(String.valueOf(goods.getGroupBuyPrice()), R.string.param_price);
        helper.setText(R.id.goods_price, SpannableUtils.humpRmbPrice(price, 10, 16));
        // Scales the rate to a percent and cuts it to two places without rounding. For example,
        // 0.12345 becomes 12.345, then 12.34, and is shown as "12.34%".
        BigDecimal progressRate = goods.getProgressRate().multiply(new BigDecimal(100)).setScale(2, RoundingMode.DOWN);
        BarPercentView mPercentView = helper.getView(R.id.percent_view);
        // The bar and the text label show the same truncated value.
        mPercentView.setPercentage(progressRate.floatValue());
        helper.setText(R.id.progress_percent, progressRate + "%");
    }
}
