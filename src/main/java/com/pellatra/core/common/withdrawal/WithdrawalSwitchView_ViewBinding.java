/*
 * Connects the dialog_cash views to a WithdrawalSwitchView. The constructor looks up each required
 * view, stores seven of them in the target's TextView fields and routes clicks on all eight to
 * target.onCashClick. The binding keeps its own references to the clickable views so unbind can
 * detach their listeners later. unbind may run only once: it clears the target's fields and every
 * listener, and a second call throws.
 */
package com.pellatra.core.common.withdrawal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class WithdrawalSwitchView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value marks the binding as
     * cleared.
     */
    public WithdrawalSwitchView target;

    /**
     * The views that carry click listeners are kept here, apart from the target's fields, so
     * unbind can still reach them after it clears those fields.
     */
    public View cashPromoteView;
    public View cashRedPackageView;
    public View cashCrossView;
    public View cashGoodsView;
    public View cashSmallChangeView;
    public View storeSubsidyView;
    public View cashProfitIncomeView;
    /**
     * cash_store_offline gets a listener but has no field in the target.
     */
    public View cashStoreOfflineView;

    /**
     * Each lookup uses findRequiredView, so a layout missing any of the eight ids fails here, and
     * the message string names the field or method that needed the view.
     */
    @UiThread
    public WithdrawalSwitchView_ViewBinding(final WithdrawalSwitchView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cash_promote, "field 'mCashPromote' and method 'onCashClick'");
        // castView checks that the found view is a TextView before storing it in the target field.
        target.mCashPromote = Utils.castView(view, R.id.cash_promote, "field 'mCashPromote'", TextView.class);
        cashPromoteView = view;
        // DebouncingOnClickListener suppresses a click that comes too soon after another one,
        // before calling onCashClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCashClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_red_package, "field 'mCashRedPackage' and method 'onCashClick'");
        target.mCashRedPackage = Utils.castView(view, R.id.cash_red_package, "field 'mCashRedPackage'", TextView.class);
        cashRedPackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCashClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_cross, "field 'mCashCross' and method 'onCashClick'");
        target.mCashCross = Utils.castView(view, R.id.cash_cross, "field 'mCashCross'", TextView.class);
        cashCrossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCashClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_goods, "field 'mCashGoods' and method 'onCashClick'");
        target.mCashGoods = Utils.castView(view, R.id.cash_goods, "field 'mCashGoods'", TextView.class);
        cashGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCashClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_small_change, "field 'mCashSmallChange' and method 'onCashClick'");
        target.mCashSmallChange = Utils.castView(view, R.id.cash_small_change, "field 'mCashSmallChange'", TextView.class);
        cashSmallChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCashClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_subsidy, "field 'mStoreSubsidy' and method 'onCashClick'");
        target.mStoreSubsidy = Utils.castView(view, R.id.store_subsidy, "field 'mStoreSubsidy'", TextView.class);
        storeSubsidyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCashClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_profit_income, "field 'mProfitIncome' and method 'onCashClick'");
        target.mProfitIncome = Utils.castView(view, R.id.cash_profit_income, "field 'mProfitIncome'", TextView.class);
        cashProfitIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCashClick(clicked);
            }
        });
        // Only the click is bound here; no field is assigned, so this view is used just for its
        // listener.
        view = Utils.findRequiredView(source, R.id.cash_store_offline, "method 'onCashClick'");
        cashStoreOfflineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCashClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalSwitchView target = this.target;
        // A second unbind throws IllegalStateException, which is why WithdrawalSwitchView nulls
        // its Unbinder after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is detached before its fields are cleared, so the binding counts as cleared
        // from this point on.
        this.target = null;

        target.mCashPromote = null;
        target.mCashRedPackage = null;
        target.mCashCross = null;
        target.mCashGoods = null;
        target.mCashSmallChange = null;
        target.mStoreSubsidy = null;
        target.mProfitIncome = null;

        // Removing the listeners drops each anonymous listener's reference to the target, since
        // every one of them calls target.onCashClick.
        cashPromoteView.setOnClickListener(null);
        cashPromoteView = null;
        cashRedPackageView.setOnClickListener(null);
        cashRedPackageView = null;
        cashCrossView.setOnClickListener(null);
        cashCrossView = null;
        cashGoodsView.setOnClickListener(null);
        cashGoodsView = null;
        cashSmallChangeView.setOnClickListener(null);
        cashSmallChangeView = null;
        storeSubsidyView.setOnClickListener(null);
        storeSubsidyView = null;
        cashProfitIncomeView.setOnClickListener(null);
        cashProfitIncomeView = null;
        cashStoreOfflineView.setOnClickListener(null);
        cashStoreOfflineView = null;
    }
}
