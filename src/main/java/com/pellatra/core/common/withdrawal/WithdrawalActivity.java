/*
 * Runs a withdrawal screen that takes a balance of one cash type and sends a withdrawal request
 * paid by bank card (WAY_BANK), WAY_ALI or WAY_WX. The intent extra or the WithdrawalSwitchView
 * sets cashType. refreshWallet then picks the presenter for that type, and its callback stores the
 * returned wallet object. setCanCashFee reads that type's balance into mTotalFee and shows it.
 * onConfirmCash checks the card, the amount and the balance, then opens VerifySmsCodePop. The pop
 * calls back into getSmsCode and popConfirmBind, which lead to applyCash and then to onResult. An
 * ad is also loaded when the screen starts.
 */
package com.pellatra.core.common.withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.watcher.PriceWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.zalbetia.togetherad.core.helper.AdHelperInter;
import com.zalbetia.togetherad.core.listener.InterListener;
import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.R;
import com.pellatra.core.common.ad.AdProviderType;
import com.pellatra.core.common.bankcard.BankCardActivity;
import com.pellatra.core.common.bankcard.BankCardPop;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.popwindow.VerifySmsCodePop;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.user.UserInfoActivity;

import company.business.api.bankcard.bean.UserBankCard;
import company.business.api.cash.ApplyCashPresenter;
import company.business.api.cash.bean.OrderformCash;
import company.business.api.packag.team.bean.GuBaoInfo;
import company.business.api.packag.team.gubao.GuBaoInfoPresenter;
import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.v2.IdentitySmsV2Presenter;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseAgentWalletInfo;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseWalletInfo;
import company.business.api.spellpurchase.mall.user.SpellPurchaseAgentWalletInfoPresenter;
import company.business.api.spellpurchase.mall.user.SpellPurchaseWalletInfoPresenter;
import company.business.api.store.bean.DeviceIntegral;
import company.business.api.store.bean.StoreWallet;
import company.business.api.store.device.integral.StoreDeviceIntegralPresenter;
import company.business.api.store.wallet.StoreWalletPresenter;
import company.business.api.user.bean.ServiceWallet;
import company.business.api.user.bean.UserWallet;
import company.business.api.user.wallet.UserWalletPresenter;
import company.business.api.user.wallet.cash.UserCashWalletPresenter;
import company.business.api.user.wallet.service.ServiceWalletPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

