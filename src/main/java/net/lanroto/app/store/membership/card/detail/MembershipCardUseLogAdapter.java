/*
 * Binds one membership-card usage record to a list row: the user's avatar as a circle, the order
 * number and nickname, the usage time, and a price line built from the price and the deducted
 * amount.
 */
package net.lanroto.app.store.membership.card.detail;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.store.bean.MembershipCardUser;

import net.lanroto.app.store.R;

public class MembershipCardUseLogAdapter extends BaseQuickAdapter<MembershipCardUser, BaseViewHolder> {

    public MembershipCardUseLogAdapter() {
        // Every row inflates the same item layout, and convert fills it for each record.
        super(R.layout.item_membership_card_use_records);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MembershipCardUser userLog) {
        ImageView avatarIv = baseViewHolder.getView(R.id.avatar);
        GlideHelper.displayImage(mContext, userLog.getUserPhoto(), avatarIv, GlideOptionUtils.getCircleUserOption());

        baseViewHolder.setText(R.id.order_number, StringFormatUtils.xmlStrFormat(String.valueOf(userLog.getOrderNumber()), R.string.param_order_number));
        baseViewHolder.setText(R.id.name, userLog.getNickName());
        baseViewHolder.setText(R.id.time, "使用时间：" + userLog.getAddTime());

        // The price is first run through a string-resource format. The deduction is then appended
        // in parentheses.
        String price = StringFormatUtils.xmlStrFormat(userLog.getPrice().toString(), R.string.param_price).toString();
        String priceInfo = price + "（优惠" + userLog.getDeductPrice() + "）";
        // The whole combined string, not just the price, goes to the span helper together with the
        // two size values.
        baseViewHolder.setText(R.id.price_info, SpannableUtils.symbolHumpRmbPrice(priceInfo, 12, 15));
    }
}
