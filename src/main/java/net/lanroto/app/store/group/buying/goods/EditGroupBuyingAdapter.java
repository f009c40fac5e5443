/*
 * Renders a store's group-buying goods in an editable list: photo, name, price, and minimum order
 * with unit. A status label and delete and edit buttons are shown or hidden according to the audit
 * status and display flag. Delete and edit are registered as child clicks, so the owning screen
 * handles them.
 */
package net.lanroto.app.store.group.buying.goods;

import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.spellpurchase.bean.GroupBuyingGoods;

import java.util.List;

import net.lanroto.app.store.R;

public class EditGroupBuyingAdapter extends BaseQuickAdapter<GroupBuyingGoods, BaseViewHolder> {

    public EditGroupBuyingAdapter(@Nullable List<GroupBuyingGoods> data) {
        super(R.layout.item_edit_group_buying_o2o_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBuyingGoods item) {

        ImageView cover = helper.getView(R.id.cover);
        String url;
        url = GoodsPhotoSplit.getFirstPhoto(item.getGoodsImg());
        GlideHelper.displayImage(mContext, url, cover);
        helper.setText(R.id.goods_name, item.getGoodsName());
        Spanned goodsPrice = new SpannableString(StringFormatUtils.xmlStrFormat(String.valueOf(item.getGroupBuyPrice()),
                R.string.param_price));
        Spanned stringSpanned = SpannableUtils.humpRmbPrice(goodsPrice, 10, 16);
        helper.setText(R.id.goods_price, stringSpanned);
        helper.setText(R.id.group_buying_min_count, "起订量：" + item.getLeastCount() + " " + item.getUnit());

        int auditStatus = item.getAuditStatus();
        boolean showState = false;
        boolean showDelete = false;
        // The label appears whenever the item is not approved or not displayed. For example,
        // approved and displayed shows no label, while approved but not displayed shows the label.
        if ((auditStatus != GroupBuyingGoodsState.SUCCESS) || !item.getDisplay()) {
            showState = true;
        }
        // Delete and edit appear only for approved or refused items, so items still in review
        // cannot be changed. setGone here takes a "visible" flag, so true shows the view.
        if (auditStatus == GroupBuyingGoodsState.SUCCESS ||
                auditStatus == GroupBuyingGoodsState.REFUSE) {
            showDelete = true;
        }
        helper.setGone(R.id.state, showState);
        helper.setGone(R.id.delete, showDelete);
        helper.setGone(R.id.edit, showDelete);
        helper.addOnClickListener(R.id.delete, R.id.edit);
        if (showState) {
            // A hidden item shows "已下架" whatever its audit status; otherwise the audit description
            // is shown, which is reached only for in-review or refused items.
            String state = item.getDisplay() ? GroupBuyingGoodsState.description(auditStatus) : "已下架";
            helper.setText(R.id.state, state);
        }
    }
}
