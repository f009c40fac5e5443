/*
 * Shows a combined wallet: a total and each balance taken from a store wallet and a user wallet, a
 * menu list, and rows that open detail screens. Data loads in a chain in which the store wallet
 * callback asks for the cash wallet, and the cash wallet callback or its failure asks for the user
 * wallet. setAmountData first renders empty beans and runs again when the user wallet call
 * succeeds or fails. Both wallet beans are shared fields that the callbacks fill in step by step.
 */
package net.lanroto.app.store.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.StoreWallet;
import company.business.api.store.wallet.StoreWalletPresenter;
import company.business.api.user.bean.UserWallet;
import company.business.api.user.wallet.UserWalletPresenter;
import company.business.api.user.wallet.cash.UserCashWalletPresenter;

import java.math.BigDecimal;

import net.lanroto.app.store.R;

public class StoreWalletActivity extends BaseActivity implements StoreWalletPresenter.IStoreWallet,
    UserCashWalletPresenter.IUserCashWalletView, UserWalletPresenter.IUserWalletView {
  @BindView(R.id.total_amount)
  public TextView mTotalAmount;
  @BindView(R.id.goods_amount)
  public TextView mGoodsAmount;
  @BindView(R.id.offline_integral)
  public TextView mOfflineIntegral;
  @BindView(R.id.contribution_points)
  public TextView mContributionIntegral;
  @BindView(R.id.mall_integral)
  public TextView mMallIntegral;
  @BindView(R.id.small_change)
  public TextView mSmallChange;
  @BindView(R.id.wallet_menu)
  public RecyclerView mRcyMenu;
  @BindView(R.id.subsidy_fee)
  public TextView mSubsidyFee;
  @BindView(R.id.profit_income)
  public TextView mProfitIncome;


  /**
   * Both beans stay null until setAmountData replaces them with empty ones or the wallet callbacks
   * set them.
   */
  public UserWallet userWallet;
  public StoreWallet storeWallet;

  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    hideToolBar();
    setBottomLine(false);

    setAmountData();

    // The menu list gets no load-more callback, unlike the paged VIP card list.
    RecyclerUtils.initLinearDividerRecycler(this,
        mRcyMenu,
        new StoreWalletMenuAdapter(),
        null,
        R.color.transparent,
        12
    );

    requestStoreWallet();
  }

  @Override
  public void initImmersionBar(int statusBarColor, int navColor, boolean statusBarDark, boolean useToolbarBackground, Integer barImage) {
    immersionBar.statusBarView(R.id.wallet_status_bar)
        .statusBarDarkFont(false, 0.2f)
        .navigationBarColor(R.color.white)
        .init();
  }

  @Override
  public int onLayoutId() {
    return R.layout.activity_store_wallet;
  }

  /**
   * Nulls are swapped for empty beans so the first render can run before any request answers. The
   * total adds six amounts, and the rebate fee is shown but left out of it. For example, goods 10,
   * service 5, lock 0, mall 2, cash 3 and subsidy 1 make 21.
   */
  private void setAmountData() {
    if (storeWallet == null) {
      storeWallet = new StoreWallet();
    }
    if (userWallet == null) {
      userWallet = new UserWallet();
    }

    BigDecimal totalAmount = storeWallet.getCurrentGoodsFee()
        .add(storeWallet.getCurrentServiceFee())
        .add(storeWallet.getCurrentLockFee())
        .add(userWallet.getCurrentMallFee())
        .add(userWallet.getCashFee())
        //补贴金额
        .add(storeWallet.getCurrentSubsidyFee());

    mTotalAmount
        .setText(String.valueOf(BigDecimalUtils.format(totalAmount)));
    mGoodsAmount.setText(String.valueOf(BigDecimalUtils
        .format(storeWallet
            .getCurrentGoodsFee())));
    mOfflineIntegral.setText(String.valueOf(BigDecimalUtils
        .format(storeWallet
            .getCurrentServiceFee())));
    mContributionIntegral.setText(String.valueOf(BigDecimalUtils
        .format(storeWallet
            .getCurrentLockFee())));
    mSubsidyFee.setText(String.valueOf(BigDecimalUtils
        .format(storeWallet
            .getCurrentSubsidyFee())));
    mProfitIncome.setText(String.valueOf(BigDecimalUtils
        .format(storeWallet.getCurrentRebateFee())));
    mMallIntegral.setText(String.valueOf(BigDecimalUtils
        .format(userWallet
            .getCurrentMallFee())));
    mSmallChange.setText(String.valueOf(BigDecimalUtils
        .format(userWallet
            .getCashFee())));
  }

  @OnClick({R.id.wallet_back, R.id.ll_contribution_points, R.id.ll_offline_integral,
      R.id.ll_goods_amount, R.id.ll_store_subsidy})
  public void onViewClicked(View view) {
    // Each detail row opens StoreWalletDetailActivity with a title string and a type constant
    // chosen by that row.
    switch (view.getId()) {
      case R.id.wallet_back:
        finish();
        break;
      case R.id.ll_contribution_points:
        Bundle pointsBundle = new Bundle();
        pointsBundle.putString("title", ResUtils.string(R.string.des_contribution_points));
        pointsBundle.putInt("type", StoreWalletDetailActivity.CONTRIBUTION_POINTS);
        UIUtils.openActivity(this, StoreWalletDetailActivity.class, pointsBundle);
        break;
      case R.id.ll_offline_integral:
        Bundle bundle = new Bundle();
        bundle.putString("title", ResUtils.string(R.string.des_offline_integral));
        bundle.putInt("type", StoreWalletDetailActivity.OFFLINE_INTEGRAL);
        UIUtils.openActivity(this, StoreWalletDetailActivity.class, bundle);
        break;
      case R.id.ll_goods_amount:
        Bundle bundles = new Bundle();
        bundles.putString("title", ResUtils.string(R.string.des_subsidy_fee));
        bundles.putInt("type", StoreWalletDetailActivity.STORE_SUBSIDY);
        UIUtils.openActivity(this, StoreWalletDetailActivity.class, bundles);
        break;
      case R.id.ll_store_subsidy:
        Bundle bundless = new Bundle();
        bundless.putString("title", ResUtils.string(R.string.des_preferential_subsidy));
        bundless.putInt("type", StoreWalletDetailActivity.STORE_PREFERENTIAL_SUBSIDY);
        UIUtils.openActivity(this, StoreWalletDetailActivity.class, bundless);
        break;
      default:
        break;
    }
  }

  /**
   * 请求门店钱包
   */
  private void requestStoreWallet() {
    StoreWalletPresenter walletPresenter = new StoreWalletPresenter(this);
    walletPresenter.request();
  }

  @Override
  public void onStoreWallet(StoreWallet wallet) {
    // The store wallet is only stored here; nothing is rendered until the chain reaches its last
    // step.
    storeWallet = wallet;

    requestCashWallet();
  }

  //现金余额
  private void requestCashWallet() {
    UserCashWalletPresenter walletPresenter = new UserCashWalletPresenter(this);
    walletPresenter.request();
  }

  @Override
  public void onCashWallet(UserWallet wallet) {
    // The cash wallet replaces userWallet as a whole, and later only its mall fee is overwritten.
    userWallet = wallet;
    requestUserWallet();
  }

  @Override
  public void onCashWalletFail(String msg) {
    // On failure an empty bean takes its place, so the chain still continues and onWallet has an
    // object to write into.
    userWallet = new UserWallet();
    requestUserWallet();
  }

  private void requestUserWallet() {
    UserWalletPresenter walletPresenter = new UserWalletPresenter(this);
    walletPresenter.request();
  }

  @Override
  public void onWallet(UserWallet wallet) {
    // Only the mall fee is copied, so the cash fee from the cash wallet call survives. If cash
    // gave 3 and this call gives a mall fee of 2, both show up and both count toward the total.
    userWallet.setCurrentMallFee(wallet.getCurrentMallFee());
    setAmountData();
  }

  @Override
  public void onWalletFail(String msg) {
    // If the user wallet fails, the screen still renders whatever the earlier steps loaded.
    setAmountData();
  }
}
