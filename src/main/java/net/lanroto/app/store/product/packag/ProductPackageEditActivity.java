/*
 * Hosts a single ProductPackageEditFragment in the common frame layout's container, titled with
 * the des_release_card_voucher string.
 */
package net.lanroto.app.store.product.packag;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

public class ProductPackageEditActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.common_frame_layout;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_release_card_voucher);
        // The fragment is created through newInstance with no arguments passed.
        addSingleFragment(R.id.common_container, ProductPackageEditFragment.newInstance());
    }
}
