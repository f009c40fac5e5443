/*
 * Builds a fixed wallet menu of seven entries and shows each as an icon-and-title row; tapping a
 * row opens the activity stored in its MenuData. The constructor fills the list first and then
 * registers the click handler, and convert reads only the icon and title of each bound row. The
 * first five entries all open StoreWalletDetailActivity and differ only in the type and title in
 * their Bundle.
 */
package net.lanroto.app.store.wallet;

import android.customize.module.base.MenuData;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.gift.pack.payment.discount.PaymentSlipDiscountActivity;
import net.lanroto.app.store.wallet.subsidy.bill.SubsidiesBillActivity;

/**
 * 钱包 功能adapter
 */
public class StoreWalletMenuOldAdapter extends BaseQuickAdapter<MenuData, BaseViewHolder> {

    public StoreWalletMenuOldAdapter() {
        super(R.layout.item_store_wallet);
        initData();

        // Rows whose activity is null do nothing; when param is set it is passed to
        // UIUtils.openActivity, otherwise the activity is opened without it. For example, tapping
        // position 1 opens StoreWalletDetailActivity with type CROSS_INCOME and the cross-income
        // title.
        setOnItemClickListener((adapter, view, position) -> {
            MenuData item = getItem(position);
            if (null != item && null != item.activity) {
                if (null != item.param) {
                    UIUtils.openActivity(mContext, item.activity, item.param);
                } else {
                    UIUtils.openActivity(mContext, item.activity);
                }
            }
        });
    }

    private void initData() {
        List<MenuData> data = new ArrayList<>();

        // Each detail entry gets its own Bundle: a title read from the same string resource as its
        // menu label, and a type constant from StoreWalletDetailActivity that tells the five
        // entries apart.
        Bundle pay_for_goods = new Bundle();
        pay_for_goods.putString("title", ResUtils.string(R.string.des_payment_for_goods));
        pay_for_goods.putInt("type", StoreWalletDetailActivity.STORE_SUBSIDY);
        //货款
        data.add(new MenuData(R.string.des_payment_for_goods, R.drawable.ic_payment_for_goods, StoreWalletDetailActivity.class, pay_for_goods));
        Bundle cross = new Bundle();
        cross.putString("title", ResUtils.string(R.string.des_cross_income));
        cross.putInt("type", StoreWalletDetailActivity.CROSS_INCOME);
        //跨境收益
        data.add(new MenuData(R.string.des_cross_income, R.drawable.ic_cross_income, StoreWalletDetailActivity.class, cross));
        Bundle offline = new Bundle();
        offline.putString("title", ResUtils.string(R.string.des_offline_integral));
        offline.putInt("type", StoreWalletDetailActivity.OFFLINE_INTEGRAL);
        //线下积分
        data.add(new MenuData(R.string.des_offline_integral, R.drawable.ic_offline_integral, StoreWalletDetailActivity.class, offline));
        Bundle mall_subsidy = new Bundle();
        mall_subsidy.putString("title", ResUtils.string(R.string.des_mall_subsidy));
        mall_subsidy.putInt("type", StoreWalletDetailActivity.MALL_SUBSIDY);
        //商城补贴
        data.add(new MenuData(R.string.des_mall_subsidy, R.drawable.ic_mall_subsidy, StoreWalletDetailActivity.class, mall_subsidy));
        Bundle contribution = new Bundle();
        contribution.putString("title", ResUtils.string(R.string.des_contribution_points));
        contribution.putInt("type", StoreWalletDetailActivity.CONTRIBUTION_POINTS);
        //贡献分
        data.add(new MenuData(R.string.des_contribution_points, R.drawable.ic_contribution_points, StoreWalletDetailActivity.class, contribution));
        // The last two entries carry no Bundle, so the click handler opens them through the branch
        // without parameters.
        data.add(new MenuData(R.string.des_payment_slip_discount, R.drawable.ic_payment_slip_discount, PaymentSlipDiscountActivity.class));
        //补贴对账
        data.add(new MenuData(R.string.des_subsidies_for_reconciliation, R.drawable.ic_gift_pack_1, SubsidiesBillActivity.class));

        // setNewData replaces any earlier list, so the adapter holds exactly these seven entries
        // in this order.
        setNewData(data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MenuData menuData) {
        // The activity and param fields are not used here; only the click handler reads them.
        holder.setImageResource(R.id.icon, menuData.icon);
        holder.setText(R.id.title, menuData.title);
    }

}
