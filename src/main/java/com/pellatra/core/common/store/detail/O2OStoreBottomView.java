/*
 * Builds the bottom cart bar of a store page. The bar has a cart icon with a count badge, a price
 * line, a checkout button, and a bottom sheet that lists the cart items over a dimming mask. The
 * constructor registers the view with the shared cart helper, and destroy must release it. The
 * helper then fills the adapter through initO2OShopCart and pushes totals and counts through
 * onO2OShopCartChange. setStore should run before any change callback, because totals read the
 * store's packing fee and setStore sets the checkout button from the opening hours. Taps on the
 * icon, mask and backdrop show or hide the sheet.
 */
package com.pellatra.core.common.store.detail;

import android.app.Activity;
import android.content.Context;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.ScreenUtil;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatra.core.common.R;
import com.pellatra.core.common.o2o.cart.O2OShopCartHelper;
import com.pellatra.core.common.o2o.cart.O2OShopCartListener;
import com.pellatra.core.common.o2o.cart.O2OSimpleShopCartAdapter;
import com.pellatra.core.common.user.UserCache;

import company.business.api.oto.bean.O2OShopCart;
import company.business.base.bean.O2OStoreConfig;
import company.business.base.bean.StoreInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class O2OStoreBottomView implements O2OShopCartListener {
    public StoreInfo store;
    @BindView(R.id.to_settlement)
    public TextView mToSettlement;
    @BindView(R.id.total_price)
    public TextView mTotalPrice;
    @BindView(R.id.shop_cart_count)
    public FrameLayout mShopCartCount;
    @BindView(R.id.iv_o2o_shop_cart)
    public ImageView mIvShopCart;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.bottom_card_layout)
    public LinearLayout mBottomCardLayout;
    @BindView(R.id.rcy_o2o_shop_cart)
    public RecyclerView mRcyShopCart;
    @BindView(R.id.already_select_count)
    public TextView mAlreadySelectCount;

    public Badge cartCountBadge;
    public BottomSheetBehavior behavior;
    public O2OSimpleShopCartAdapter mAdapter;
    public Context mContext;
    public View view;
    public IBottomShopCartListener iBottomShopCartListener;
    /**
     * Stays false until the first change callback has filled in totals, so icon and mask taps
     * cannot open the sheet before then.
     */
    public boolean initialized;

    public O2OStoreBottomView(Context context, IBottomShopCartListener iBottomShopCartListener) {
        this.iBottomShopCartListener = iBottomShopCartListener;
        mContext = context;
        view = View.inflate(context, R.layout.layout_o2o_store_bottom, null);
        ButterKnife.bind(this, view);

        // The icon's tag records which image is shown: true means the empty-cart image. Later code
        // compares against it to skip redundant image swaps, and casts it to boolean, so it must
        // never be left unset.
        mIvShopCart.setTag(true);
        initBottomSheet();
        cartCountBadge = new QBadgeView(context).bindTarget(mShopCartCount).setGravityOffset(0, false).setBadgePadding(2, true).setBadgeTextSize(9, true);
        O2OShopCartHelper.getInstance().addListener(this);
    }

    private void initBottomSheet() {
        mCoordinatorLayout.setClickable(false);
        mCoordinatorLayout.setBackgroundColor(ResUtils.color(R.color.mask));
        // The mask starts fully transparent and is faded by onSlide. mutate keeps the alpha change
        // from reaching other users of the same drawable.
        mCoordinatorLayout.getBackground().mutate().setAlpha(0);

        behavior = BottomSheetBehavior.from(mBottomCardLayout);
        behavior.setPeekHeight(0);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The backdrop takes taps only while the sheet is open, so touches pass through to
                // the page when it is hidden.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mCoordinatorLayout.setClickable(true);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mCoordinatorLayout.setClickable(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The slide offset is scaled to a 0–255 alpha, so an offset of 0.5 gives alpha
                // 127.
                mCoordinatorLayout.getBackground().mutate().setAlpha((int) (slideOffset * 255));
            }
        });

        // The whole bar is measured unconstrained so that its natural height can be subtracted
        // from the app height. The sheet area then fills the screen above the bar. The cast
        // requires the context to be an Activity.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mCoordinatorLayout.getLayoutParams();
        params.height = ScreenUtil.getInstance(mContext).getAppHeight((Activity) mContext) - view.getMeasuredHeight();

        mAdapter = new O2OSimpleShopCartAdapter(new ArrayList<>());
        RecyclerUtils.initLinearNoDividerRecycler(mContext, mRcyShopCart, mAdapter);
    }

    public View getView() {
        return view;
    }

    public FrameLayout getCartView() {
        return mShopCartCount;
    }

    @OnClick(R.id.to_settlement)
    public void onViewClick(View view) {
        // Checkout is skipped when the user is not logged in. It also needs both a store and a
        // non-empty cart for the current store. The store goes to the order screen under the
        // "store" key, and the result comes back to the Activity.
        if (UserCache.notLogin()) return;

        LongSparseArray<O2OShopCart> currentStoreCart = O2OShopCartHelper.getInstance().getCurrentStoreCart();
        if (store != null && currentStoreCart != null && currentStoreCart.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("store", store);
            ARouterUtils.navigationForResult("/CoreComment/o2oFillOrder", (Activity) mContext, bundle);
        }
    }

    @Override
    public void initO2OShopCart(List<O2OShopCart> cart) {
        mAdapter.setNewData(cart);
        // Only switches to the filled icon. An empty initial list keeps whatever image the tag
        // already records.
        if (!cart.isEmpty()) {
            mIvShopCart.setTag(false);
            mIvShopCart.setImageResource(R.drawable.ic_o2o_shop_cart);
        }
    }

    @Override
    public void onO2OShopCartChange(BigDecimal cartTotalPrice, int count) {
        BigDecimal packingFee;
        // The packing fee comes from the store given to setStore; with no O2O config it counts as
        // zero.
        O2OStoreConfig o2oConfig = store.getO2oConfig();
        if (o2oConfig != null) {
            packingFee = o2oConfig.getPackagePrice();
        } else {
            packingFee = BigDecimal.ZERO;
        }
        cartTotalPrice = cartTotalPrice(cartTotalPrice, packingFee);
        mTotalPrice.setText(StringFormatUtils.xmlStrFormat(String.valueOf(cartTotalPrice), R.string.param_price_RMB));
        cartCountBadge.setBadgeNumber(count);
        mAlreadySelectCount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(count), R.string.param_already_select_x_goods));
        mAdapter.notifyDataSetChanged();

        // The icon follows the adapter's list, not the count argument. When that list is empty an
        // open sheet is also closed, since there is nothing left to show.
        boolean tag = (boolean) mIvShopCart.getTag();
        if (mAdapter.getData().isEmpty()) {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            if (!tag) {
                mIvShopCart.setTag(true);
                mIvShopCart.setImageResource(R.drawable.ic_o2o_shop_cart_empty);
            }
        } else {
            if (tag) {
                mIvShopCart.setTag(false);
                mIvShopCart.setImageResource(R.drawable.ic_o2o_shop_cart);
            }
        }
        initialized = true;
    }

    /**
     * The packing fee is added only to a positive subtotal, so an empty cart shows 0 rather than
     * the bare fee. For example, a 12.50 subtotal plus a 1.00 fee gives 13.50, and a subtotal of 0
     * stays 0.
     */
    private BigDecimal cartTotalPrice(BigDecimal cartTotalPrice, BigDecimal packingFee) {
        BigDecimal totalPrice;
        if (BigDecimalUtils.V1GreaterThanV2(cartTotalPrice, BigDecimal.ZERO))
            totalPrice = BigDecimalUtils.add(cartTotalPrice, packingFee);
        else
            totalPrice = cartTotalPrice;
        return totalPrice;
    }

    public void destroy() {
        // This undoes the registration done in the constructor, so the helper no longer calls into
        // this view after the page is gone.
        O2OShopCartHelper.getInstance().removeListener(this);
    }

    /**
     * Called when the sheet's clear button is tapped; the actual clearing is left to the
     * implementer.
     */
    public interface IBottomShopCartListener {
        void clearShopCart();
    }

    /**
     * Without an O2O config this only stores the store: no packing-fee footer is added and the
     * button's state is left untouched. Each call with a config adds another footer.
     */
    public void setStore(StoreInfo store) {
        this.store = store;
        O2OStoreConfig o2oConfig = store.getO2oConfig();
        if (o2oConfig != null) {
            View packingFeeView = View.inflate(mContext, R.layout.rcy_footer_o2o_packing_fee, null);
            TextView packingFee = packingFeeView.findViewById(R.id.packing_fee);
            packingFee.setText(StringFormatUtils.xmlStrFormat(String.valueOf(o2oConfig.getPackagePrice()), R.string.param_price));
            mAdapter.addFooterView(packingFeeView);
            if (o2oConfig.getEnable()) {
                String openTime = o2oConfig.getOpenTime();
                String closedTime = o2oConfig.getClosedTime();
                // If either time is missing the method returns, leaving the button as it was.
                if (TextUtils.isEmpty(openTime) || TextUtils.isEmpty(closedTime)) return;
                // Equal open and close times are treated as open all day.
                if (openTime.equals(closedTime)) {
                    mToSettlement.setEnabled(true);
                } else {
                    // Times are compared as strings, which orders them correctly only when all
                    // three use the same zero-padded hour-minute format.
                    String now = DateUtils.formatHm(new Date());
                    // Opening hours that pass midnight
                    if (openTime.compareTo(closedTime) > 0) {
                        // Overnight hours such as 22:00 to 02:00 are open when now is after the
                        // opening time or before the closing time. So 23:15 or 01:00 enables
                        // checkout, and 10:00 shows the closed label.
                        if (now.compareTo(openTime) > 0 || now.compareTo(closedTime) < 0)
                            mToSettlement.setEnabled(true);
                        else mToSettlement.setText("商家休息");
                    } else {
                        // Same-day hours such as 09:00 to 21:00 are closed at or outside either
                        // bound. So 09:00 and 21:00 show the closed label, and 12:00 enables
                        // checkout.
                        if (now.compareTo(openTime) <= 0 || now.compareTo(closedTime) >= 0)
                            mToSettlement.setText("商家休息");
                        else mToSettlement.setEnabled(true);
                    }
                }
            } else {
                mToSettlement.setText("商家休息");
            }
        }
    }

    public void clearCart() {
        // Resets the displayed totals and the icon but does not remove adapter items itself. The
        // list refresh only reflects whatever data the adapter now holds.
        mTotalPrice.setText(StringFormatUtils.xmlStrFormat("0.00", R.string.param_price));
        cartCountBadge.setBadgeNumber(0);
        mIvShopCart.setTag(true);
        mIvShopCart.setImageResource(R.drawable.ic_o2o_shop_cart_empty);
        mAdapter.notifyDataSetChanged();
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @OnClick({R.id.shop_cart_count, R.id.coordinator_layout, R.id.mask, R.id.clear_goods_cart})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.shop_cart_count:
            case R.id.mask:
                // The icon and the mask act as a toggle: an open sheet closes, and a closed sheet
                // opens only when the list has items.
                if (initialized) {
                    if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    } else if (!mAdapter.getData().isEmpty()) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                break;

            case R.id.coordinator_layout:
                // A tap on the backdrop outside the sheet always closes it.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;

            case R.id.clear_goods_cart:
                if (iBottomShopCartListener != null)
                    iBottomShopCartListener.clearShopCart();
                break;
        }
    }

    /**
     * Opens the sheet on request, but only when there is something to list.
     */
    public void showBehavior() {
        if (!mAdapter.getData().isEmpty())
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
