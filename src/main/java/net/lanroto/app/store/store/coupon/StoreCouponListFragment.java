/*
 * Shows a paged list of store coupons filtered by the status values given to newInstance. Those
 * values travel through the fragment arguments into statusList, which goes into every
 * StoreCouponReq; without them no automatic load is made. A refresh resets the inherited page
 * counter to 1 and marks isRefresh, and onStoreCouponList then clears the adapter before
 * appending, while load-more asks for the current page.
 */
package net.lanroto.app.store.store.coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.store.bean.StoreCoupon;
import company.business.api.store.bean.StoreCouponReq;
import company.business.api.store.coupon.IStoreCouponListView;
import company.business.api.store.coupon.StoreCouponListPresenter;

import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

public class StoreCouponListFragment extends BaseFragment implements IStoreCouponListView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public StoreCouponAdapter mAdapter;

    public List<Integer> statusList;

    /**
     * The varargs arrive as one Integer[] stored under "state"; calling with no arguments stores
     * an empty array, which later gives an empty status list rather than null.
     */
    public static StoreCouponListFragment newInstance(Integer... state) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("state", state);
        StoreCouponListFragment fragment = new StoreCouponListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Integer[] state = (Integer[])bundle.getSerializable("state");
            if (null != state) {
                statusList = Arrays.asList(state);
            }
        }

        initRecycler();

    }

    private void initRecycler() {
        mRecyclerView.setPadding(0, UIUtils.dp2Px(6), 0, 0);
        mRecyclerView.setBackgroundResource(R.drawable.bg_white_bottom_radius_7dp);

        // The adapter's callback reloads from page 1 and the load-more callback fetches the next
        // page; mAdapter is assigned inline here, so this must run before any response reaches the
        // adapter.
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter = new StoreCouponAdapter(() -> request(true)), () -> request(false), R.color.transparent, 9);
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();

        if (null != statusList) {
            request(true);
        }
    }

    @Override
    public void lazyLoadUserVisible(boolean isVisibleToUser) {
        super.lazyLoadUserVisible(isVisibleToUser);

        // Each time the fragment becomes visible it reloads from page 1, so returning to it shows
        // fresh data instead of extending the old list.
        if (isVisibleToUser) {
            if (null != statusList) {
                request(true);
            }
        }
    }

    public void request(boolean isRefresh) {
        if (isRefresh) {
            this.isRefresh = true;
            // Example: after pages 1 and 2 loaded, page is 3; a refresh sets it back to 1, and the
            // next non-empty response makes it 2.
            page = 1;
        }

        StoreCouponReq req = new StoreCouponReq();
        req.setPageNo(page);
        req.setStatus(statusList);

        // A new presenter is built for each call, and the answer comes back through
        // onStoreCouponList or onStoreCouponListFail.
        StoreCouponListPresenter presenter = new StoreCouponListPresenter(this);
        presenter.request(req);
    }

    @Override
    public void onStoreCouponList(List<StoreCoupon> list) {
        mAdapter.loadMoreComplete();
        // Clearing waits for the refresh response, so the old items stay on screen while the
        // request is in flight.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }
        if (!ArrayUtils.isEmpty(list)) {
            mAdapter.addData(list);
            page++;
        } else {
            // An empty page ends load-more; on a refresh this also leaves the list empty, since it
            // was just cleared.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onStoreCouponListFail(String message) {
        mAdapter.loadMoreFail();
    }

}
