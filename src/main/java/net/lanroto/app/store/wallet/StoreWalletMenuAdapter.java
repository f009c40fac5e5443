/*
 * Shows a fixed two-item wallet menu as a list, each row an icon and a title, and opens the item's
 * activity when a row is tapped. The constructor fills the items through initData, so the adapter
 * already holds its data before it is attached. The click listener forwards the item's param only
 * when one is set.
 */
package net.lanroto.app.store.wallet;

import android.customize.module.base.MenuData;

import androidx.annotation.NonNull;

import com.android.common.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.wallet.subsidy.bill.SubsidiesBillActivity;

/**
 * 功能节点
 */
public class StoreWalletMenuAdapter extends BaseQuickAdapter<MenuData, BaseViewHolder> {

  public StoreWalletMenuAdapter() {
    super(R.layout.item_store_wallet);
    initData();
    setOnItemClickListener((adapter, view, position) -> {
      MenuData data = getItem(position);
      // A null item, or one without an activity class, is ignored on tap.
      if (data != null && data.activity != null) {
        // param is optional and is forwarded only when it is set.
        if (data.param != null) {
          UIUtils.openActivity(mContext, data.activity, data.param);
        }else {
          UIUtils.openActivity(mContext, data.activity);
        }
      }
    });
  }

  private void initData() {
    List<MenuData> menuData = new ArrayList<>();
    menuData.add(new MenuData(R.string.des_withdraw,R.drawable.ic_payment_for_goods, WithdrawalActivity.class));
    menuData.add(new MenuData(R.string.des_total_asset_record,R.drawable.ic_total_asset_record, SubsidiesBillActivity.class));

    // setNewData replaces any current items, so calling initData again would not duplicate the
    // menu.
    setNewData(menuData);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, MenuData item) {
    // icon and title are resource ids from the MenuData constructor, so both setters receive ids
    // rather than a drawable or a string.
    helper.setImageResource(R.id.icon, item.icon);
    helper.setText(R.id.title, item.title);
  }
}
