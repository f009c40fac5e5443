/*
 * Fragment screen that shows the f_inventory_manage layout under a fixed title. It binds no views
 * and loads no data of its own.
 */
package com.talrovan.cash.register.smart.inventory;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseFragment;

import net.lanroto.app.store.R;

public class InventoryManageFragment extends BaseFragment {

	/**
	 * Attaches an empty argument bundle, so getArguments() returns a bundle rather than null.
	 */
	public static InventoryManageFragment newInstance() {
		Bundle args = new Bundle();
		InventoryManageFragment fragment = new InventoryManageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public String baseTitle() {
		return "库存查询";
	}

	@Override
	public void initSuccessView(Bundle savedInstanceState) {

	}

	@Override
	public int onLayoutId(Bundle savedInstanceState) {
		return R.layout.f_inventory_manage;
	}
}
