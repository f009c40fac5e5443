/*
 * Provides the buyer order menu tab: for a logged-in user, each of four status buttons opens
 * O2OOrderCenterActivity with the outer tab fixed at 0 and an inner tab index chosen from the
 * clicked button.
 */
package net.lanroto.app.store.o2o.tab;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.user.UserCache;

import net.lanroto.app.store.R;
import net.lanroto.app.store.o2o.order.O2OOrderCenterActivity;

public class O2OUserOrderTabFragment extends BaseFragment {
    @Override
    public String baseTitle() {
        return ResUtils.string(R.string.title_online_order);
    }

    public static O2OUserOrderTabFragment newInstance() {
        Bundle bundle = new Bundle();
        O2OUserOrderTabFragment fragment = new O2OUserOrderTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.wait_pay, R.id.wait_send, R.id.wait_receive, R.id.wait_evaluate})
    public void onViewClick(View v) {
        // Logged-out users get no navigation, and the Bundle is built only after this check
        // passes.
        if (UserCache.notLogin()) return;

        Bundle bundle = new Bundle();
        // The outer tab index is the same for every button in this menu.
        bundle.putInt("tab_index", 0);

        // Inner tab of the order center; wait_pay falls through to 0
        int position = 0;
        // Maps wait_send to 2, wait_receive to 3 and wait_evaluate to 4, so inner index 1 is never
        // requested from this menu; any other id keeps 0.
        switch (v.getId()) {
            case R.id.wait_send:
                position = 2;
                break;
            case R.id.wait_receive:
                position = 3;
                break;
            case R.id.wait_evaluate:
                position = 4;
                break;
        }
        bundle.putInt("inner_tab_index", position);
        UIUtils.openActivity(mContext, O2OOrderCenterActivity.class, bundle);
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_o2o_user_order_menu;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
    }
}
