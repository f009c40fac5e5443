package com.pellatra.core.common.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.common.bean.ShipCompany;
import company.business.api.common.logistics.ILogisticsView;
import company.business.api.common.logistics.LogisticsV2Presenter;

import java.util.List;

/**
 * 选择物流公司, 选中后以 124 返回 "ship_company"
 */
public class ChooseLogisticsActivity extends BaseActivity implements ILogisticsView, BaseQuickAdapter.OnItemClickListener {

    public BaseQuickAdapter<ShipCompany, BaseViewHolder> mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择物流公司");
        RecyclerView recyclerView = findViewById(R.id.global_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ShipCompany, BaseViewHolder>(R.layout.item_choose_logistics) {
            @Override
            public void convert(BaseViewHolder holder, ShipCompany item) {
                holder.setText(R.id.company_name, item.getCompanyName());
            }
        };
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        new LogisticsV2Presenter(this).request(null);
    }

    @Override
    public void onLogisticsList(List<ShipCompany> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onLogisticsFail(String msg) {
        ShowInfo(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        data.putExtra("ship_company", mAdapter.getItem(position));
        setResult(124, data);
        finish();
    }
}
