package com.pellatra.core.common.customer.service;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;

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
        holder.setText(R.id.customer_service_name, item.getName());
        holder.setText(R.id.customer_service_des, item.getDescription());
        GlideHelper.displayImage(mContext, item.getPic(), holder.getView(R.id.pic));
    }
}
