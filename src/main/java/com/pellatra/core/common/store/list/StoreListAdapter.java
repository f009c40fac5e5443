/*
 * Binds each StoreInfo to a row inflated from item_store_list through view binding. Holder
 * creation is overridden, so the base adapter gets no layout id. The discount rule is the same as
 * on the store detail head: a rate other than 1 shows the rate times ten, followed by 折. The
 * distance text is set on every row but shows only when showDistance is on.
 */
package com.pellatra.core.common.store.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.databinding.ItemStoreListBinding;

import company.business.base.bean.StoreInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 门店列表: one store a row (item_store_list), with its distance when showDistance is set, its
 * discount when it gives one ("9.5折") and its member tag when it has member cards.
 */
public class StoreListAdapter extends BaseQuickAdapter<StoreInfo, BaseViewHolder> {

    /**
     * Public, so a change shows on each row the next time it is bound.
     */
    public boolean showDistance;

    public StoreListAdapter(List<StoreInfo> data, boolean showDistance) {
        super(data);
        this.showDistance = showDistance;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        return createBaseViewHolder(ItemStoreListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreInfo item) {
        // Rows are recycled, so every field, visibility included, is set again on each bind.
        ItemStoreListBinding row = ItemStoreListBinding.bind(helper.itemView);
        GlideHelper.displayImage(mContext, item.getImgLogo(), row.storeImg);
        row.storeName.setText(item.getMerchantName());
        row.storeAddress.setText(item.getMerchantAddress());
        row.storeCategory.setText(item.getSellerClassName());
        row.storeFans.setText(String.valueOf(item.getFansCount()));
        row.score.setText(String.valueOf(item.getTotalScore()));
        row.storeScoreRating.setStarMark(item.getTotalScore());
        row.storeDistance.setVisibility(showDistance ? View.VISIBLE : View.GONE);
        // The distance as given, followed by "m"; for example 350 shows as "350m".
        row.storeDistance.setText(item.getDistance() + "m");
        BigDecimal rate = item.getConsumeVolumeRate();
        boolean discount = rate != null && !BigDecimalUtils.V1EqualToV2(BigDecimal.ONE, rate);
        row.storeDiscount.setVisibility(discount ? View.VISIBLE : View.GONE);
        row.storeDiscount.setText(discount ? BigDecimalUtils.formatDiscount(rate.multiply(BigDecimal.TEN)) + "折" : null);
        // Hidden when the card list is null or empty.
        row.storeMember.setVisibility(item.getStoreCardVOS() == null || item.getStoreCardVOS().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
