/*
 * Hosts the near-store list screen: it sets the title and places one NearStoreListFragment in the
 * single-container layout, reusing the fragment already there when the activity is rebuilt.
 */
package net.lanroto.app.store.store.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/nearStoreList")
public class NearStoreListActivity extends BaseActivity {

    NearStoreListFragment mNearStoreListFragment;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        this.setBaseTitle(R.string.des_more_store);
        // After recreation the fragment manager restores the earlier fragment, so adding a new one
        // here would stack a second list on top of it.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.single_container);
        if (existing instanceof NearStoreListFragment) {
            mNearStoreListFragment = (NearStoreListFragment) existing;
            return;
        }
        mNearStoreListFragment = NearStoreListFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.single_container, mNearStoreListFragment);
        // Allowing state loss lets the add go through even if the activity state has already been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_single_container;
    }
}
