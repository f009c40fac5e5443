/*
 * Lets the user pick a shipping company from a list and returns the choice to the caller. Setup
 * binds the list to a single-column adapter and sends one presenter request. The presenter calls
 * back onLogisticsList to fill the adapter, or onLogisticsFail to show its message. Tapping a row
 * puts that company into the result intent and closes the screen, so the caller reads it in its
 * own result handler.
 */
package com.pellatra.core.common.logistics;

import android.content.Intent;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;

import company.business.api.common.bean.ShipCompany;
import company.business.api.common.logistics.ILogisticsView;
import company.business.api.common.logistics.LogisticsV2Presenter;

import java.util.List;

/**
 * 选择物流公司, 选中后以 124 返回 "ship_company"
 */
public class ChooseLogisticsActivity extends BindingBaseActivity<GlobalRecyclerviewBinding>
        implements ILogisticsView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in initSuccessView, so it is null until then; onLogisticsList and onItemClick both
     * rely on that setup having run.
     */
    public BaseQuickAdapter<ShipCompany, BaseViewHolder> mAdapter;

    @Override
    public GlobalRecyclerviewBinding initBinding() {
        return GlobalRecyclerviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择物流公司");
        getBinding().globalRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ShipCompany, BaseViewHolder>(R.layout.item_choose_logistics) {
            @Override
            public void convert(BaseViewHolder holder, ShipCompany item) {
                holder.setText(R.id.company_name, item.getCompanyName());
            }
        };
        mAdapter.setOnItemClickListener(this);
        getBinding().globalRecyclerview.setAdapter(mAdapter);
        // The request takes no filter argument here; the rows shown are whatever the presenter
        // hands back through onLogisticsList.
        new LogisticsV2Presenter(this).request(null);
    }

    @Override
    public void onLogisticsList(List<ShipCompany> list) {
        // Replaces the whole list rather than appending, so a repeated response shows only the
        // latest data.
        mAdapter.setNewData(list);
    }

    @Override
    public void onLogisticsFail(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        // The tapped company goes under the key the caller reads; putExtra only accepts it because
        // the bean is serializable or parcelable.
        data.putExtra("ship_company", mAdapter.getItem(position));
        // Result code 124 is the value callers check for, and finishing right after delivers it as
        // soon as this screen closes.
        setResult(124, data);
        finish();
    }
}
