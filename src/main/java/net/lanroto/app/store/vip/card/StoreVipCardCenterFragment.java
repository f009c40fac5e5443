/*
 * Hosts three StoreVipCardListFragment pages for month, season and year cards inside the
 * discount-center base container. fragments() and title() return lists in the same order, so the
 * page built with 1 sits with 月卡, 2 with 季卡 and 3 with 年卡. Each time a page becomes visible it is
 * asked to request its data again.
 */
package net.lanroto.app.store.vip.card;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.discount.center.StoreDiscountCenterContentBaseFragment;

/**
 * 会员卡中心
 */
public class StoreVipCardCenterFragment extends StoreDiscountCenterContentBaseFragment<StoreVipCardListFragment> {

    public static StoreVipCardCenterFragment newInstance() {
        Bundle args = new Bundle();
        StoreVipCardCenterFragment fragment = new StoreVipCardCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List<StoreVipCardListFragment> fragments() {
        List<StoreVipCardListFragment> fragments = new ArrayList<>();
        // The arguments 1, 2 and 3 match the card levels used when a card is published.
        fragments.add(StoreVipCardListFragment.newInstance(1));
        fragments.add(StoreVipCardListFragment.newInstance(2));
        fragments.add(StoreVipCardListFragment.newInstance(3));
        return fragments;
    }

    @Override
    public List<String> title() {
        return Arrays.asList("月卡", "季卡", "年卡");
    }

    @Override
    public void fragmentVisibleToUser(StoreVipCardListFragment fragment) {
        // Runs whenever the page is shown, so the list is requested again on every visit.
        fragment.request(true);
    }
}
