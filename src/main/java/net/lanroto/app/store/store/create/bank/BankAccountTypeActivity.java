/*
 * Offers the two bank account type options. A tap sends the chosen BankAccountType code back to
 * the calling screen under the extra "type" with result code 123, then closes this screen.
 */
package net.lanroto.app.store.store.create.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

/**
 * 银行卡类型
 */
@Route(path = "/StoreClient/bank/bankAccountType")
public class BankAccountTypeActivity extends BaseActivity {
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("账户类型");
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_bank_account_type;
    }

    @OnClick({R.id.type_1, R.id.type_2})
    public void typeCheck(View v) {
        // Stays 0 if the clicked id matches neither option. 0 is not a BankAccountType code, so
        // BankAccountType.des would give an empty string for it.
        int accountType = 0;
        switch (v.getId()) {
            case R.id.type_1: {
                accountType = BankAccountType.ENTEPRISE_CARD;
            }
            break;
            case R.id.type_2: {
                accountType = BankAccountType.PERSONAL_CARD;

            }
            break;
        }

        Intent it = new Intent();
        it.putExtra("type", accountType);
        // The result code and the "type" extra are all the caller gets back; finish removes this
        // screen as soon as a choice is made.
        setResult(123, it);
        finish();
    }
}
