/*
 * Activity that shows TellerListFragment in a single container, passing the intent's "isChoose"
 * flag and "sub_store" value into it. In choose mode it returns the picked teller to its caller
 * with result code 140 and then finishes.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.content.Intent;
import android.os.Bundle;

import com.pellatra.core.common.base.BaseActivity;

import company.business.api.cashier.bean.Teller;
import company.business.api.store.bean.SubStore;

import net.lanroto.app.store.R;

public class TellerListActivity extends BaseActivity {

	@Override
	public int onLayoutId() {
		return R.layout.common_frame_layout;
	}

	@Override
	public void initSuccessView(Bundle savedInstanceState) {
		setBaseTitle("柜员列表");
		// Defaults to false, so an intent without the flag opens the normal, non-picking list.
		boolean choose = getIntent().getBooleanExtra("isChoose", false);
		TellerListFragment tellerListFragment = TellerListFragment.newInstance(
				choose, (SubStore) getIntent().getSerializableExtra("sub_store"));
		if (choose) {
			// The listener is installed only in choose mode. A null teller still ends with code
			// 140, but with no "teller" extra.
			tellerListFragment.setChooseTellerListener(teller -> {
				Intent intent = new Intent();
				if (teller != null) {
					intent.putExtra("teller", teller);
				}
				setResult(140, intent);
				finish();
			});
		}
		addSingleFragment(R.id.common_container, tellerListFragment);
	}
}
