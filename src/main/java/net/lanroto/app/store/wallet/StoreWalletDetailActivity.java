/*
 * Shows one wallet balance and its records for the wallet kind given by the "type" intent extra,
 * which is one of the six constants below. initSuccessView reads the extras, shows zero, builds
 * the tab fragments for that type in initView and then starts a wallet request. The type decides
 * whether StoreWalletPresenter or UserWalletPresenter is used, and the matching callback,
 * onStoreWallet or onWallet, picks one balance field of the result to display. The withdraw button
 * first goes through VerifyResultDeal, and only onVerifyOk opens the withdrawal or transfer
 * screen. A returned result code of 127 runs the request again so the balance refreshes.
 */
package net.lanroto.app.store.wallet;

import android.content.Context;
import android.content.Intent;
import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.certification.VerifyResultDeal;
import com.pellatra.core.common.view.ScaleTransitionPagerTitleView;
import com.pellatra.core.common.wallet.records.StoreWalletLogFragment;
import com.pellatra.core.common.wallet.records.UserWalletLogFragment;
import com.pellatra.core.common.wallet.records.WalletBusinessIncomeLogFragment;
import com.pellatra.core.common.wallet.records.offline.WalletOfflineRebateStatisticFragment;
import com.pellatra.core.common.withdrawal.CashType;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import company.business.api.store.bean.StoreWallet;
import company.business.api.store.wallet.StoreWalletPresenter;
import company.business.api.user.bean.UserVerify;
import company.business.api.user.bean.UserWallet;
import company.business.api.user.certification.IVerifyStateView;
import company.business.api.user.wallet.UserWalletPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 商家钱包详情页
 */
