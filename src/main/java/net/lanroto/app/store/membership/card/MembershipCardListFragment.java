/*
 * Shows one page-by-page list of membership cards filtered by the status codes passed to
 * newInstance. Loading is lazy: the first page is requested when the base class triggers
 * lazyLoadData or the fragment becomes visible, and every refresh resets page and isRefresh before
 * building a GlobalPageReqV2 for MembershipCardListPresenter. Results come back through
 * onMembershipCard, which clears the adapter first on a refresh and advances page only when rows
 * arrived. The adapter asks for a refresh through its ICouponOperate callback after a successful
 * status change, and a bus message on LIVE_DATA_KEY can do the same.
 */
package net.lanroto.app.store.membership.card;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.bus.LiveEventBusHelper;

import company.business.api.store.membership.card.IMembershipCardListView;
import company.business.api.store.membership.card.MembershipCardListPresenter;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.MembershipCard;

import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

public class MembershipCardListFragment extends BaseFragment implements IMembershipCardListView {

    /**
     * Every instance of this fragment registers on this same key, so one posted message reaches
     * all of them; the visibility check in the listener limits the refresh to the one on screen.
     */
    public final static String LIVE_DATA_KEY = MembershipCardListFragment.class.getSimpleName();

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public StoreMembershipCardAdapter mAdapter;

    /**
     * Status filter sent with every request; it stays null when no "state" array was supplied, and
     * then the lazy-load hooks never request.
     */
    public List<Integer> statusList;

    /**
     * The array is stored as a Serializable under "state" and read back as Integer[] in
     * initSuccessView, so both sides must keep that key and type.
     */
    public static MembershipCardListFragment newInstance(Integer[] state) {
        Bundle args = new Bundle();
        args.putSerializable("state", state);
        MembershipCardListFragment fragment = new MembershipCardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (null != args) {
            Integer[] state = (Integer[]) args.getSerializable("state");
            if (null != state) {
                // Arrays.asList wraps the array without copying, so the list is fixed-size and
                // later writes to the array would show through.
                statusList = Arrays.asList(state);
            }
        }

        initRecycler();

        // Only messages whose type is 1 and that arrive while this fragment is the visible page
        // cause a reload from page 1.
        LiveEventBusHelper.registerMsg(LIVE_DATA_KEY, this, o -> {
            if(getUserVisibleHint() && 1 == o.type)
                request(true);
        });
    }

    private void initRecycler() {
        // Two callbacks are wired: the adapter's ICouponOperate reloads from page 1 after a card's
        // status changes, and the load-more callback fetches the next page without resetting.
        RecyclerUtils.initLinearDividerRecycler(mContext,
                mRecyclerView, mAdapter = new StoreMembershipCardAdapter(() -> request(true)),
                () -> request(false), R.color.transparent, 6);
    }


    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        if (null != statusList)
            request(true);
    }

    @Override
    public void lazyLoadUserVisible(boolean visible) {
        super.lazyLoadUserVisible(visible);
        // Each time the page becomes visible again the list is reloaded from the first page, so
        // tabs switched back to show current data.
        if (visible && null != statusList)
            request(true);
    }

    public void request(boolean refresh) {
        // A refresh rewinds to page 1 and marks isRefresh so the response handler knows to drop
        // the old rows before adding the new ones.
        if (refresh) {
            isRefresh = true;
            page = 1;
        }
        GlobalPageReqV2 param = new GlobalPageReqV2();
        param.pageNo = page;
        param.statusList = statusList;
        // A new presenter is made for each request, so no presenter state is kept between pages.
        new MembershipCardListPresenter(this).request(param);
    }


    @Override
    public void onMembershipCard(List<MembershipCard> memberInfoList) {
        mAdapter.loadMoreComplete();
        // The old rows are cleared only when the response arrives rather than when the refresh
        // starts, so the list keeps showing data while the request is in flight.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }
        // page moves forward only after a non-empty page; an empty or null result ends load-more
        // instead, so the next load-more, if any, would ask for the same page again.
        if (!ArrayUtils.isEmpty(memberInfoList)) {
            mAdapter.addData(memberInfoList);
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onMembershipCardFail(String msg) {
        // Marking load-more as failed keeps page unchanged, so a retry requests the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }
}
