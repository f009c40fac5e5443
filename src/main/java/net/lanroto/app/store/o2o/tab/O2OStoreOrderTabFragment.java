/*
 * Supplies the seller order menu tab: a titled fragment whose layout holds four order buttons, all
 * routed to one click handler that, for a logged-in user, only shows a fixed info message.
 */
package net.lanroto.app.store.o2o.tab;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.user.UserCache;

import net.lanroto.app.store.R;

public class O2OStoreOrderTabFragment extends BaseFragment {
    @Override
    public String baseTitle() {
        return ResUtils.string(R.string.des_o2o_seller);
    }

    /**
     * The arguments are an empty Bundle, so the fragment carries no state from its creator.
     */
    public static O2OStoreOrderTabFragment newInstance() {
        Bundle bundle = new Bundle();
        O2OStoreOrderTabFragment fragment = new O2OStoreOrderTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.wait_deal_order, R.id.already_deal_order, R.id.distribution_ing, R.id.order_complete})
    public void onViewClick(View v) {
        // The login check comes first; when notLogin() is true the click is dropped and no message
        // is shown.
        if (UserCache.notLogin()) return;
        showInfo("敬请期待");
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_o2o_store_order_menu;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
    }
}
