/*
 * Hosts a TellerListFragment inside the common container and forwards addTeller to it, with the
 * title "柜员管理".
 */
package net.lanroto.app.store.smart.inventory.teller;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseFragment;

import net.lanroto.app.store.R;

public class TellerManageFragment extends BaseFragment {

    /**
     * Set in initSuccessView, so addTeller does nothing before the view is set up.
     */
    private TellerListFragment tellerListFragment;

    public static TellerManageFragment newInstance() {
        Bundle args = new Bundle();
        TellerManageFragment fragment = new TellerManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.common_frame_layout;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // The list fragment is created in manage mode with no sub-store filter.
        addSingleFragment(R.id.common_container, tellerListFragment = TellerListFragment.newInstance());
    }

    public void addTeller() {
        if (tellerListFragment != null) tellerListFragment.addTeller();
    }

    @Override
    public String baseTitle() {
        return "柜员管理";
    }
}