@Route(path = "/CoreComment/withdrawal")
public class WithdrawalActivity extends BaseActivity
		implements
		ISmsCodeView, UserWalletPresenter.IUserWalletView, IOkBaseView,
		VerifySmsCodePop.IVerifySmsCodePop
		, BankCardPop.IChooseBankCarResult, UserCashWalletPresenter.IUserCashWalletView, StoreWalletPresenter.IStoreWallet, SpellPurchaseAgentWalletInfoPresenter.ISpellPurchaseAgentWalletInfoView, SpellPurchaseWalletInfoPresenter.ISpellPurchaseWalletInfoView, StoreDeviceIntegralPresenter.IStoreDeviceIntegralView, GuBaoInfoPresenter.IGuBaoInfoView, ServiceWalletPresenter.IServiceWalletView {
	
	/**
	 * Pay-way codes sent as applyPayWay in OrderformCash; applyWay holds the one currently chosen
	 * by the radio group.
	 */
	public static final int WAY_ALI = 2;
	public static final int WAY_BANK = 1;
	public static final int WAY_WX = 3;
	
	@BindView(R.id.withdraw_type_layout)
	public View mWithdrawTypeLayout;
	@BindView(R.id.withdraw_type_des)
	public TextView mWithdrawTypeDes;
	
	@BindView(R.id.bank_card_root)
	public RelativeLayout mBankCardRoot;
	@BindView(R.id.bank_name)
	public TextView mBankName;
	@BindView(R.id.bank_holder_name)
	public TextView mBankHolderName;
	@BindView(R.id.bank_card_number)
	public TextView mBankCardNumber;
	
	@BindView(R.id.choose_bank_card)
	public TextView mChooseBankCard;
	
	@BindView(R.id.can_cash_fee)
	public TextView mCanCashFee;
	@BindView(R.id.cash_number)
	public EditText mCashNumber;
	@BindView(R.id.rg_way)
	public RadioGroup mRgWay;
	@BindView(R.id.bank_layout)
	public View mBankLayout;
	@BindView(R.id.add_new_card)
	public View mAddNewCard;
	
	/**
	 * mTotalFee is the withdrawable balance for the current cashType and is rewritten by every
	 * setCanCashFee call. mCashFee is the amount parsed in onConfirmCash and later sent by
	 * applyCash.
	 */
	public BigDecimal mTotalFee = new BigDecimal("0.00");
	public BigDecimal mCashFee = new BigDecimal("0.00");
	
	/**
	 * Stays NONE until the intent extra or the switch view sets a type; while it is NONE,
	 * refreshWallet sends no request.
	 */
	public int cashType = CashType.NONE;
	
	public VerifySmsCodePop mPop;
	public BankCardPop mBankCardPop;
	
	public UserBankCard mBankCard;
	/**
	 * The wallet holders are created empty, so setCanCashFee has an object to read before the
	 * first response. A failure callback leaves the previous object in place.
	 */
	public UserWallet wallet = new UserWallet();
	public StoreWallet storeWallet = new StoreWallet();
	public SpellPurchaseAgentWalletInfo agentWalletInfo = new SpellPurchaseAgentWalletInfo();
	public SpellPurchaseWalletInfo spellPurchaseWalletInfo = new SpellPurchaseWalletInfo();
	public DeviceIntegral deviceIntegral = new DeviceIntegral();
	public GuBaoInfo guBao = new GuBaoInfo();
	public ServiceWallet serviceWallet = new ServiceWallet();
	public WithdrawalSwitchView mWithdrawalSwitchView;
	
	@Override
	public int onLayoutId() {
		return R.layout.activity_withdrawal;
	}
	
	@Override
	public void initSuccessView(Bundle bundle) {
		setBaseTitle(R.string.des_withdraw);
		
		showRightTv(R.string.des_cash_history, v ->
				UIUtils.openActivity(this, CashHistoryActivity.class)
		);
		
		mCashNumber.addTextChangedListener(new PriceWatcher(mCashNumber));
		
		// An intent without the cash_type extra leaves the type NONE, which opens the type picker
		// below.
		cashType = getIntent().getIntExtra("cash_type", CashType.NONE);
		mPop = new VerifySmsCodePop(this, this);
		mBankCardPop = new BankCardPop(this, this);
		
		refreshCashTypeDes();
		
		// When the type is fixed for this build, the type row is disabled and no switch view is
		// created. onChangeType then finds mWithdrawalSwitchView null and does nothing.
		if (canNotChangeType()) {
			mWithdrawTypeLayout.setEnabled(false);
		} else {
			// On a new type the amount is cleared, so an amount typed against the old balance is
			// not kept. The label is then updated before the balance is fetched again.
			mWithdrawalSwitchView = new WithdrawalSwitchView(this, type -> {
				cashType = type;
				mCashNumber.setText(null);
				refreshCashTypeDes();
				
				// The store build fetches a fresh wallet for the new type. The user build does
				// the same.
				if (AppConfig.versionTypeStore()) {
					
					// 需要刷钱包
					refreshWallet();
				} else if (AppConfig.versionTypeUser()) {
					refreshWallet();
				}
			});
			
			// 未指定提现类型
			if (cashType == CashType.NONE) {
				// With no type given, the picker opens at once, so the user must choose before any
				// balance is loaded.
				mWithdrawalSwitchView.showCheckType(false);
			}
		}
		
		initWay();
		refreshWallet();
		
		showPartnerAd();
	}
	
	/** 是否不可更改提现类型 */
	private boolean canNotChangeType() {
		
		boolean flag = false;
		
		if (AppConfig.versionTypeUser()) {
			flag = cashType == CashType.CASH_FEE
					|| cashType == CashType.AGENT_FEE
					|| cashType == CashType.CASH_PARTNER_FEE
					|| cashType == CashType.CASH_GROUP_FEE
					|| cashType == CashType.CASH_GROUP_AGENT_FEE
					|| cashType == CashType.CASH_GROUP_COUPON
					|| cashType == CashType.CASH_USER_OFFLINE
					|| cashType == CashType.CASH_GU_BAO
					|| cashType == CashType.SERVICE_WALLET
					|| cashType == CashType.USER_REBATE_FEE;
		} else if (AppConfig.versionTypeStore()) {
			flag = cashType == CashType.CASH_STORE_DEVICE_INTEGRAL;
		}
		
		return flag;
	}
	
	private void initWay() {
		
		// Keeps applyWay and the visibility of the bank-card views in step with the checked radio
		// button.
		mRgWay.setOnCheckedChangeListener((group, checkedId) -> {
			
			if (R.id.rb_bank == checkedId) {
				
				applyWay = WAY_BANK;
				mBankLayout.setVisibility(View.VISIBLE);
				mAddNewCard.setVisibility(View.VISIBLE);
			} else if (R.id.rb_ali == checkedId) {
				
				// When Ali is not bound, the check goes back to rb_bank. That re-enters this
				// listener and sets WAY_BANK, and then the screen for binding opens.
				if (!UserCache.getAliBind()) {
					
					mRgWay.check(R.id.rb_bank);
					
					showInfo("请先绑定支付宝");
					UIUtils.openActivity(this, UserInfoActivity.class);
					return;
				}
				
				applyWay = WAY_ALI;
				mBankLayout.setVisibility(View.GONE);
				mAddNewCard.setVisibility(View.GONE);
			} else if (R.id.rb_wx == checkedId) {
				
				applyWay = WAY_WX;
				mAddNewCard.setVisibility(View.GONE);
				mBankLayout.setVisibility(View.GONE);
			}
		});
		
		// This first check fires the listener above, so applyWay and the bank views are set before
		// the user can confirm.
		mRgWay.check(UserCache.getAliBind() ? R.id.rb_ali : R.id.rb_bank);
	}
	
	private void refreshCashTypeDes() {
		mWithdrawTypeDes.setText(CashType.typeDescription(cashType));
	}
	
	private void refreshWallet() {
		
		// Loading is shown only when a request will actually be sent. Each presenter below reports
		// to one of the on* callbacks, which hides it again.
		if (cashType == CashType.NONE) {
			return;
		}
		
		showLoading();
		
		// The branches must match the cases in setCanCashFee. Example: STORE_REBATE_FEE goes to
		// StoreWalletPresenter, then onStoreWallet, then storeWallet.getCurrentRebateFee(). Types
		// not listed here, such as WALLET_ENABLE_FEE or RED_PACKAGE, fall through to
		// UserWalletPresenter.
		if (cashType == CashType.CASH_FEE) {
			new UserCashWalletPresenter(this).request();
		} else if (cashType == CashType.STORE_SUBSIDY
				|| cashType == CashType.CASH_STORE_CROSS_FEE
				|| cashType == CashType.CASH_STORE_OFFLINE
				|| cashType == CashType.STORE_PREFERENTIAL_SUBSIDY
				|| cashType == CashType.STORE_REBATE_FEE) {
			// 商家钱包
			new StoreWalletPresenter(this).request();
		} else if (cashType == CashType.CASH_GROUP_AGENT_FEE) {
			// 群代理商(拼拼购)
			new SpellPurchaseAgentWalletInfoPresenter(this).request();
		} else if (cashType == CashType.CASH_GROUP_COUPON) {
			// 拼拼购提货券
			new SpellPurchaseWalletInfoPresenter(this).request();
		} else if (cashType == CashType.CASH_STORE_DEVICE_INTEGRAL) {
			new StoreDeviceIntegralPresenter(this).request();
		} else if (cashType == CashType.SERVICE_WALLET) {
			new ServiceWalletPresenter(this).request();
		} else if (cashType == CashType.CASH_GU_BAO) {
			// 股宝积分
			new GuBaoInfoPresenter(this).request();
		} else {
			// 我的钱包
			new UserWalletPresenter(this).request();
		}
	}
	
	@Override
	public void onStoreWallet(StoreWallet storeWallet) {
		hideLoading();
		this.storeWallet = storeWallet;
		setCanCashFee();
	}
	
	@Override
	public void onWallet(UserWallet wallet) {
		hideLoading();
		
		this.wallet = wallet;
		setCanCashFee();
	}
	
	@Override
	public void onWalletFail(String msg) {
		// On failure the stored wallet is kept and the balance is recomputed from it, so the label
		// shows the earlier or initial value alongside the error.
		hideLoading();
		
		setCanCashFee();
		
		showInfo(msg);
	}
	
	@Override
	public void onCashWallet(UserWallet wallet) {
		hideLoading();
		this.wallet = wallet;
		setCanCashFee();
	}
	
	@Override
	public void onCashWalletFail(String msg) {
		hideLoading();
		
		setCanCashFee();
		
		showInfo(msg);
	}
	
	@Override
	public void onSpellPurchaseAgentWalletInfo(SpellPurchaseAgentWalletInfo info) {
		hideLoading();
		this.agentWalletInfo = info;
		setCanCashFee();
	}
	
	@Override
	public void onSpellPurchaseWalletInfo(SpellPurchaseWalletInfo info) {

		hideLoading();
		
		this.spellPurchaseWalletInfo = info;
		setCanCashFee();
	}
	
	@Override
	public void onStoreDeviceIntegral(DeviceIntegral deviceIntegral) {
		
		hideLoading();
		
		this.deviceIntegral = deviceIntegral;
		setCanCashFee();
	}
	
	@Override
	public void onGuBaoInfo(GuBaoInfo guBaoInfo) {
		
		hideLoading();
		
		this.guBao = guBaoInfo;
		setCanCashFee();
	}
	
	@Override
	public void onServiceWallet(ServiceWallet serviceWallet) {
		
		hideLoading();
		
		this.serviceWallet = serviceWallet;
		setCanCashFee();
	}
	
	/**
	 * Maps cashType to one balance field on whichever holder that type's request fills. The
	 * default gives zero, which covers NONE and any type without a case.
	 */
	private void setCanCashFee() {
		
		switch (cashType) {
			case CashType.WALLET_ENABLE_FEE:
				mTotalFee = wallet.getCurrentEnableFee();
				break;
			case CashType.RED_PACKAGE:
				mTotalFee = wallet.getCurrentMallFee();
				break;
			case CashType.AGENT_FEE:
				mTotalFee = wallet.getCurrentAgentFee();
				break;
			case CashType.CASH_FEE:
				mTotalFee = wallet.getCashFee();
				break;
			case CashType.STORE_SUBSIDY:
				mTotalFee = storeWallet.getCurrentGoodsFee();
				break;
			case CashType.CASH_STORE_CROSS_FEE:
			case CashType.CASH_STORE_OFFLINE:
				mTotalFee = storeWallet.getCurrentServiceFee();
				break;
			case CashType.CASH_PARTNER_FEE:
				mTotalFee = wallet.getCurrentPartnerFee();
				break;
			case CashType.CASH_GROUP_FEE:
				mTotalFee = wallet.getCurrentGroupFee();
				break;
			case CashType.CASH_GROUP_AGENT_FEE:
				mTotalFee = agentWalletInfo.getCurrentAgentFee();
				break;
			case CashType.CASH_GROUP_COUPON:
				mTotalFee = spellPurchaseWalletInfo.getCurrentGroupCoupons();
				break;
			case CashType.CASH_USER_OFFLINE:
				mTotalFee = wallet.getCurrentOutlineFee();
				break;
			case CashType.CASH_STORE_DEVICE_INTEGRAL:
				mTotalFee = deviceIntegral.getCurrentIntegral();
				break;
			case CashType.STORE_PREFERENTIAL_SUBSIDY:
				mTotalFee = storeWallet.getCurrentSubsidyFee();
				break;
			case CashType.SERVICE_WALLET:
				mTotalFee = serviceWallet.getCashIntegral();
				break;
			case CashType.STORE_REBATE_FEE:
				mTotalFee = storeWallet.getCurrentRebateFee();
				break;
			case CashType.USER_REBATE_FEE:
				mTotalFee = wallet.getCurrentRebateFee();
				break;
			case CashType.CASH_GU_BAO:
				mTotalFee = guBao.getCurrentGb();
				break;
			default:
				mTotalFee = new BigDecimal("0.00");
				break;
		}
		
		// The balance is rounded with BigDecimalUtils.RoundDown before display. onConfirmCash
		// compares against this rounded value.
		mTotalFee = BigDecimalUtils.RoundDown(mTotalFee);
		
		mCanCashFee.setText(StringFormatUtils.xmlStrFormat(mTotalFee.toString(), R.string.param_can_cash_number, R.color.text_price_color));
	}
	
	@Override
	public void onSmsCode(boolean success, String msg, String param) {
		
		// On success the pop's code button is advanced through changeSmsCodeBtn; on failure only
		// the message is shown.
		if (!success) {
			showInfo(msg);
		} else {
			mPop.changeSmsCodeBtn();
		}
	}
	
	@OnClick({R.id.choose_bank_card, R.id.bank_card_root})
	public void onChooseCard(View view) {
		mBankCardPop.show();
	}
	
	@OnClick({R.id.add_new_card, R.id.all_withdraw})
	public void addNewBankCard(View view) {
		int i = view.getId();
		if (R.id.add_new_card == i) {
			UIUtils.openActivityForResult(this, BankCardActivity.class);
		} else if (R.id.all_withdraw == i) {
			// Fills in the balance rounded down to a whole number. Example: 123.45 fills in 123,
			// while 0.80 rounds to 0, which is not above zero, so the field is left as it is.
			if (BigDecimalUtils.V1GreaterThanV2(BigDecimalUtils.round(mTotalFee, 0, BigDecimal.ROUND_DOWN), BigDecimal.ZERO)) {
				mCashNumber.setText(String.valueOf(BigDecimalUtils.round(mTotalFee, 0, BigDecimal.ROUND_DOWN)));
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Result 112 carries a card in the bank_card extra and replaces the selection. Result 129
		// lists the ids of deleted cards. Example: if the selected id is 42 and the list is
		// ["7","42"], the selection is cleared.
		if (null != data && 112 == resultCode) {
			refreshBankCard((UserBankCard) data.getSerializableExtra("bank_card"));
		} else if (null != data && 129 == resultCode) {
			if (mBankCard != null) {
				ArrayList<String> stringList = data.getStringArrayListExtra("del_bank_card_ids");
				for (String id : stringList) {
					if (Long.parseLong(id) == mBankCard.getId()) {
						refreshBankCard(null);
						break;
					}
				}
			}
		}
	}
	
	@Override
	public void onChooseBankCard(UserBankCard card) {
		refreshBankCard(card);
	}
	
	/**
	 * A null card hides the card details and shows the choose prompt again; this is the state
	 * onConfirmCash rejects for WAY_BANK.
	 */
	private void refreshBankCard(UserBankCard bankCard) {
		mBankCard = bankCard;
		if (mBankCard != null) {
			mBankCardRoot.setVisibility(View.VISIBLE);
			mChooseBankCard.setVisibility(View.GONE);
			
			mBankName.setText(mBankCard.getBankAddress());
			mBankHolderName.setText(mBankCard.getRealName());
			mBankCardNumber.setText(getBankId(mBankCard.getBankId()));
		} else {
			mBankCardRoot.setVisibility(View.GONE);
			mChooseBankCard.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Masks the id down to its last three characters. Example: "6222021234" becomes "**** ****
	 * **** **** 234". An id of three characters or fewer is returned as it is.
	 */
	private String getBankId(String id) {
		String showId = id;
		int length = id.length();
		if (length > 3) {
			showId = "**** **** **** **** " + id.substring(length - 3, length);
		}
		return showId;
	}
	
	@OnClick({R.id.withdraw_type_layout})
	public void onChangeType(View view) {
		
		if (view.getId() == R.id.withdraw_type_layout) {
			if (null != mWithdrawalSwitchView) {
				mWithdrawalSwitchView.showCheckType(true);
			}
		}
	}
	
	/**
	 * WAY_BANK is only the starting value; the first check in initWay sets the real one.
	 */
	public int applyWay = WAY_BANK;
	
	@OnClick(R.id.confirm_cash)
	public void onConfirmCash(View view) {
		
		String strCashFee = mCashNumber.getText().toString();
		
		// Checks run in order: a card is required only for WAY_BANK, then the amount must not be
		// empty, then it is rejected if V1GreaterThanV2 reports it above mTotalFee.
		if (applyWay == WAY_BANK && mBankCard == null) {
			showInfo(R.string.promote_please_select_bank_card);
			return;
		}
		
		if (TextUtils.isEmpty(strCashFee)) {
			showInfo(R.string.promote_please_enter_cash_withdrawal_amount);
			return;
		}
		
		mCashFee = new BigDecimal(strCashFee);
		if (BigDecimalUtils.V1GreaterThanV2(mCashFee, mTotalFee)) {
			showInfo(R.string.promote_cash_fee_no_more);
			return;
		}
		
		// Nothing is submitted here; the request waits for the pop's getSmsCode and popConfirmBind
		// callbacks.
		mPop.show("请输入手机验证码", null, "提交申请");
	}
	
	private void applyCash(String smsCode) {
		
		showLoading();
		
		OrderformCash orderform = new OrderformCash();
		
		orderform.setApplyPayWay(applyWay);
		// The bank id is set only for WAY_BANK, where onConfirmCash has already required mBankCard
		// to be non-null.
		if (applyWay == WAY_BANK)
			orderform.setBankId(mBankCard.getId());
		orderform.setCashFee(mCashFee);
		orderform.setCashType(cashType);
		orderform.setSmsCode(smsCode);
		
		new ApplyCashPresenter(this).request(orderform);
	}
	
	@Override
	public void onResult(String code, String msg, boolean success) {
		
		hideLoading();
		
		showInfo(msg);
		
		// On success the pop closes and the screen finishes with result 127. On failure the pop
		// stays open and resetGetCode is called on it.
		if (success) {
			mPop.dismiss();
			
			setResult(127);
			finish();
		} else
			mPop.resetGetCode();
	}
	
	@Override
	public void getSmsCode() {
		// The code is requested for the user name held in UserCache.
		new IdentitySmsV2Presenter(this).request(UserCache.getUserName());
	}
	
	@Override
	public void popConfirmBind(String smsCode) {
		
		// An empty code is rejected and the pop stays open for another try.
		if (TextUtils.isEmpty(smsCode)) {
			showInfo(R.string.des_please_enter_sms_code);
			return;
		}
		
		applyCash(smsCode);
	}
	
	// ********** 广告 ****************
	
	public AdHelperInter adHelperInter;
	
	private void showPartnerAd() {
		
		// A LinkedHashMap keeps insertion order; here it holds a single provider with priority 1.
		LinkedHashMap<String, Integer> sortMap = new LinkedHashMap<>();
		sortMap.put(AdProviderType.GDT.getType(), 1);
		
		adHelperInter = new AdHelperInter(this, "ad_inter", sortMap, new InterListener() {
			
			@Override
			public void onAdLoaded(@NonNull String pid) {
				
				// The show is posted 100 ms later on a view of this screen rather than being
				// called inside the load callback.
				mWithdrawTypeLayout.postDelayed(() -> adHelperInter.show(), 100);
			}
			
			@Override
			public void onAdExpose(@NonNull String pid) {
				
			}
			
			@Override
			public void onAdClicked(@NonNull String pid) {
				
			}
			
			@Override
			public void onAdClose(@NonNull String pid) {
			
			}
			
			@Override
			public void onAdStartRequest(@NonNull String pid) {
			
			}
			
			@Override
			public void onAdFailed(@NonNull String pid, String msg) {
			
			}
			
			@Override
			public void onAdFailedAll(String msg) {
			
			}
		});
		
		adHelperInter.load();
	}
	
	@Override
	public void onSubDestroy() {
		super.onSubDestroy();
		
		// Releases the ad helper with the screen. The null check covers a destroy that happens
		// before showPartnerAd has assigned it.
		if (adHelperInter != null) {
			adHelperInter.destroy();
		}
	}
}
