/*
 * Binds SellerStoreCoupon items into item_coupon rows for a RecyclerView. Each row shows the price
 * rounded down to a whole number, the minimum-spend text, the description, the validity dates and
 * the title. The couponType passed in, one of the CouponFragment constants, sets the look. Any
 * type but HAVE_COUPON gets a grey title and a used-style price background, and USAGE_RECORD also
 * shows the used marker.
 */
package net.lanroto.app.store.coupons;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.base.bean.SellerStoreCoupon;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;

public class CouponAdapter extends BaseQuickAdapter<SellerStoreCoupon, BaseViewHolder> {
    // 要展示的优惠券类型
    public int couponType;

    public CouponAdapter(@Nullable List<SellerStoreCoupon> data, int couponType) {
        super(R.layout.item_coupon, data);
        this.couponType = couponType;
    }

    @Override
    public void convert(BaseViewHolder helper, SellerStoreCoupon item) {
        // Scale 0 with ROUND_DOWN drops the fraction, e.g. 9.99 shows as 9.
        helper.setText(R.id.coupon_price, BigDecimalUtils.round(item.getPrice(),
                                                                0,
                                                                BigDecimal.ROUND_DOWN).toString());
        helper.setText(R.id.coupon_enough,
                       StringFormatUtils.xmlStrFormat(item.getRequirePrice().toString(),
                                                      R.string.param_enough_x_money_use));
        helper.setText(R.id.coupon_content, item.getContent());
        helper.setText(R.id.coupon_time,
                       getTime(item.getValidTimeStart()) + "-" + getTime(item.getValidTimeEnd()));
        helper.setText(R.id.coupon_title, item.getTitle());

        // Each adapter instance has one fixed type, so every row it binds, recycled or not, gets
        // the same styling.
        if (couponType != CouponFragment.HAVE_COUPON) {
            helper.setBackgroundColor(R.id.coupon_title, ResUtils.color(R.color.C2C2C2));
            helper.setBackgroundRes(R.id.coupon_price_root, R.drawable.ic_coupon_used);
        }

        if (couponType == CouponFragment.USAGE_RECORD) {
            helper.setVisible(R.id.is_used, true);
        }
    }

    /**
     * 截取时间
     */
    private String getTime(String allTime) {
        // Keeps the date part before the first space and turns dashes into dots, e.g. yyyy-MM-dd
        // HH:mm:ss becomes yyyy.MM.dd. Null or empty input gives "".
        if(!TextUtils.isEmpty(allTime)) {
            String[] str = allTime.split(" ");
            if(str.length > 0) {
                return str[0].replaceAll("-", ".");
            }
        }
        return "";
    }
}