public class StoreWalletDetailActivity extends BaseActivity implements StoreWalletPresenter.IStoreWallet, UserWalletPresenter.IUserWalletView,
        VerifyResultDeal.OnVerifyResult, IVerifyStateView {

  /**
   * 类型(详细见新建处赋值项)
   */
  public int type;

  /**
   * 补贴收入,销售收入,服务收入(不含补贴),积分收入,补贴收入,优惠补贴(对于积分消费者)
   */
  public static final int STORE_SUBSIDY = 1, CROSS_INCOME = 2, OFFLINE_INTEGRAL = 3, MALL_SUBSIDY = 4, CONTRIBUTION_POINTS = 5, STORE_PREFERENTIAL_SUBSIDY = 6;

  @BindView(R.id.total_amount)
  public TextView mTotalAmount;
  @BindView(R.id.withdraw)
  public TextView mWithdraw;
  @BindView(R.id.magic_indicator)
  public MagicIndicator magicIndicator;
  @BindView(R.id.income_title)
  public TextView mIncomeTitle;
  @BindView(R.id.view_pager)
  public ViewPager mViewPager;
  @BindView(R.id.filter_time)
  public TextView mFilterTime;

  /**
   * Created in initSuccessView with this activity as both context and callback. The withdraw click
   * relies on it already existing.
   */
  public VerifyResultDeal verifyResultDeal;

  /**
   * The tab pages in display order. The pager adapter, the tab titles and the filter-time click
   * all read this list, and the click indexes it by the pager's current item.
   */
  public List<BaseModuleFragment> fragments = new ArrayList<>();

  @Override
  public void initImmersionBar(int statusBarColor, int navColor, boolean statusBarDark, boolean useToolbarBackground, Integer barImage) {
    // The status bar is always transparent, whatever statusBarColor is passed, to match the
    // transparent toolbar.
    super.initImmersionBar(R.color.transparent, navColor, statusBarDark, useToolbarBackground, barImage);
  }

  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    setBaseTitle(getIntent().getStringExtra("title"));
    setBottomLine(false);
    setToolbarBackgroundColor(R.color.transparent);
    // Defaults to 0 when the extra is missing. 0 matches none of the constants, so initView adds
    // no fragments and request sends nothing, and the screen keeps showing zero.
    type = getIntent().getIntExtra("type", 0);
    // Shows 0.00 until a wallet callback replaces it.
    setAmount(new BigDecimal("0.00"));
    verifyResultDeal = new VerifyResultDeal(this, this);
    initView();
    // Starts the balance request. onActivityResult calls it again when a screen returns result
    // code 127.
    request();
  }

  private void initView() {
    // Each branch adds the tabs for one type. The single-tab types call setIncomeTitle, which
    // hides the tab strip and shows a plain title instead. OFFLINE_INTEGRAL and
    // CONTRIBUTION_POINTS keep the strip because they add several tabs.
    if (STORE_SUBSIDY == type) {
      //补贴收入
      mWithdraw.setVisibility(View.VISIBLE);
      setIncomeTitle("补贴明细");

      // The int given to newInstance is passed to the fragment unchanged.
      // STORE_PREFERENTIAL_SUBSIDY uses the same fragment class with a different value.
      BaseModuleFragment fragment = StoreWalletLogFragment.newInstance(1);
      fragment.setBaseTitle("补贴明细");
      fragments.add(fragment);
    } else if (STORE_PREFERENTIAL_SUBSIDY == type) {
      //优惠补贴
      mWithdraw.setVisibility(View.VISIBLE);
      setIncomeTitle("补贴明细");

      BaseModuleFragment fragment = StoreWalletLogFragment.newInstance(5);
      fragment.setBaseTitle("补贴明细");
      fragments.add(fragment);
    } else if (CROSS_INCOME == type) {
      //销售收入(服务费)
      mWithdraw.setVisibility(View.VISIBLE);
      // For this type the button label is replaced, and onVerifyOk opens StoreTransferActivity
      // instead of WithdrawalActivity.
      mWithdraw.setText(R.string.des_transformation);
      setIncomeTitle("跨界明细");

      // The filter button is shown because the only tab is a WalletOfflineRebateStatisticFragment,
      // whose picker the filter click opens.
      mFilterTime.setVisibility(View.VISIBLE);
      BaseModuleFragment fragment = WalletOfflineRebateStatisticFragment.newInstance(new ArrayList<>(Arrays.asList(5, 10)));
      fragment.setBaseTitle("跨界明细");
      fragments.add(fragment);
    } else if (OFFLINE_INTEGRAL == type) {
      //线下积分收入,线下和线上
      BaseModuleFragment fragment = UserWalletLogFragment.newInstance(2, 1, 1);
      fragment.setBaseTitle("线上收入");
      fragments.add(fragment);
      // This is tab index 1. That is why onPageSelected shows the filter button only at position 1
      // for this type.
      BaseModuleFragment offlineFragment = WalletOfflineRebateStatisticFragment.newInstance(new ArrayList<>(Arrays.asList(1, 3, 6, 8, 11, 12, 13)));
      offlineFragment.setBaseTitle("线下收入");
      fragments.add(offlineFragment);
      BaseModuleFragment expenditureFragment = UserWalletLogFragment.newInstance(2, 2, 1);
      expenditureFragment.setBaseTitle("支出明细");
      fragments.add(expenditureFragment);
    } else if (MALL_SUBSIDY == type) {
      //积分收入-积分商城补贴明细-直接查询会员钱包所有收支记录
      setIncomeTitle("补贴明细");

      BaseModuleFragment fragment = UserWalletLogFragment.newInstance(1);
      fragment.setBaseTitle("补贴明细");
      fragments.add(fragment);
    } else if (CONTRIBUTION_POINTS == type) {
      //帮扶收益-服务商贡献明细
      mFilterTime.setVisibility(View.VISIBLE);
      // Tab 0 is this fragment and tab 1 is the one below. Both have a showPicker, so the filter
      // button stays useful whichever tab is selected.
      BaseModuleFragment fragment = WalletBusinessIncomeLogFragment.newInstance(false);
      fragment.setBaseTitle("服务商贡献明细");
      fragments.add(fragment);

      BaseModuleFragment offlineFragment = WalletOfflineRebateStatisticFragment.newInstance(new ArrayList<>(Collections.singletonList(99)));
      offlineFragment.setBaseTitle("商家贡献明细");
      fragments.add(offlineFragment);
    }

    // The adapter receives the same list object, so its page count equals the number of tabs added
    // above.
    mViewPager.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), fragments));
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        try {
          // For the other types, the filter button keeps the visibility initView gave it when
          // pages change.
          if (OFFLINE_INTEGRAL == type) {
            // INVISIBLE rather than GONE keeps the button's space, so the header does not shift
            // when switching tabs.
            StoreWalletDetailActivity.this.mFilterTime.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
          }
        } catch (Exception e) {
        }
      }
    });
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return fragments.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setMinScale(1f);
        simplePagerTitleView.setPadding(0, 0, 0, 0);
        // Titles come from each fragment's baseTitle, which the branches above set through
        // setBaseTitle.
        simplePagerTitleView.setText(fragments.get(index).baseTitle());
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setNormalColor(ResUtils.color(R.color.AAAAAA));
        simplePagerTitleView.setSelectedColor(ResUtils.color(R.color.app_text_main_color));
        // Tapping a title moves the pager. ViewPagerHelper.bind below keeps the indicator in step
        // with swipes.
        simplePagerTitleView.setOnClickListener((v) -> mViewPager.setCurrentItem(index));
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // dp2Px converts density-independent sizes, so the 22 by 3 line with radius 1.5 keeps the
        // same physical size across screen densities.
        indicator.setLineWidth(UIUtils.dp2Px(22));
        indicator.setLineHeight(UIUtils.dp2Px(3));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(UIUtils.dp2Px(1.5));
        indicator.setColors(Color.parseColor("#FF7200"));
        return indicator;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    // Forwards the pager's scroll and selection events to the indicator so the line follows
    // swipes.
    ViewPagerHelper.bind(magicIndicator, mViewPager);

    // The title container is read after setNavigator, because the navigator builds its title row
    // when it is attached to the indicator.
    LinearLayout titleContainer = commonNavigator.getTitleContainer();
    // Places the divider drawable only between titles, not at the ends, to space the tabs apart.
    titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_trans_h_12));

  }

  /**
   * 请求
   */
  private void request() {
    // The store-side types read the merchant wallet, and the other three read the member wallet.
    // Type 0 or any other value requests nothing.
    if (STORE_SUBSIDY == type || CROSS_INCOME == type || STORE_PREFERENTIAL_SUBSIDY == type) {
      new StoreWalletPresenter(this).request();
    } else if (OFFLINE_INTEGRAL == type || MALL_SUBSIDY == type || CONTRIBUTION_POINTS == type) {
      new UserWalletPresenter(this).request();
    }
  }

  @Override
  public void onStoreWallet(StoreWallet wallet) {
    // Starts at zero, so a type with no branch here still shows 0.00. Only the three store-side
    // types trigger this callback, because only they use StoreWalletPresenter in request.
    BigDecimal amount = BigDecimal.ZERO;
    if (STORE_SUBSIDY == type) {
      amount = wallet.getCurrentGoodsFee();
    } else if (CROSS_INCOME == type) {
      amount = wallet.getCurrentServiceFee();
    } else if (STORE_PREFERENTIAL_SUBSIDY == type) {
      amount = wallet.getCurrentSubsidyFee();
    }

    setAmount(amount);
  }

  /**
   * 设置金额
   *
   * @param amount
   */
  private void setAmount(BigDecimal amount) {
    mTotalAmount.setText(String.valueOf(BigDecimalUtils.format(amount)));
  }


  @Override
  public void onWallet(UserWallet wallet) {
    // Same pattern as onStoreWallet, reached only by the three types that request through
    // UserWalletPresenter.
    BigDecimal amount = BigDecimal.ZERO;
    if (OFFLINE_INTEGRAL == type) {
      amount = wallet.getCurrentOutlineFee();
    } else if (MALL_SUBSIDY == type) {
      amount = wallet.getCurrentMallFee();
    } else if (CONTRIBUTION_POINTS == type) {
      //服务商贡献(锁定)
      amount = wallet.getCurrentLockFee();
    }

    setAmount(amount);
  }

  @Override
  public void onWalletFail(String errorMsg) {

  }

  /**
   * 无需滑动切换,就取消标题滑动指示器,并展示标题
   *
   * @param title
   */
  public void setIncomeTitle(String title) {
    // Hides the tab strip while the pager still holds its single page.
    magicIndicator.setVisibility(View.GONE);
    mIncomeTitle.setVisibility(View.VISIBLE);
    mIncomeTitle.setText(title);
  }

  @Override
  public int onLayoutId() {
    return R.layout.activity_store_wallet_detail;
  }


  @OnClick({R.id.withdraw, R.id.filter_time})
  public void onViewClicked(View view) {
    // Both buttons reach this method through the binding class, and the view id picks the action.
    int viewId = view.getId();
    if (viewId == R.id.withdraw) {
      // Withdrawal is not opened here. The id is handed to checkVerify, and onVerifyOk, which acts
      // only when given this same id, opens the screen.
      verifyResultDeal.checkVerify(this, viewId);
    } else if (viewId == R.id.filter_time) {
      BaseModuleFragment currentFragment = null;
      int position = mViewPager.getCurrentItem();
      // Guards against an out-of-range index. For example, with no tabs for an unknown type,
      // position 0 is not below size 0, so currentFragment stays null.
      if (position < fragments.size()) {
        currentFragment = fragments.get(position);
      }
      if (currentFragment != null) {
        // Only fragment classes that have a showPicker are cast. On any other current page the
        // click does nothing.
        if (type == CROSS_INCOME) {
          //服务费 按当前区间时间搜索
          if (currentFragment instanceof WalletOfflineRebateStatisticFragment) {
            ((WalletOfflineRebateStatisticFragment) currentFragment).showPicker();
          }
        } else if (type == OFFLINE_INTEGRAL) {
          if (currentFragment instanceof WalletOfflineRebateStatisticFragment) {
            ((WalletOfflineRebateStatisticFragment) currentFragment).showPicker();
          } else if (currentFragment instanceof WalletBusinessIncomeLogFragment) {
            ((WalletBusinessIncomeLogFragment) currentFragment).showPicker();
          }
        } else if (type == CONTRIBUTION_POINTS) {
          //服务商贡献
          if (currentFragment instanceof WalletBusinessIncomeLogFragment) {
            ((WalletBusinessIncomeLogFragment) currentFragment).showPicker();
          } else if (currentFragment instanceof WalletOfflineRebateStatisticFragment) {
            ((WalletOfflineRebateStatisticFragment) currentFragment).showPicker();
          }
        }
      }
    }
  }

  @Override
  public void onVerifyOk(int viewId) {
    // Only the store subsidy types and CROSS_INCOME open a screen here. The other types do nothing
    // after a successful verification.
    if (viewId == R.id.withdraw) {
      //商家或会员补贴
      if (STORE_SUBSIDY == type || STORE_PREFERENTIAL_SUBSIDY == type) {
        //余额提现
        UIUtils.openActivityForResult(this, WithdrawalActivity.class);
      } else if (CROSS_INCOME == type) {
        //销售收入转运中心
        UIUtils.openActivityForResult(this, StoreTransferActivity.class, "cash_type", CashType.CASH_STORE_CROSS_FEE);
      }
    }
  }

  @Override
  public void onVerifyState(UserVerify userVerify, String msg) {
    // Hands the fetched verification state to verifyResultDeal, the same object whose checkVerify
    // the withdraw click calls.
    verifyResultDeal.dealVerify(userVerify);
  }

  @Override
  public void onVerifyStateFail(String errorMsg) {
    showInfo(errorMsg);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only resultCode is checked, not requestCode, so any screen started from here that returns
    // 127 triggers a fresh balance request.
    if (resultCode == 127) {
      request();
    }
  }

}
