/*
 * Hosts the withdrawal history: it sets the layout and title, then puts a new CashHistoryFragment
 * into the fragment container.
 */
package com.pellatra.core.common.withdrawal;

import android.os.Bundle;

import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

/**
 * 提现记录: 承载 CashHistoryFragment
 */
public class CashHistoryActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.activity_cash_history;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_cash_history);
        // replace rather than add keeps a single fragment in fragment_container, even when this
        // runs again for an activity that is being recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, CashHistoryFragment.newInstance())
                .commit();
    }
}
