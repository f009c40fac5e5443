/*
 * Fills each income row with its time, type, group-buying order number and amounts, formatted
 * through the price string resource. Tapping a row opens the income detail screen for that row.
 * The adapter registers itself as its own item click listener in the constructor, so callers need
 * not set one.
 */
package net.lanroto.app.store.group.buying.income;

import android.view.View;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingIncome;

/**
 * 拼购金额列表
 */
@Deprecated
public class GroupBuyingIncomeAdapter extends BaseQuickAdapter<GroupBuyingIncome, BaseViewHolder>
    implements BaseQuickAdapter.OnItemClickListener {

  public boolean isSeller;

  public GroupBuyingIncomeAdapter(@Nullable List<GroupBuyingIncome> data, boolean isSeller) {
    super(R.layout.item_group_buying_earnings, data);
    setOnItemClickListener(this);
    this.isSeller = isSeller;
  }

  @Override
  public void convert(BaseViewHolder helper, GroupBuyingIncome item) {
    // The sales, platform and self-operated totals are turned into text with toString and are not
    // checked for null, so each item must carry all three.
    helper.setText(R.id.add_time, item.getAddTime());
    helper.setText(R.id.income_type, item.getRebateInfoDes());
    // 订单号
    helper.setText(
        R.id.group_buying_order_number, String.valueOf(item.getGroupBuyingListId()));
    // 销售总额
    helper.setText(
        R.id.item_total_earnings,
        StringFormatUtils.xmlStrFormat(
            item.getStoreTotalAmount().toString(), R.string.param_price));
    // 平台商品总额
    helper.setText(
        R.id.platform_total_price,
        StringFormatUtils.xmlStrFormat(
            item.getPlatGoodsTotalPrice().toString(), R.string.param_price));
    // 平台商品收益
    if (item.getStorePgAmount() != null) {
      // When an earnings amount is null, this view's text is left as it was.
      helper.setText(
          R.id.platform_earnings,
          StringFormatUtils.xmlStrFormat(
              item.getStorePgAmount().toString(), R.string.param_price));
    }
    // 自营商品总额
    helper.setText(
        R.id.self_goods_total_price,
        StringFormatUtils.xmlStrFormat(
            item.getStoreGoodsTotalPrice().toString(), R.string.param_price));
    // 自营商品收益
    if (item.getStoreSgAmount() != null) {
      helper.setText(
          R.id.self_goods_earnings,
          StringFormatUtils.xmlStrFormat(
              item.getStoreSgAmount().toString(), R.string.param_price));
    }
    // In this adapter's setGone the flag means visible. The group shows only for sellers whose row
    // has both earnings amounts; a seller row with a null platform amount hides it.
    helper.setGone(
        R.id.seller_income_group,
        isSeller && item.getStorePgAmount() != null && item.getStoreSgAmount() != null);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // getItem gives null for a position outside the data, and the tap is then ignored.
    GroupBuyingIncome bean = getItem(position);
    if (bean == null) {
      return;
    }
    // The detail screen reads order_number as a long and treats -1, its default, as no order.
    UIUtils.openActivity(mContext, GroupBuyingIncomeDetailActivity.class, "order_number", bean.getGroupBuyingListId());
  }
}
