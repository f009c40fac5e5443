/*
 * Shows one store's membership cards in a linear list and forwards a tap on a card to a listener
 * the host supplies. newInstance stores the store in the arguments under the key "store", and
 * initSuccessView reads it back; without it the list is never set up. The tap handler reads the
 * listener field only at click time, so the host may set it before or after the view is built.
 */
package com.pellatra.core.common.membership.card;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseFragment;

import company.business.base.bean.MembershipCard;
import company.business.base.bean.StoreInfo;

import java.util.List;

/**
 * 线下门店会员卡
 */
public class OfflineStoreMembershipCardFragment extends BaseFragment {
    @BindView(R2.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * Host callback for a tapped card; the fragment does not act on the card itself.
     */
    public interface IOfflineStoreMembershipCardOp {
        void requestReceiveCard(MembershipCard card);
    }

    public IOfflineStoreMembershipCardOp iOfflineStoreMembershipCardOp;

    /**
     * The store must be Serializable-compatible because it travels in the argument Bundle, not as
     * a field, so it is available after the fragment is recreated.
     */
    public static OfflineStoreMembershipCardFragment newInstance(StoreInfo store) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("store", store);

        OfflineStoreMembershipCardFragment cardFragment = new OfflineStoreMembershipCardFragment();
        cardFragment.setArguments(bundle);
        return cardFragment;
    }

    @Override
    public String baseTitle() {
        return getString(R.string.des_membership_card);
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // getArguments() is null when the fragment was made without newInstance, and the ternary
        // then passes null to the cast.
        StoreInfo store = (StoreInfo) (getArguments() != null ?
                getArguments().getSerializable("store") : null);
        if (store == null) return;

        initRecycler(store.getStoreCardVOS());
    }

    private void initRecycler(List<MembershipCard> cards) {
        MembershipCardAdapter mCardAdapter = new MembershipCardAdapter(cards, false,
                (adapter, view, position) -> {
                    MembershipCard card = (MembershipCard) adapter.getItem(position);
                    // A missing item or an unset listener turns the tap into a no-op.
                    if (card != null && iOfflineStoreMembershipCardOp != null) {
                        iOfflineStoreMembershipCardOp.requestReceiveCard(card);
                    }
                });
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mCardAdapter, null, R.color.transparent, 0);
    }

    public void setOfflineStoreMembershipCardOp(IOfflineStoreMembershipCardOp iOfflineStoreMembershipCardOp) {
        this.iOfflineStoreMembershipCardOp = iOfflineStoreMembershipCardOp;
    }
}
