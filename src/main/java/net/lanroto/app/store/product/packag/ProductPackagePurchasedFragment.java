/*
 * Shows a paged list of the buyers of one package, filtered by the package id and status list from
 * the fragment's arguments. initSuccessView reads the arguments, builds an inline adapter that
 * inflates each row through view binding, and requests page 1 at once.
 * ReleaseStorePackagePurchaseListPresenter answers through onStoreProductPackageOrderList. That
 * callback clears the rows on a refresh, appends a nonempty page and advances the inherited page
 * counter, or ends load more on an empty page.
 */
package net.lanroto.app.store.product.packag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;
import com.pellatra.core.common.databinding.ItemProductPackagePurchasedUserBinding;

import company.business.api.store.bean.StoreProductPackageUser;
import company.business.api.store.product.packag.IStoreProductPackageOrderListView;
import company.business.api.store.product.packag.ReleaseStorePackagePurchaseListPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 套餐的购买记录: one page of the buyers of one package, in the given states.
 */
public class ProductPackagePurchasedFragment extends BaseFragment implements IStoreProductPackageOrderListView {

    public GlobalRecyclerviewBinding binding;
    public BaseQuickAdapter<StoreProductPackageUser, BaseViewHolder> mAdapter;
    /**
     * Null when the arguments carry no id, and it is sent as sharePackageId either way.
     */
    public Long packageId;
    public List<Integer> statusList;

    public static ProductPackagePurchasedFragment newInstance(Long packageId, Integer[] status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", packageId);
        bundle.putSerializable("status", status);
        ProductPackagePurchasedFragment fragment = new ProductPackagePurchasedFragment();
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
            packageId = (Long) bundle.getSerializable("id");
            // Arrays.asList throws on a null array, so the status passed to newInstance must not
            // be null.
            statusList = Arrays.asList((Integer[]) bundle.getSerializable("status"));
        }
        binding = GlobalRecyclerviewBinding.bind(mSuccessView);
        // Created with an empty list and no layout id, so each row's view comes only from
        // onCreateDefViewHolder below.
        mAdapter = new BaseQuickAdapter<StoreProductPackageUser, BaseViewHolder>(new ArrayList<>()) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // Inflates with the parent but without attaching, so the row gets its parent's
                // layout params and the RecyclerView adds it itself.
                return createBaseViewHolder(ItemProductPackagePurchasedUserBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            }

            @Override
            protected void convert(BaseViewHolder helper, StoreProductPackageUser item) {
                // Binds to the holder's existing item view on every call, looking up the row's
                // child views from it.
                ItemProductPackagePurchasedUserBinding row = ItemProductPackagePurchasedUserBinding.bind(helper.itemView);
                row.nickName.setText(item.getNickName());
                row.orderNumber.setText(String.valueOf(item.getOrderNumber()));
                row.payAmount.setText(String.valueOf(item.getPayAmount()));
                row.payType.setText(item.getPayTypeDesc());
                row.buyTime.setText(item.getAddTime());
                GlideHelper.displayImage(mContext, item.getHeadPhoto(), row.headPhoto);
            }
        };
        // No refresh callback is given here. Load more fetches page as the last nonempty response
        // left it.
        RecyclerUtils.initLinearDividerRecycler(mContext, binding.globalRecyclerview, mAdapter, () -> request(false),
                R.color.transparent, 6);
        // Loads page 1 as soon as the views are set up, not on visibility, so each new view starts
        // from a fresh list.
        request(true);
    }

    public void request(boolean refresh) {
        // isRefresh makes the next response replace the rows, and only a refresh resets page to 1.
        if (refresh) {
            isRefresh = true;
            page = 1;
        }
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.setPageNo(page);
        req.sharePackageId = packageId;
        req.statusList = statusList;
        new ReleaseStorePackagePurchaseListPresenter(this).request(req);
    }

    @Override
    public void onStoreProductPackageOrderList(List<StoreProductPackageUser> list) {
        mAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            // The rows are cleared on the response, so the old ones stay until new data is ready.
            // For example, with page at 3, a refresh asks for page 1 and leaves page at 2 after a
            // nonempty reply.
            mAdapter.setNewData(null);
        }
        if (!ArrayUtils.isEmpty(list)) {
            mAdapter.addData(list);
            page++;
        } else {
            // An empty or null page stops load more and leaves page as it was.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onStoreProductPackageOrderListFail(String msg) {
        // isRefresh is not reset on failure, so a later successful response still clears the rows
        // first.
        mAdapter.loadMoreFail();
    }
}
