/*
 * Lets the user pick one coupon of a single kind for an order and hands it back to the caller. The
 * launching intent supplies the kind ("type", platform or store) and the order form ("to_cart").
 * The form is sent through AllowCouponPresenter, and the matching list from the reply fills a
 * ChooseCouponAdapter. Row clicks toggle the adapter's single selection, and confirm returns the
 * type and any chosen coupon as the activity result.
 */
package net.lanroto.app.store.coupons;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.base.bean.SellerStoreCoupon;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.AllowCoupon;
import net.lanroto.app.store.bean.ToOrderForm;

/**
 * 选择优惠券
 * Intent 参数 type 优惠券类型 1 平台优惠券  2 店铺优惠券
 */
@Route(path = "/StoreClient/coupon/choose")
public class ChooseCouponActivity extends BaseActivity implements AllowCouponPresenter.IAllowCouponView,
        AdapterView.OnItemClickListener {

    @BindView(R.id.coupon_list)
    public ListView mCoupon;

    /**
     * 要展示的优惠券类型
     */
    public int couponType;

    public ChooseCouponAdapter mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // A missing extra defaults to platform coupons, so a caller that omits it gets the
        // platform title and list.
        couponType = getIntent().getIntExtra("type", CouponType.PLATFORM);
        setBaseTitle(couponType == CouponType.PLATFORM ? R.string.des_platform_coupon :
                R.string.des_store_coupon);

        // Top and bottom padding with clipToPadding off lets rows scroll into the padded area. The
        // same px2Dp(30) value also spaces the rows through a transparent divider.
        mCoupon.setPadding(0, UIUtils.px2Dp(30), 0, UIUtils.px2Dp(30));
        mCoupon.setClipToPadding(false);

        mCoupon.setDivider(new ColorDrawable(ResUtils.color(android.R.color.transparent)));
        mCoupon.setDividerHeight(UIUtils.px2Dp(30));

        mCoupon.setOnItemClickListener(this);

        requestAllowCoupon();
    }

    private void requestAllowCoupon(){
        // Without a form no request is made and no loading is shown, so the list stays empty and
        // confirm returns only the type.
        ToOrderForm form = (ToOrderForm) getIntent().getSerializableExtra("to_cart");
        if(form != null) {
            showLoading();
            new AllowCouponPresenter(this).request(form);
        }
    }
    @Override
    public void onAllowedCoupon(AllowCoupon allowCoupon) {
        hideLoading();
        List<SellerStoreCoupon> list = null;
        // A type other than the two known values leaves list null, which shows the empty view.
        if(couponType == CouponType.PLATFORM){
            list = allowCoupon.getPlatformCoupon();
        } else  if(couponType == CouponType.STORE){
            list = allowCoupon.getSellerStoreCoupon();
        }

        if(list == null || list.isEmpty()){
            showRootEmptyView();
        } else {
            mAdapter = new ChooseCouponAdapter(this, list);
            mCoupon.setAdapter(mAdapter);
        }
    }

    @Override
    public void onAllowedCouponFail(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the row position to the adapter, which clears every check and then selects this
        // coupon, or deselects it if it was already selected.
        mAdapter.changeChoose(position);
    }

    @OnClick(R.id.confirm)
    public void confirm(View v){ // 确定
        Intent intent = new Intent();
        intent.putExtra("type", couponType);
        // The coupon extra is left out when nothing is selected or the list was never filled, so
        // the caller then sees only "type".
        SellerStoreCoupon coupon = mAdapter == null ? null : mAdapter.getCoupon();
        if(coupon != null) {
            intent.putExtra("coupon", coupon);
        }
        // Result code 104 is returned whether or not a coupon was chosen.
        setResult(104, intent);
        finish();
    }
}
