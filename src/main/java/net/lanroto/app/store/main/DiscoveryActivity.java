/*
 * Hosts the discovery screen. It hides the toolbar and places a single DiscoveryFragment, created
 * with the argument true, into the common frame layout's container.
 */
package net.lanroto.app.store.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/discovery")
public class DiscoveryActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.common_frame_layout;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        hideToolBar();
        addSingleFragment(R.id.common_container, DiscoveryFragment.newInstance(true));
    }
}
