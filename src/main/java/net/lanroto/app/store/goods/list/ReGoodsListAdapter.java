/*
 * Renders Goods rows from item_goods: the first main photo, the name, a formatted sales count and
 * a price whose parts are drawn at different sizes. The adapter registers itself as its own
 * item-click listener, so tapping a row opens the goods detail screen with that row's id under
 * "goods_id".
 */
package net.lanroto.app.store.goods.list;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.base.bean.Goods;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.details.GoodsDetailShowView;

public class ReGoodsListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements BaseQuickAdapter
    .OnItemClickListener {

    public ReGoodsListAdapter(@Nullable List<Goods> data) {
        super(R.layout.item_goods, data);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder helper, Goods item) {
        ImageView goodsImg = helper.getView(R.id.goodsImg);
        GlideHelper.displayImage(mContext,
            GoodsPhotoSplit.getFirstPhoto(item.getGoodsMainPhoto()),
            goodsImg, GlideOptionUtils.getGoodsBannerOption());

        helper.setText(R.id.goodsName, item.getGoodsName());
        helper.setText(R.id.goodsSaleCount,
            StringFormatUtils.xmlStrFormat(String.valueOf(item.getSaleCount()),
                R.string.param_sales_volume_2));
        SpannableString span = new SpannableString(StringFormatUtils.xmlStrFormat(item
            .getSalePrice()
            .toString(), R.string.param_price));
        String spanToStr = span.toString();
        // Character 0 is set at 10dp, characters from 1 up to the first '.' at 16dp, and the '.'
        // through the end at 10dp again; the true flag makes the sizes dp, not pixels. For
        // example, a seven-character string with '.' at index 4 gets large indices 1 to 3 and
        // small indices 4 to 6. The formatted text needs a '.' after its first character for these
        // ranges to hold.
        span.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(16, true), 1, spanToStr.indexOf("."), Spannable
            .SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(10, true), spanToStr.indexOf("."), spanToStr.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.goodsPrice, span);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Goods             goods  = getItem(position);
        // getItem gives null for a position outside the data, and such a click does nothing.
        if (goods != null) {
            UIUtils.openActivity(mContext, GoodsDetailShowView.getGoodsDetailActivity(),
                "goods_id", goods.getId());
        }
    }


}
