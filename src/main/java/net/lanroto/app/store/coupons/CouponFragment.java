/*
 * Shows one paged list of the user's coupons, of the kind given by the couponType argument from
 * newInstance. Each request builds a CouponPageRequest for the current page, sets the used and
 * past flags for that kind and sends it through CouponListPresenter. Results come back through
 * ICouponView, are appended to the list shared with CouponAdapter, and advance the page. The
 * adapter's load-more callback calls request again until an empty page ends loading.
 */
package net.lanroto.app.store.coupons;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.page.request.CouponPageRequest;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import company.business.base.bean.SellerStoreCoupon;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 优惠券
 */
public class CouponFragment extends BaseFragment implements ICouponView,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Kinds passed to newInstance and CouponAdapter; CouponActivity uses one per tab.
     */
    public static final int HAVE_COUPON = 1;
    public static final int USAGE_RECORD = 2;
    public static final int EXPIRED = 3;

    public static final String COUPON_TYPE = "couponType";

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public List<SellerStoreCoupon> mData;
    public CouponAdapter mAdapter;

    // 要展示的优惠券类型
    public int couponType;

    /**
     * The type travels in the arguments bundle, so it survives recreation, where the no-argument
     * constructor is used.
     */
    public static CouponFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(COUPON_TYPE, type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // Read before initRecycler, which passes the type on to the adapter.
        couponType = getArguments().getInt(COUPON_TYPE);
        initRecycler();
        request();
    }

    private void initRecycler() {
        mRecyclerView.setPadding(0, UIUtils.px2Dp(30), 0, UIUtils.px2Dp(30));
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                                                .color(ResUtils.color(R.color.app_divider_color))
                                                .size(UIUtils.px2Dp(30))
                                                .build());

        // The same list instance goes to the adapter, so addAll in onCouponList followed by a
        // notify updates the display.
        mData = new ArrayList<>();
        mAdapter = new CouponAdapter(mData, couponType);

        RecyclerUtils.initLinearNoDividerRecycler(mContext, mRecyclerView, mAdapter, this);
    }

    @Override
    public void onLoadMoreRequested() {
        request();
    }

    private void request() {
        CouponPageRequest request = new CouponPageRequest();
        request.setPageSize(20);
        // page comes from BaseFragment and is advanced only after a non-empty reply, so a failure
        // requests the same page again.
        request.setPageNo(page);
        switch (couponType) {
            // Unknown types fall into the owned-coupon filter. USAGE_RECORD sets only use and
            // leaves past at the request's default.
            case HAVE_COUPON:
            default:
                request.setPast(false);
                request.setUse(false);
                break;
            case USAGE_RECORD:
                request.setUse(true);
                break;
            case EXPIRED:
                request.setPast(true);
                request.setUse(false);
                break;
        }
        new CouponListPresenter(this).request(request);
    }

    @Override
    public void onCouponList(List<SellerStoreCoupon> data) {
        // A null or empty page ends paging, and page is not advanced.
        if(data == null || data.isEmpty()){
            mAdapter.loadMoreEnd();
        } else {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
            page ++;
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onCouponFail(String msg) {
        // Marks the load-more footer as failed; page is unchanged, so the next load-more asks for
        // the same page.
        mAdapter.loadMoreFail();
    }
}
