/*
 * Fills one item_release_ad row per MachineAd with its time, order number, approval state, day and
 * machine counts, start time, ad type, picture count and price. Rows waiting for payment show a
 * pay/cancel group and register those two buttons, so taps reach the adapter's child-click
 * listener. Every other row hides the group.
 */
package net.lanroto.app.store.ad.list;

import androidx.annotation.Nullable;

import com.android.common.utils.ResUtils;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.ad.machine.MachineAdType;
import company.business.api.ad.machine.bean.MachineAd;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.AdApproveState;

@Deprecated
public class ReleaseAdAdapter extends BaseQuickAdapter<MachineAd, BaseViewHolder> {

  public ReleaseAdAdapter(@Nullable List<MachineAd> data) {
    super(R.layout.item_release_ad, data);
  }

  @Override
  public void convert(BaseViewHolder helper, MachineAd item) {
    helper.setText(R.id.release_time, item.getAddTime());
    helper.setText(R.id.ad_order_number, String.valueOf(item.getOrderNumber()));
    helper.setText(R.id.release_state, AdApproveState.description(item.getStatus()));
    helper.setText(R.id.release_day_count, StringFormatUtils
        .xmlStrFormat(String.valueOf(item.getPlayDays()), R.string.param_x_days));
    helper.setText(R.id.ad_machine_count, StringFormatUtils
        .xmlStrFormat(String.valueOf(item.getMachineCount()), R.string.param_x_ad_machine));
    // As on the detail page, a reservation shows the chosen time; otherwise the fixed "after
    // approval" text is shown.
    helper.setText(R.id.reserve_release_time, item.getReservation() ? item.getChooseTime()
        : ResUtils.string(R.string.des_publish_immediately_after_approval_of_audit));
    // The label is the type description followed by the number of pieces SplitUtils returns for
    // the comma-separated pics string, then the counter suffix.
    helper.setText(R.id.ad_type, MachineAdType.description(item.getAdType())
        + SplitUtils.split(item.getPics(), ",").length + "个");
    helper.setText(R.id.payment_amount, StringFormatUtils.xmlStrFormat(String.valueOf(item.getTotalPrice()), R.string.param_price));
    // In this adapter library the boolean is the visible flag, so true shows the group.
    if (item.getStatus() == AdApproveState.WAIT_PAY) {
      helper.setGone(R.id.operate_group, true);
      helper.addOnClickListener(R.id.to_pay, R.id.cancel_order);
    } else {
      // Both branches set visibility because rows are recycled; a reused row that had shown the
      // group must hide it.
      helper.setGone(R.id.operate_group, false);
    }
  }
}
