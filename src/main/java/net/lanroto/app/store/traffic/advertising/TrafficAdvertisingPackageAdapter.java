/*
 * Adapts TrafficAdvertisingPackage items to the item_traffic_advertising_package row, showing the
 * price, title and description. It registers click_layout as a child-click view, and that is what
 * triggers TrafficAdvertisingPackageActivity's item-child handler.
 */
package net.lanroto.app.store.traffic.advertising;

import androidx.annotation.NonNull;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.traffic.advertising.bean.TrafficAdvertisingPackage;

import net.lanroto.app.store.R;

public class TrafficAdvertisingPackageAdapter extends BaseQuickAdapter<TrafficAdvertisingPackage, BaseViewHolder> {

    public TrafficAdvertisingPackageAdapter() {
        super(R.layout.item_traffic_advertising_package);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TrafficAdvertisingPackage item) {
        helper.addOnClickListener(R.id.click_layout);
        // The price is formatted with the pattern "#.######" and inserted into the param_price
        // string resource. It is then styled by SpannableUtils with the sizes 15 and 36.
        helper.setText(R.id.package_price, SpannableUtils.symbolHumpRmbPrice(StringFormatUtils.xmlStrFormat(String.valueOf(BigDecimalUtils.format(item.getPrice(), "#.######")), R.string.param_price), 15, 36));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.desc, item.getDescription());
    }

}
