/*
 * Shows the allowed coupons in a ListView with a checkbox per row and keeps at most one selected.
 * A row click (through ChooseCouponActivity) and a checkbox click both reach changeChoose. That
 * method clears every item's check flag, then either marks the new coupon or, when the same
 * position is picked again, clears the selection. The selected coupon and its position live in
 * coupon and hisPos and are read back through getCoupon. Rendering reads each item's check flag,
 * so the data items themselves carry the selection.
 */
package net.lanroto.app.store.coupons;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;

import company.business.base.bean.SellerStoreCoupon;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 可选择优惠券
 */
public class ChooseCouponAdapter extends BaseBaseAdapter<SellerStoreCoupon> implements View.OnClickListener {


    public ChooseCouponAdapter(Context context, List<SellerStoreCoupon> datas) {
        super(context, datas);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_coupon, parent, false);
            // The white background is set once on inflation; recycled views keep it.
            convertView.setBackgroundColor(ResUtils.color(R.color.white));
        }

        TextView maxPrice = SuperViewHolder.get(convertView, R.id.coupon_title);
        TextView price = SuperViewHolder.get(convertView, R.id.coupon_price);
        TextView enough = SuperViewHolder.get(convertView, R.id.coupon_enough);
        TextView content = SuperViewHolder.get(convertView, R.id.coupon_content);
        TextView time = SuperViewHolder.get(convertView, R.id.coupon_time);
        CheckBox checkBox = SuperViewHolder.get(convertView, R.id.cb_coupon);

        // The tag holds the current position because rows are recycled; onClick reads it back so
        // the right item is toggled.
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setTag(position);
        checkBox.setOnClickListener(this);
        // A non-focusable checkbox lets the ListView still receive row clicks.
        checkBox.setFocusable(false);

        SellerStoreCoupon coupon = mData.get(position);

        maxPrice.setText(coupon.getTitle());

        // Scale 0 with ROUND_DOWN drops the fraction, e.g. 15.80 shows as 15.
        price.setText(BigDecimalUtils.round(coupon.getPrice(), 0, BigDecimal.ROUND_DOWN).toString());

        enough.setText(StringFormatUtils.xmlStrFormat(coupon.getRequirePrice().toString(),
                R.string.param_enough_x_money_use));
        content.setText(coupon.getContent());
        time.setText(getTime(coupon.getValidTimeStart()) + "-" + getTime(coupon.getValidTimeEnd()));

        checkBox.setChecked(coupon.getCheck());
        return convertView;
    }

    /**
     * 截取时间
     */
    private String getTime(String allTime) {
        // Keeps the text before the first space and turns dashes into dots, so a value shaped
        // yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd. Null or empty input gives "".
        if(!TextUtils.isEmpty(allTime)) {
            String[] str = allTime.split(" ");
            if(str.length > 0) {
                return str[0].replaceAll("-", ".");
            }
        }
        return "";
    }

    /**
     * -1 means no selection; otherwise it is the index in mData of the selected coupon.
     */
    public int hisPos = -1;
    public SellerStoreCoupon coupon;

    @Override
    public void onClick(View view) {
        changeChoose((Integer) view.getTag());
    }

    public void changeChoose(int position){

        checkFalse(); // 清空选中状态

        // A second tap on the same position deselects it: the checks were already cleared, so the
        // item stays unchecked. Example: tapping 2 selects it; tapping 2 again resets hisPos to -1
        // and coupon to null.
        if (position == hisPos) { // 选中多次则取消选中
            hisPos = -1;
            coupon = null;
        } else { // 选中新的
            coupon = mData.get(position);
            coupon.setCheck(true);
            hisPos = position;
        }
        // Redraws so each row's checkbox reflects the flags just changed.
        notifyDataSetChanged();
    }

    private void checkFalse() {
        for (SellerStoreCoupon coupon : mData) {
            coupon.setCheck(false);
        }
    }

    public SellerStoreCoupon getCoupon() {
        return coupon;
    }
}
