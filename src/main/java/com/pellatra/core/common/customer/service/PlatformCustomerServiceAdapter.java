/*
 * Fills each platform customer-service row with its name, description and picture, reaching the
 * views through a view binding on the row's item view.
 */
package com.pellatra.core.common.customer.service;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.databinding.ItemPlatformCustomerServiceBinding;

import company.business.api.common.bean.WxCustomerService;

/**
 * 平台客服列表
 */
public class PlatformCustomerServiceAdapter extends BaseQuickAdapter<WxCustomerService, BaseViewHolder> {

    public PlatformCustomerServiceAdapter() {
        super(R.layout.item_platform_customer_service);
    }

    @Override
    public void convert(BaseViewHolder holder, WxCustomerService item) {
        // bind wraps the existing row view, so a recycled row is filled again rather than inflated
        // again.
        ItemPlatformCustomerServiceBinding row = ItemPlatformCustomerServiceBinding.bind(holder.itemView);
        row.customerServiceName.setText(item.getName());
        row.customerServiceDes.setText(item.getDescription());
        // The picture is loaded through Glide using the adapter's own context.
        GlideHelper.displayImage(mContext, item.getPic(), row.pic);
    }
}
