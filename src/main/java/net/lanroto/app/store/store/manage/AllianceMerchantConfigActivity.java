/*
 * Screen that switches the union-merchant flag on or off and sets the store discount. On start it
 * loads the current config through StoreOutPayConfigInfoPresenter and fills the switch and the
 * discount field. As the user types, the description line shows the discount as a figure on a
 * scale of ten. The switch shows or hides the discount input and its description. Confirm checks
 * the discount only when the switch is on, then sends a StoreOutPayConfig through
 * UpdateStoreOutPayConfigPresenter; onResult closes the screen on success.
 */
package net.lanroto.app.store.store.manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.watcher.DiscountWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.StoreOutPayConfig;

public class AllianceMerchantConfigActivity extends BaseActivity implements IOkBaseView, StoreOutPayConfigInfoPresenter.IStoreOutPayConfigInfo {
    @BindView(R.id.discount_layout)
    public LinearLayout mLayout;
    @BindView(R.id.discount_description)
    public TextView mDiscountDes;
    @BindView(R.id.store_info_discount)
    public EditText mDiscount;
    @BindView(R.id.switch_cb)
    public CheckBox mSwitchCb;
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_alliance_merchant_config);
        mDiscountDes.setText("折扣说明");
        // Two watchers sit on the same field. DiscountWatcher is registered first, and the
        // anonymous watcher below rebuilds the description from the field's text after each
        // change.
        mDiscount.addTextChangedListener(new DiscountWatcher(mDiscount));
        mDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String discount = mDiscount.getText().toString();
                if (TextUtils.isEmpty(discount)) {
                    mDiscountDes.setText("折扣说明");
                } else {
                    // Parsing needs the field to hold a decimal string; new BigDecimal throws
                    // NumberFormatException on any other text.
                    BigDecimal disCountIntoPlus = new BigDecimal(discount);
                    // A value equal to 1 means no discount, so it gets its own label and no figure
                    // on the scale of ten.
                    if (BigDecimalUtils.V1EqualToV2(new BigDecimal(1), disCountIntoPlus)) {
                        mDiscountDes.setText("店铺折扣：不打折");
                    } else {
                        // Example: an entry of 0.85 is multiplied by 10 to give 8.5, which
                        // formatDiscount then shapes before the suffix is added.
                        BigDecimal tmp = BigDecimalUtils.multiply(disCountIntoPlus,
                                new BigDecimal(10));//转为打折单位
                        BigDecimal formatRet = BigDecimalUtils.formatDiscount(tmp);
                        // When formatDiscount returns null, the previous description stays on
                        // screen.
                        if (formatRet != null) {
                            String status = "店铺折扣：" + formatRet.toString() + "折";
                            mDiscountDes.setText(status);
                        }

                    }
                }
            }
        });
        // Only visibility changes here. The discount text is kept while hidden, and onViewClicked
        // ignores it when the switch is off.
        mSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mDiscountDes.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // The load starts after the listeners are attached. When the loaded config changes the
        // switch or fills the field, the visibility and the description update through those
        // listeners.
        request();
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_alliance_marchant_config;
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View v) {
        String discount = mDiscount.getText().toString();
        // The discount is checked only when the switch is on; with the switch off the config is
        // sent with no discount set.
        if (mSwitchCb.isChecked()) {
            if (TextUtils.isEmpty(discount)) {
                showInfo("请输入折扣");
                return;
            } else {
                BigDecimal disCountIntoPlus = new BigDecimal(discount);
                // A zero discount is refused. Every other parsable value passes, including 1,
                // which means no discount.
                if (BigDecimalUtils.V1EqualToV2(new BigDecimal(0), disCountIntoPlus)) {
                    showInfo("折扣不能为0");
                    return;
                }
            }
        }
        StoreOutPayConfig config = new StoreOutPayConfig();
        config.setOpenUnionMerchant(mSwitchCb.isChecked());
        if (mSwitchCb.isChecked()) {
            // The same text checked above is parsed again here, and it is set only while the
            // switch is on.
            config.setStoreDiscount(new BigDecimal(discount));
        }
        // The loading indicator stays up until onResult hides it.
        showLoading();
        new UpdateStoreOutPayConfigPresenter(this).request(config);
    }

    private void request() {
        new StoreOutPayConfigInfoPresenter(this).request();
    }

    /**
     * A null config leaves the views as they are. Setting the field's text also fires the
     * description watcher.
     */
    @Override
    public void onStoreOutPayConfigInfo(StoreOutPayConfig config) {
        if (config != null) {
            mSwitchCb.setChecked(config.getOpenUnionMerchant());
            mDiscount.setText(config.getStoreDiscount().toPlainString());
        }
    }

    /**
     * Hides the loading shown by onViewClicked, shows the message in every case, and closes the
     * screen only on success.
     */
    @Override
    public void onResult(String msg, String message, boolean isSuccess) {

        hideLoading();
        showInfo(message);
        if (isSuccess) {
            finish();
        }

    }
}
