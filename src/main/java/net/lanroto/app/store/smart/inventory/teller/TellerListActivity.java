/*
 * Hosts a teller list fragment and passes it the isChoose flag and the sub_store extra from the
 * launching intent. In choose mode a picked teller is returned with result code 140 and the screen
 * closes.
 */
package net.lanroto.app.store.smart.inventory.teller;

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
        boolean chooseTeller = getIntent().getBooleanExtra("isChoose", false);
        TellerListFragment tellerListFragment = TellerListFragment.newInstance(chooseTeller,
                (SubStore) getIntent().getSerializableExtra("sub_store"));
        if (chooseTeller) {
            // The listener is attached only in choose mode, before the fragment is added below.
            tellerListFragment.setChooseTellerListener(teller -> {
                Intent intent = new Intent();
                // A null teller still returns 140, just without the teller extra.
                if (null != teller) intent.putExtra("teller", teller);
                setResult(140, intent);
                finish();

            });
        }
        addSingleFragment(R.id.common_container, tellerListFragment);
    }

}
