/*
 * Binds each EveryDayOverview record to one row of the item_every_day_overview layout in a
 * BaseQuickAdapter list. convert writes the date and every income figure into its own TextView as
 * text, then sets the payment-for-goods row's visibility from the seller flag. That flag is read
 * from UserCache once, when the adapter is built, so a later change of user type does not reach an
 * adapter that already exists.
 */
package net.lanroto.app.store.wallet.income.assets.overview;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.user.UserCache;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.EveryDayOverview;

@Deprecated
public class EveryDayOverviewAdapter extends BaseQuickAdapter<EveryDayOverview, BaseViewHolder> {

    // User type 2 is a seller account
    public boolean isSeller = UserCache.getUserType() == 2;

    /**
     * The nullable list goes straight to the base adapter along with the row layout, and the
     * fragment later appends rows to it one day at a time.
     */
    public EveryDayOverviewAdapter(@Nullable List<EveryDayOverview> list) {
        super(R.layout.item_every_day_overview, list);
    }

    @Override
    public void convert(BaseViewHolder holder, EveryDayOverview item) {
        // The date is not part of the server data; the fragment stamps it onto the item before
        // adding it.
        holder.setText(R.id.time, item.getDate());
        holder.setText(R.id.day_total_amount, String.valueOf(item.getTotalFee()));
        holder.setText(R.id.upgrade_amount, String.valueOf(item.getUpgradeIncome()));
        holder.setText(R.id.cash_consume_amount, String.valueOf(item.getCashIncome()));

        holder.setText(R.id.recommend_upgrade_amount, String.valueOf(item.getProIncome()));
        holder.setText(R.id.little_micro_amount, String.valueOf(item.getvIncome()));
        holder.setText(R.id.integral_consume_amount, String.valueOf(item.getIntegralPay()));

        holder.setText(R.id.thaw_amount, String.valueOf(item.getUnfreeIncome()));
        holder.setText(R.id.share_amount, String.valueOf(item.getShareIncome()));
        holder.setText(R.id.mall_amount, String.valueOf(item.getMallIncome()));

        holder.setText(R.id.o2o_amount, String.valueOf(item.getO2oIncome()));
        holder.setText(R.id.payment_for_goods_amount, String.valueOf(item.getPaymentIncome()));
        holder.setText(R.id.ad_amount, String.valueOf(item.getAdmachineAdIncome()));

        holder.setText(R.id.group_buying_amount, String.valueOf(item.getGroupBuyIncome()));
        holder.setText(R.id.invite_earnings, String.valueOf(item.getInviteAdRewardIncome()));

        // Only this payment-for-goods row depends on the account type, so seller and non-seller
        // accounts see different sets of rows.
        holder.setGone(R.id.payment_for_goods_amount_layout, isSeller);
    }
}
