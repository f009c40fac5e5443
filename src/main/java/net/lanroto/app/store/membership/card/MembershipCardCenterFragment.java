/*
 * Discount-center page for membership cards. It gives the base class the same three
 * status-filtered list fragments that the card activity builds. Each time the base class reports a
 * list fragment as visible, that fragment is asked to request its data.
 */
package net.lanroto.app.store.membership.card;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.discount.center.StoreDiscountCenterContentBaseFragment;

/**
 * 会员卡中心
 */
public class MembershipCardCenterFragment extends StoreDiscountCenterContentBaseFragment<MembershipCardListFragment> {

    public static MembershipCardCenterFragment newInstance() {
        Bundle args = new Bundle();
        MembershipCardCenterFragment fragment = new MembershipCardCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List<MembershipCardListFragment> fragments() {
        List<MembershipCardListFragment> fragmentList = new ArrayList<>();
        // New instances are built on every call, in the order status 1, status 0, then 4, 2, 3 and
        // 5 together.
        fragmentList.add(MembershipCardListFragment.newInstance(new Integer[]{1}));
        fragmentList.add(MembershipCardListFragment.newInstance(new Integer[]{0}));
        fragmentList.add(MembershipCardListFragment.newInstance(new Integer[]{4, 2, 3, 5}));
        return fragmentList;
    }

    @Override
    public void fragmentVisibleToUser(MembershipCardListFragment fragment) {
        // This is the same request(true) call the card activity makes after an edit, here run
        // every time a tab becomes visible.
        fragment.request(true);
    }
}
