/*
 * Shows a dialog that lists withdrawal types and reports the one the user taps as a CashType code
 * through IWithdrawalType. ButterKnife inflates and binds the dialog view on the first
 * showCheckType call, and later calls reuse it. That binding supplies the TextView fields and
 * wires clicks to onCashClick. The activity lifecycle calls destroy on ON_DESTROY, which unbinds
 * the views and dismisses the dialog.
 */
package com.pellatra.core.common.withdrawal;

import android.app.Activity;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;

public class WithdrawalSwitchView implements LifecycleObserver {
    public Activity mContext;
    public CustomDialog dialog;
    public Unbinder bind;
    public View cashView;
    public IWithdrawalType iWithdrawalType;
    public DialogUtils dialogUtils;

    @BindView(R2.id.cash_promote)
    public TextView mCashPromote;
    @BindView(R2.id.cash_red_package)
    public TextView mCashRedPackage;
    @BindView(R2.id.cash_goods)
    public TextView mCashGoods;
    @BindView(R2.id.cash_cross)
    public TextView mCashCross;
    @BindView(R2.id.cash_small_change)
    public TextView mCashSmallChange;
    @BindView(R2.id.store_subsidy)
    public TextView mStoreSubsidy;
    @BindView(R2.id.cash_profit_income)
    public TextView mProfitIncome;

    public WithdrawalSwitchView(AppCompatActivity mContext, IWithdrawalType iWithdrawalType) {
        this.mContext = mContext;
        this.iWithdrawalType = iWithdrawalType;
        dialogUtils = new DialogUtils(mContext);
        // Registering with the activity lifecycle is what makes destroy run at ON_DESTROY.
        mContext.getLifecycle().addObserver(this);
    }

    public void showCheckType(boolean cancelable){
        // Inflation, binding and visibility setup happen only once; later calls reuse the same
        // dialog and its state.
        if(dialog == null){
            cashView = View.inflate(mContext, R.layout.dialog_cash, null);
            bind = ButterKnife.bind(this, cashView);
            showViewByVersionType();
            dialog = dialogUtils.createCustomViewDialog(cashView);
        }
        // Cancelability is applied on every call, so each caller can choose it, and show is
        // skipped while the dialog is already visible.
        dialog.setCancelable(cancelable);
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    private void showViewByVersionType() {
        // This only makes entries visible and never hides any, so an entry this branch does not
        // show keeps its layout default; cash_cross and cash_store_offline are not touched.
        if (AppConfig.versionTypeUser()) {
            mCashPromote.setVisibility(View.VISIBLE);
            mCashRedPackage.setVisibility(View.VISIBLE);
        } else {
            mCashGoods.setVisibility(View.VISIBLE);
            mCashSmallChange.setVisibility(View.VISIBLE);
            mStoreSubsidy.setVisibility(View.VISIBLE);
            mProfitIncome.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({ R2.id.cash_promote, R2.id.cash_red_package,
            R2.id.cash_goods,
            R2.id.cash_cross, R2.id.cash_store_offline, R2.id.cash_small_change, R2.id.store_subsidy, R2.id.cash_profit_income})
    public void onCashClick(View view) {
        // The dialog closes before the listener runs, whichever entry was tapped.
        dialog.dismiss();
        // withdrawal type code passed to the listener
        int type = CashType.NONE;
        // Any id not listed leaves type at CashType.NONE.
        if (view.getId() == R.id.cash_promote) {
            type = CashType.WALLET_ENABLE_FEE;
        } else if (view.getId() == R.id.cash_red_package) {
            type = CashType.RED_PACKAGE;
        } else if (view.getId() == R.id.cash_goods) {
            type = CashType.STORE_SUBSIDY;
        } else if (view.getId() == R.id.cash_cross) {
            type = CashType.CASH_STORE_CROSS_FEE;
        } else if (view.getId() == R.id.cash_store_offline) {
            type = CashType.CASH_STORE_OFFLINE;
        } else if (view.getId() == R.id.cash_small_change) {
            type = CashType.CASH_FEE;
        } else if (view.getId() == R.id.store_subsidy) {
            type = CashType.STORE_PREFERENTIAL_SUBSIDY;
        } else if (view.getId() == R.id.cash_profit_income) {
            type = CashType.STORE_REBATE_FEE;
        }
        // With a null listener the choice is dropped after the dialog closes.
        if(iWithdrawalType != null){
            iWithdrawalType.onWithdrawalType(type);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        // bind is nulled after unbinding, so a second destroy call does not reach the binding's
        // unbind, which throws once it is cleared.
        if(bind != null){
            bind.unbind();
            bind = null;
        }
        if(dialog != null){
            dialog.dismiss();
        }
        dialogUtils = null;
    }

    public interface IWithdrawalType{
        void onWithdrawalType(int type);
    }
}
