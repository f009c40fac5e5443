/*
 * Shows floor goods in a list, one row each with the first main photo, the name and a formatted
 * sale price, and opens a goods detail screen when a row is tapped. The constructor registers the
 * adapter as its own item click listener. convert fills each row, and onItemClick reads the same
 * item back by position and passes its id under the key goods_id.
 */
package net.lanroto.app.store.mall.floor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.common.bean.FloorGoodsInfo;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.details.GoodsDetailShowView;

public class FloorHorGoodsAdapter extends BaseQuickAdapter<FloorGoodsInfo, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    public FloorHorGoodsAdapter(@Nullable List<FloorGoodsInfo> floorList) {
        super(R.layout.item_floor_hor_goods, floorList);
        // Because the adapter registers itself here, callers need no setup for taps; setting
        // another item click listener later would replace the detail navigation.
        setOnItemClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder helper, FloorGoodsInfo item) {
        ImageView img = helper.getView(R.id.goods_img);
        // Only the photo that GoodsPhotoSplit returns as the first one from the main photo field
        // is loaded into the row.
        String photh = GoodsPhotoSplit.getFirstPhoto(item.getGoodsMainPhoto());
        GlideHelper.displayImage(mContext, photh, img);
        helper.setText(R.id.goods_name, item.getGoodsName());
        // The sale price text is put into the R.string.param_price format resource through
        // StringFormatUtils.xmlStrFormat.
        helper.setText(R.id.goods_price,
                StringFormatUtils.xmlStrFormat(item.getSalePrice().toString(), R.string.param_price));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FloorGoodsInfo item = getItem(position);
        // If no item exists at the tapped position, the tap does nothing.
        if (item != null) {
            UIUtils.openActivity(mContext, GoodsDetailShowView.getGoodsDetailActivity(), "goods_id", item.getId());
        }
    }
}
