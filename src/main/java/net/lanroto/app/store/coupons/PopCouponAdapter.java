package net.lanroto.app.store.coupons;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.ResUtils;
import com.android.common.widget.AutoScaleTextView;

import company.business.base.bean.SellerStoreCoupon;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * Adapter for the coupon popup list. Rows are recycled, so every field is rewritten on each bind.
 */
public class PopCouponAdapter extends BaseBaseAdapter<SellerStoreCoupon> {


    public PopCouponAdapter(Context context, List<SellerStoreCoupon> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_coupon, parent, false);
        }
        final TextView couponTitle = SuperViewHolder.get(convertView, R.id.coupon_title);
        final TextView couponDesc = SuperViewHolder.get(convertView, R.id.coupon_des);
        final TextView couponPrice = (AutoScaleTextView) SuperViewHolder.get(convertView, R.id.coupon_price);
        final TextView couponTime = SuperViewHolder.get(convertView, R.id.coupon_time);

        final SellerStoreCoupon coupon = mData.get(position);
        couponTitle.setText(coupon.getTitle());
        couponDesc.setText(coupon.getContent());
        // The currency symbol is prefixed to the raw price text, so a price of "10" shows as the
        // symbol followed by "10".
        couponPrice.setText(ResUtils.string(R.string.rmb_symbol)+coupon.getPrice());
        couponTime.setText(getTime(coupon.getValidTimeStart())+"-"+getTime(coupon.getValidTimeEnd()));

        return convertView;
    }

    /**
     * Keeps only the text before the first space and turns dashes into dots, so "yyyy-MM-dd HH:mm"
     * becomes "yyyy.MM.dd". Null or empty input gives "".
     */
    private String getTime(String time){
        if(!TextUtils.isEmpty(time)){
            String[] times = time.split(" ");
            // A string made only of spaces splits into an empty array, so this check is needed
            // before reading times[0].
            if(times.length>0){
                return times[0].replaceAll("-",".");
            }
        }
        return "";
    }
}
