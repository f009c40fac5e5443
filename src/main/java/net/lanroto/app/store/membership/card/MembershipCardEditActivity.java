/*
 * Hosts the card editing fragment in a single frame container under the release title; the card
 * activity opens this screen for a result.
 */
package net.lanroto.app.store.membership.card;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

/**
 * 会员卡编辑
 */
public class MembershipCardEditActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.common_frame_layout;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_release_card_voucher);
        addSingleFragment(R.id.common_container, MembershipCardEditFragment.newInstance());
    }

}
