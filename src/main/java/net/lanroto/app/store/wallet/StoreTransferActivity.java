/*
 * Lets a store convert an amount out of its current service-fee balance. On start it reads the
 * cash type, builds the pay-password dialog and loads the wallet for two cash types. The wallet
 * callback sets the balance cap, attaches the input watcher and enables confirm. Confirm parses
 * the typed amount into transferFee and opens the dialog, whose OK path sends amount and password
 * to StoreTransferPresenter. A successful result sets result code 127 and closes the screen.
 */
package net.lanroto.app.store.wallet;

import android.customize.module.base.view.ClearEditText;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.FirstNotZeroWatcher;
import com.android.common.watcher.SimpleTextWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.pay.PayDialogUtil;
import com.pellatra.core.common.withdrawal.CashType;

import company.business.api.store.bean.StoreWallet;
import company.business.api.store.wallet.StoreTransferPresenter;
import company.business.api.store.wallet.StoreWalletPresenter;
import company.business.base.bean.GlobalReq;

import java.math.BigDecimal;

import net.lanroto.app.store.R;

public class StoreTransferActivity extends BaseActivity implements IOkBaseView,
    StoreWalletPresenter.IStoreWallet {
  @BindView(R.id.transfer_amount)
  public ClearEditText mTransferAmount;
  @BindView(R.id.can_transfer_fee)
  public TextView mCanTransferFee;
  @BindView(R.id.transfer_outline_amount)
  public TextView mTransferOutlineAmount;
  @BindView(R.id.confirm_transfer)
  public TextView mConfirm;


  /**
   * The cash type decides whether the wallet is loaded. For any type other than STORE_SUBSIDY or
   * CASH_STORE_CROSS_FEE the cap stays 0.00 and the balance watcher is never attached.
   */
  public int cashType = CashType.NONE;
  //用户实际可用余额
  public BigDecimal mTotalFee = new BigDecimal("0.00");
  //转化的金额
  public BigDecimal transferFee = BigDecimal.ZERO;

  public PayDialogUtil mPayDialogUtil;

  @Override
  public void initImmersionBar(int statusBarColor, int navColor, boolean statusBarDark, boolean useToolbarBackground, Integer barImage) {
    immersionBar.statusBarView(R.id.base_status_view)
        .fitsSystemWindows(true)
        .statusBarDarkFont(statusBarDark, 0.2f)
        .navigationBarColor(R.color.white)
        .init();
  }

  @Override
  public int onLayoutId() {
    return R.layout.activity_store_transfer;
  }

  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    setBaseTitle(R.string.des_transformation);
    cashType = getIntent().getIntExtra("cash_type", CashType.NONE);
    mTransferAmount.addTextChangedListener(new FirstNotZeroWatcher());

    // The dialog's OK callback hands over only the password; requestConfirm takes the amount from
    // transferFee, which confirmTransfer set before it opened the dialog.
    mPayDialogUtil = new PayDialogUtil(this,
        dialogUtils,
        new PayDialogUtil.DialogPayResult() {
          @Override
          public void dialogPayOk(String payPassword) {
            requestConfirm(payPassword);
          }

          @Override
          public void dialogPayFail(String msg) {
            showInfo(msg);
          }
        });

    requestWallet();
  }

  @OnClick({R.id.all_transfer, R.id.confirm_transfer})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.all_transfer:
        // The fill-all button takes the balance rounded down to whole units, so a balance of 12.75
        // fills 12. A balance of 0.80 gives 0, which is not above zero, so the field stays as it
        // was.
        BigDecimal transfer = BigDecimalUtils.round(mTotalFee, 0, BigDecimal.ROUND_DOWN);
        if (BigDecimalUtils.V1GreaterThanV2(transfer, BigDecimal.ZERO)) {
          mTransferAmount.setText(String.valueOf(transfer));
          if (mTransferAmount.getText() != null) {
            // Moves the cursor to the end of the text that was just filled in.
            mTransferAmount.setSelection(mTransferAmount.getText().length());
          }
        }
        break;
      case R.id.confirm_transfer:
        confirmTransfer();
        break;
      default:
        break;
    }
  }

  private void confirmTransfer() {
    String transfer = mTransferAmount.getText().toString();
    // An empty field does nothing. Text that fails to parse also returns early and leaves the
    // previous transferFee as it was.
    if (TextUtils.isEmpty(transfer)) {
      return;
    }
    //转化的金额
    try {
      transferFee = new BigDecimal(transfer);
    } catch (NumberFormatException e) {
      return;
    }
    mPayDialogUtil.show("请输入支付密码");
  }

  /**
   * 转账确认
   */
  private void requestConfirm(String password) {
    // The loading indicator stays up until onResult hides it, whether the request succeeded or
    // failed.
    showLoading();

    GlobalReq req = new GlobalReq();
    req.serviceFee = transferFee;
    req.payPassword = password;

    new StoreTransferPresenter(this)
        .request(req);
  }

  @Override
  public void onResult(String requestCode, String msg, boolean isRequestSuccess) {
    hideLoading();
    showInfo(msg);
    if (isRequestSuccess) {
      // 转化成功的结果码
      setResult(127);
      finish();
    }
  }


  /**
   * 查询钱包信息
   */
  private void requestWallet() {
    // Only these two cash types fetch the wallet; for any other type onStoreWallet never runs.
    if (cashType == CashType.STORE_SUBSIDY || cashType == CashType.CASH_STORE_CROSS_FEE) {
      StoreWalletPresenter walletPresenter = new StoreWalletPresenter(this);
      walletPresenter.request();
    }
  }

  @Override
  public void onStoreWallet(StoreWallet wallet) {
    // The service-fee balance becomes the cap the watcher checks against, and it is shown with up
    // to six decimal places.
    mTotalFee = wallet.getCurrentServiceFee();
    String canTransferStr = "可转化金额" + BigDecimalUtils.format(mTotalFee, "#.######");
    mCanTransferFee.setText(canTransferStr);

    // The watcher is attached only once the balance is known, so before that typed amounts are not
    // checked against it.
    mTransferAmount.addTextChangedListener(textWatcher);
    mConfirm.setEnabled(true);
  }

  /**
   * Checks every edit against mTotalFee and reverts an edit that exceeds it to the text captured
   * just before the change.
   */
  public SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
    public String mBefore;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
        int after) {
      mBefore = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
        int count) {
      // Removes itself so that setText below does not re-enter this watcher; it is added back at
      // the end, after the catch.
      mTransferAmount.removeTextChangedListener(this);

      try {
        boolean isAvailable = true;

        //当前转化
        BigDecimal transfer = null;

        // An empty field counts as allowed, so the outline text is set to null and cleared.
        if (!TextUtils.isEmpty(s)) {
          transfer = new BigDecimal(s.toString());
          //金额是否能用
          isAvailable = !BigDecimalUtils
              .V1GreaterThanV2(transfer,
                  mTotalFee);
          // For example, with a balance of 50 typing 60 shows the insufficient-balance message and
          // restores the earlier text, such as 6.
          if (!isAvailable) {
            showInfo("余额不足");
          }
        }

        if (!isAvailable) {
          mTransferAmount.setText(mBefore);
          if (mTransferAmount.getText() != null) {
            mTransferAmount.setSelection(mTransferAmount.getText().length());
          }
        } else {
          String outlineAmount = null;
          if (transfer != null) {
            transfer = BigDecimalUtils.multiply(transfer, BigDecimal.ONE);
            outlineAmount = String.valueOf(BigDecimalUtils.format2(transfer));
          }

          mTransferOutlineAmount.setText(outlineAmount);
        }

      } catch (Exception e) {
        e.printStackTrace();
      }

      mTransferAmount.addTextChangedListener(this);
    }
  };

}
