package com.pellatra.core.common.store.list;

import androidx.annotation.NonNull;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;

import company.business.base.bean.StoreInfo;

import java.util.List;

/**
 * 门店列表: one store a row, with its distance when showDistance is set.
 */
public class StoreListAdapter extends BaseQuickAdapter<StoreInfo, BaseViewHolder> {

    public boolean showDistance;

    public StoreListAdapter(List<StoreInfo> data, boolean showDistance) {
        super(R.layout.item_store_list, data);
        this.showDistance = showDistance;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreInfo item) {
        GlideHelper.displayImage(mContext, item.getImgLogo(), helper.getView(R.id.store_img));
        helper.setText(R.id.store_name, item.getMerchantName());
        helper.setText(R.id.store_address, item.getMerchantAddress());
        helper.setText(R.id.store_category, item.getSellerClassName());
        helper.setText(R.id.store_fans, String.valueOf(item.getFansCount()));
        helper.setText(R.id.score, String.valueOf(item.getTotalScore()));
        helper.setGone(R.id.store_distance, showDistance);
        helper.setText(R.id.store_distance, item.getDistance() + "m");
    }
}
