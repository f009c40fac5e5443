/*
 * Shows shipment tracking for a single order. initSuccessView reads the order passed under
 * "order_data" and fills in the carrier and waybill labels. Tracking entries that arrive through
 * onLogisticsDetail are drawn in the list by LogInfoAdapter. An error, a null list and an empty
 * list are all reported through ShowInfo, and the list is left as it was. The adapter marks the
 * first entry with a location icon and the accent color, and gives every other row back the look
 * it had when its layout was inflated.
 */
package net.lanroto.app.store.logistic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.widget.ScrollListView;
import com.pellatra.core.common.base.BaseActivity;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.LogisticsCotent;
import net.lanroto.app.store.bean.Orderform;

/**
 * 物流详情
 */

@Route(path = "/StoreClient/logisticsInfo")
public class LogisticsActivity extends BaseActivity implements ILogisticsView {


    @BindView(R.id.tv_logistics_company)
    public TextView mTvCompany;
    /**
     * Shows the waybill number (shipCode) taken from the order.
     */
    @BindView(R.id.tv_logistics_logo)
    public TextView mTvLogNo;

    @BindView(R.id.lv_logistics_list)
    public ScrollListView mLogInfoList;
    /**
     * This is the order passed in the intent. When the extra is absent it stays null, and both
     * labels keep their layout text.
     */
    public Orderform data;

    @Override
    public int onLayoutId() {
        return R.layout.activity_logistics_details;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("物流信息");
        mLogInfoList.setFocusable(false);
        // Setting the selector to a transparent drawable means rows show no press highlight.
        mLogInfoList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        data = (Orderform) getIntent().getSerializableExtra("order_data");
        if (data != null) {
            String company = data.getShipCompany();
            String shipCode = data.getShipCode();
            mTvCompany.setText("承运公司:" + company);
            mTvLogNo.setText("运  单  号:" + shipCode);
        }
    }

    @Override
    public void onLogisticsDetail(List<LogisticsCotent> mLogInfos) {
        // In this case the adapter already on the list stays in place and only a message is shown.
        if (mLogInfos == null || mLogInfos.isEmpty()) {
            ShowInfo("暂无物流信息");
            return;
        }
        // A new adapter is built for each result instead of updating the existing one.
        LogInfoAdapter adapter = new LogInfoAdapter(this, mLogInfos);
        mLogInfoList.setAdapter(adapter);

    }

    @Override
    public void onLogisticsErr(String msg) {
        ShowInfo(msg);
    }

    /**
     * 物流信息适配器
     */
    public class LogInfoAdapter extends BaseBaseAdapter<LogisticsCotent> {
        public LogInfoAdapter(Context context, List<LogisticsCotent> DATA) {
            super(context, DATA);
        }

        @Override
        public View initConvertView(int position, View convertView, ViewGroup parent) {
            // A null convertView means this row is new rather than recycled.
            boolean inflated = convertView == null;
            if (inflated)
                convertView = View.inflate(UIUtils.getContext(), R.layout.item_logistics, null);
            TextView tvLogo = SuperViewHolder.get(convertView, R.id.tv_item_logistics);
            TextView tvInfo = SuperViewHolder.get(convertView, R.id.tv_item_logistics_info);
            TextView tvTime = SuperViewHolder.get(convertView, R.id.tv_item_logistics_time);
            // The row's own background and text colors are saved once, in tags keyed by each
            // view's id, so later reuse can undo the position-0 styling.
            if (inflated) {
                tvLogo.setTag(R.id.tv_item_logistics, tvLogo.getBackground());
                tvInfo.setTag(R.id.tv_item_logistics_info, tvInfo.getTextColors());
                tvTime.setTag(R.id.tv_item_logistics_time, tvTime.getTextColors());
            }
            LogisticsCotent logisticsCotent = mData.get(position);
            tvInfo.setText(logisticsCotent.getContext());
            tvTime.setText(logisticsCotent.getTime());
            // The first entry gets the location icon and the accent color on both texts; other
            // positions get back the layout's own background and colors.
            if (position == 0) {
                tvLogo.setBackgroundResource(R.drawable.logistics_information_img_location);
                int colorAccent = ResUtils.color(R.color.app_important_color);
                tvInfo.setTextColor(colorAccent);
                tvTime.setTextColor(colorAccent);
            } else {
                // Restores the values saved at inflation. Without this, a row recycled from
                // position 0 would keep the location icon and accent color at every other
                // position.
                tvLogo.setBackgroundDrawable((Drawable) tvLogo.getTag(R.id.tv_item_logistics));
                tvInfo.setTextColor((ColorStateList) tvInfo.getTag(R.id.tv_item_logistics_info));
                tvTime.setTextColor((ColorStateList) tvTime.getTag(R.id.tv_item_logistics_time));
            }
            return convertView;
        }
    }

}
