/*
 * Fills item_acceptance_goods rows, one per GroupBuyingOrderGoods: a rounded cover image, the
 * goods name and a formatted count. The rows are plain display and register no click listeners.
 */
package net.lanroto.app.store.group.buying;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingOrderGoods;

public class AcceptanceGoodsAdapter extends BaseQuickAdapter<GroupBuyingOrderGoods, BaseViewHolder> {

    public AcceptanceGoodsAdapter(@Nullable List<GroupBuyingOrderGoods> data) {
        super(R.layout.item_acceptance_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBuyingOrderGoods item) {
        ImageView view = helper.getView(R.id.cover);
        // The goods photo field is passed through GoodsPhotoSplit.getFirstPhoto, so only one
        // picture is shown even when several are stored; the round option uses radius 4.
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getGoodsPhoto()), view,
                GlideOptionUtils.getRoundOption(4));
        helper.setText(R.id.goods_name, item.getGoodsName());
        // The count is turned into a string and placed into the param_goods_number template, e.g.
        // a count of 3 is inserted as "3".
        helper.setText(R.id.goods_count, StringFormatUtils.xmlStrFormat(String.valueOf(item.getGoodsCount()),
                R.string.param_goods_number));
    }
}
