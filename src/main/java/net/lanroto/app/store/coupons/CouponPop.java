/*
 * Shows a list of coupons in a bottom popup window. The window, its layout, the list's
 * PopCouponAdapter and the item listener are built on the first call only. Every call then shows
 * that same window at the bottom centre of parent, and the close button dismisses it.
 */
package net.lanroto.app.store.coupons;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.widget.BasePopupWindow;

import company.business.base.bean.SellerStoreCoupon;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 优惠券列表Pop
 */
public class CouponPop {
    public BasePopupWindow pop;

    @BindView(R.id.coupon_list)
    public ListView mCouponList;

    public void showCouponPop(Context ctx, View parent, List<SellerStoreCoupon> coupons,
                              AdapterView.OnItemClickListener listener){
        if(pop == null){
            pop = new BasePopupWindow(ctx, true);

            View popView = LayoutInflater.from(ctx).inflate(R.layout.pop_coupon, null);
            // Binding fills mCouponList and wires the close button before the list is used below.
            ButterKnife.bind(this, popView);
            pop.setContentView(popView);

            pop.setOutsideTouchable(true);
            pop.setAnimationStyle(R.style.AnimBottom);

            mCouponList.setAdapter(new PopCouponAdapter(ctx, coupons));
            mCouponList.setOnItemClickListener(listener);
        }
        pop.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.pop_close)
    public void onConfirm(View v){
        // pop is non-null here, because the close button exists only after the first showCouponPop
        // built the window.
        pop.dismiss();
    }
}
