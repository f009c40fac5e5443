package net.lanroto.app.store.product.packag;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.store.bean.StoreProductPackageUser;
import company.business.api.store.product.packag.IStoreProductPackageOrderListView;
import company.business.api.store.product.packag.ReleaseStorePackagePurchaseListPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 套餐的购买记录: one page of the buyers of one package, in the given states.
 */
public class ProductPackagePurchasedFragment extends BaseFragment implements IStoreProductPackageOrderListView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public BaseQuickAdapter<StoreProductPackageUser, BaseViewHolder> mAdapter;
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
            statusList = Arrays.asList((Integer[]) bundle.getSerializable("status"));
        }
        mAdapter = new BaseQuickAdapter<StoreProductPackageUser, BaseViewHolder>(R.layout.item_product_package_purchased_user) {
            @Override
            protected void convert(BaseViewHolder helper, StoreProductPackageUser item) {
                helper.setText(R.id.nick_name, item.getNickName())
                        .setText(R.id.order_number, String.valueOf(item.getOrderNumber()))
                        .setText(R.id.pay_amount, String.valueOf(item.getPayAmount()))
                        .setText(R.id.pay_type, item.getPayTypeDesc())
                        .setText(R.id.buy_time, item.getAddTime());
                GlideHelper.displayImage(mContext, item.getHeadPhoto(), helper.getView(R.id.head_photo));
            }
        };
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, () -> request(false),
                R.color.transparent, 6);
        request(true);
    }

    public void request(boolean refresh) {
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
            mAdapter.setNewData(null);
        }
        if (!ArrayUtils.isEmpty(list)) {
            mAdapter.addData(list);
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onStoreProductPackageOrderListFail(String msg) {
        mAdapter.loadMoreFail();
    }
}
