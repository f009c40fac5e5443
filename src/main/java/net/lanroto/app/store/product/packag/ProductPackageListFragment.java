/*
 * Shows a paged list of the store's product packages, filtered by a status list taken from the
 * arguments and loaded lazily when the fragment becomes visible. request builds a page request
 * from the inherited page counter and statusList and starts ProductPackageListPresenter.
 * onStoreProductPackageList clears the rows on a refresh, appends a nonempty page and advances
 * page, or else marks the end. A refresh comes from the first lazy load, from becoming visible,
 * from the adapter's callback or from a type-2 bus message. Load more asks for the next page.
 */
package net.lanroto.app.store.product.packag;

import android.os.Bundle;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;

import company.business.api.store.product.packag.IStoreProductPackageListView;
import company.business.api.store.product.packag.ProductPackageListPresenter;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.StoreProductPackage;

import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 门店套餐列表: one page of the store's packages in the given states.
 */
public class ProductPackageListFragment extends BaseFragment implements IStoreProductPackageListView {

    /**
     * Being the class's simple name, this key is shared by every instance, so each registered
     * instance gets the same message and the visibility check picks which one reloads.
     */
    public static final String LIVE_DATA_KEY = ProductPackageListFragment.class.getSimpleName();

    public GlobalRecyclerviewBinding binding;
    public ProductPackageAdapter mAdapter;
    /**
     * Stays null when the arguments hold no status array, and then neither lazy hook sends a
     * request.
     */
    public List<Integer> statusList;

    public static ProductPackageListFragment newInstance(Integer[] status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        ProductPackageListFragment fragment = new ProductPackageListFragment();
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
        // Both the bundle and the stored value are checked before the cast, because Arrays.asList
        // would throw on a null array.
        if (bundle != null && bundle.getSerializable("status") != null) {
            statusList = Arrays.asList((Integer[]) bundle.getSerializable("status"));
        }
        binding = GlobalRecyclerviewBinding.bind(mSuccessView);
        RecyclerUtils.initLinearDividerRecycler(mContext, binding.globalRecyclerview,
                mAdapter = new ProductPackageAdapter(() -> request(true)), () -> request(false),
                R.color.transparent, 6);
        // A package saved on the edit screen (type 2) reloads the list on show.
        LiveEventBusHelper.registerMsg(LIVE_DATA_KEY, this, liveEventData -> {
            // getUserVisibleHint limits the reload to the instance the user sees, so hidden
            // instances registered on the same key send no request.
            if (getUserVisibleHint() && 2 == liveEventData.type) {
                request(true);
            }
        });
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // statusList is null when the arguments had none, and then nothing is requested.
        if (statusList != null) {
            request(true);
        }
    }

    @Override
    public void lazyLoadUserVisible(boolean visible) {
        super.lazyLoadUserVisible(visible);
        // Reloads from page 1 each time the fragment becomes visible, so returning to it shows
        // fresh data.
        if (visible && statusList != null) {
            request(true);
        }
    }

    public void request(boolean refresh) {
        // Only a refresh resets page. A load-more request uses page as the last nonempty response
        // left it: after pages 1 and 2 have loaded, page is 3.
        if (refresh) {
            // isRefresh tells the response callback to drop the old rows before adding the new
            // ones.
            isRefresh = true;
            page = 1;
        }
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.setPageNo(page);
        req.statusList = statusList;
        new ProductPackageListPresenter(this).request(req);
    }

    @Override
    public void onStoreProductPackageList(List<StoreProductPackage> list) {
        mAdapter.loadMoreComplete();
        // The old rows are cleared only when the response arrives, so the list stays filled while
        // a refresh is in flight.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }
        if (!ArrayUtils.isEmpty(list)) {
            mAdapter.addData(list);
            // page advances only on a nonempty page. An empty or null page ends load more and
            // leaves page unchanged.
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onStoreProductPackageListFail(String msg) {
        // A failed refresh leaves isRefresh set, so the next successful response still clears the
        // rows first.
        mAdapter.loadMoreFail();
    }
}
