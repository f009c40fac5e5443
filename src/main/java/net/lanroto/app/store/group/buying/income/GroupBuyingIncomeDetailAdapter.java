/*
 * Shows one card per group-buying order and routes taps on three child buttons: opening the order
 * detail, dialling the user after a confirm dialog, or opening the logistics screen for a result.
 * The tapped row's position is held in operatePosition until updateOrderShipInfo copies the
 * returned shipping fields onto that row's item and resets it to -1. That result has to arrive
 * before another logistics tap overwrites the position.
 */
package net.lanroto.app.store.group.buying.income;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.common.utils.ExtraAppUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.retrofit.expand.BaseRequestQuickAdapter;

import company.business.base.bean.UserAddress;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;
import net.lanroto.app.store.group.buying.GroupBuyingUserOrderState;
import net.lanroto.app.store.group.buying.logistics.GroupBuyingLogisticsActivity;
import net.lanroto.app.store.group.buying.orderform.GroupBuyingUserOrderDetailActivity;

public class GroupBuyingIncomeDetailAdapter extends BaseRequestQuickAdapter<GroupBuyingOrderForm, BaseViewHolder> implements BaseQuickAdapter
  .OnItemChildClickListener {
  /**
   * -1 marks that no row is waiting for a logistics result.
   */
  public int operatePosition = -1;
  
  public GroupBuyingIncomeDetailAdapter(@Nullable List<GroupBuyingOrderForm> data) {
    super(R.layout.item_group_buying_income_detail, data);
    // The adapter is its own child-click listener, so onItemChildClick sees only the ids
    // registered with addOnClickListener in convert.
    setOnItemChildClickListener(this);
  }
  
  @Override
  public void convert(BaseViewHolder helper, GroupBuyingOrderForm item) {
    // These three ids are registered on every bind; without this their taps never reach
    // onItemChildClick.
    helper.addOnClickListener(R.id.check_goods_detail, R.id.call_user, R.id.update_logistics);
    
    helper.setText(R.id.user_phone, StringFormatUtils.formatMobileStr(item.getUserPhone()));
    helper.setText(R.id.order_time, item.getAddTime());
    helper.setText(R.id.order_progress, GroupBuyingUserOrderState.description(item.getStatus()));
    helper.setText(R.id.order_number, String.valueOf(item.getOrderNumber()));
    helper.setText(R.id.order_price, StringFormatUtils.xmlStrFormat(String.valueOf(item.getTotalPrice()), R.string.param_price));
    // An empty or null content string shows a fixed placeholder text instead of a blank line.
    helper.setText(R.id.goods_info, TextUtils.isEmpty(item.getGoodsInfoContent()) ? "无" : item.getGoodsInfoContent());
    helper.setText(R.id.store_goods_info, TextUtils.isEmpty(item.getStoreGoodsInfoContent()) ? "无" : item.getStoreGoodsInfoContent());
    helper.setText(R.id.send_type, item.sendTypeDes());
    // The logistics button is visible only when send type is 2, source goods type is 10 and status
    // is 30; for example send type 2 with status 20 hides it.
    helper.setGone(R.id.update_logistics, item.getSendType() == 2 && item.getSourceGoodsType() == 10 && item.getStatus() == 30);
    
    // The user info block is shown only for send type 2, and its two lines are filled only when
    // the address is non-null; otherwise they are not set here.
    helper.setGone(R.id.user_info_group, item.getSendType() == 2);
    if(item.getSendType() == 2) {
      UserAddress addressData = item.getAddress();
      if(addressData != null) {
        helper.setText(R.id.user_info, addressData.getUserName() + "   " + addressData.getPhone());
        helper.setText(R.id.user_address, addressData.getAreaInfo() + addressData.getAddress());
      }
    }
  }
  
  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    final GroupBuyingOrderForm item = getItem(position);
    // A position with no item ends the click without any action.
    if(item == null) return;
    switch(view.getId()) {
      case R.id.check_goods_detail:
        UIUtils.openActivity(mContext, GroupBuyingUserOrderDetailActivity.class, "order_number", item.getOrderNumber());
        break;
      case R.id.call_user:
        // The dialler is started only from the dialog's confirm callback.
        showDialog(v -> mContext.startActivity(ExtraAppUtils.callPhoneDial(item.getUserPhone())), "是否联系用户？");
        break;
      case R.id.update_logistics:
        //更新物流信息
        operatePosition = position;
        GroupBuyingOrderForm nData = new GroupBuyingOrderForm();
        nData.setOrderNumber(item.getOrderNumber());
        nData.setShipCode(item.getShipCode());
        nData.setShipCompany(item.getShipCompany());
        nData.setShipName(item.getShipName());
        
        // The row's item is passed under "order_data", the key GroupBuyingLogisticsActivity reads
        // in initSuccessView.
        UIUtils.openActivityForResult((Activity) mContext, GroupBuyingLogisticsActivity.class, "order_data", item);
        break;
      default:
        break;
    }
  }
  
  /**
   * Copies ship code, company and name from the returned form onto the item at operatePosition,
   * only when both are non-null and the order numbers are equal; for example, row order "A1" with
   * returned "A1" is updated, while returned "B2" leaves it unchanged. The view is not refreshed
   * here.
   */
  public void updateOrderShipInfo(GroupBuyingOrderForm nData) {
    GroupBuyingOrderForm data = getItem(operatePosition);
    if(data != null && nData != null) {
      if(data.getOrderNumber() != null && data.getOrderNumber().equals(nData.getOrderNumber())) {
        data.setShipCode(nData.getShipCode());
        data.setShipCompany(nData.getShipCompany());
        data.setShipName(nData.getShipName());
      }
    }
    // The reset happens whether or not anything was copied, so an old position is not reused for a
    // later result.
    operatePosition = -1;
  }
}
