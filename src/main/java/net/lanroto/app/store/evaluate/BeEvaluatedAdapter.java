package net.lanroto.app.store.evaluate;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.OrderformItem;

/**
 * One row per order item: the first goods photo, the goods name, and an evaluate button registered
 * for child clicks.
 */
public class BeEvaluatedAdapter extends BaseQuickAdapter<OrderformItem, BaseViewHolder> {

    public BeEvaluatedAdapter(@Nullable List data) {
        super(R.layout.item_be_evaluated, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderformItem item) {

        final ImageView avatar = helper.getView(R.id.goods_img);
        // Only the first photo from getGoodsPhoto() is shown.
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getGoodsPhoto()), avatar);
        helper.setText(R.id.goods_name, item.getGoodsName());
        helper.addOnClickListener(R.id.to_evaluate);
    }
}
