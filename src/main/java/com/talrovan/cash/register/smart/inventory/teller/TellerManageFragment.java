/*
 * Hosts a TellerListFragment in management mode (no choosing, no sub-store filter) inside a frame
 * layout under a fixed title, and forwards addTeller to it.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseFragment;

import net.lanroto.app.store.R;

public class TellerManageFragment extends BaseFragment {
    public static TellerManageFragment newInstance() {
        Bundle args = new Bundle();
        TellerManageFragment fragment = new TellerManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public TellerListFragment tellerListFragment;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // The child is kept in tellerListFragment so that addTeller can reach it.
        addSingleFragment(R.id.common_container, tellerListFragment = TellerListFragment.newInstance());
    }

    public void addTeller() {
        // addTeller does nothing if it is called before initSuccessView has created the child.
        if (tellerListFragment != null) {
            tellerListFragment.addTeller();
        }
    }

    @Override
    public String baseTitle() {
        return "柜员管理";
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.common_frame_layout;
    }
}
