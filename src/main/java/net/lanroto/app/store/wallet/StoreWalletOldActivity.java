/*
 * Shows the wallet menu screen: a layout with its own status bar area and back view, and a
 * vertical list filled by StoreWalletMenuOldAdapter.
 */
package net.lanroto.app.store.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

public class StoreWalletOldActivity extends BaseActivity {

    @BindView(R.id.wallet_menu)
    public RecyclerView mRcyMenu;

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_wallet_old;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // The stock toolbar and its bottom line are hidden; the layout supplies its own back view,
        // wallet_back.
        hideToolBar();
        setBottomLine(false);
        // The adapter fills its menu in its own constructor, so the list has its rows as soon as
        // it is attached, with transparent dividers of size 12.
        RecyclerUtils.initLinearDividerRecycler(this, mRcyMenu, new StoreWalletMenuOldAdapter(), null, R.color.transparent, 12);
    }

    @Override
    public void initImmersionBar(int statusBarColor, int navColor, boolean statusBarDark, boolean useToolbarBackground, Integer barImage) {
        // The colour and toolbar parameters passed in are ignored; the status bar is padded by the
        // wallet_status_bar view, uses a light font, and the navigation bar is white.
        immersionBar.statusBarView(R.id.wallet_status_bar)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.white)
                .init();
    }

    @OnClick(R.id.wallet_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.wallet_back) {
            finish();
        }
    }
}
