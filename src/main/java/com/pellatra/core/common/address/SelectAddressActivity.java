package com.pellatra.core.common.address;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.area.AreaPresenter;
import company.business.api.area.IAreaView;
import company.business.api.area.bean.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区: province, then city, then district, each loaded by its parent's id. Ends with result
 * code 138 and the extras "province", "city", "district", "area" (the last pick) and
 * "edit_address" (the names joined by spaces). "area_level" is the deepest level to pick (3 when
 * absent); with "single_select" one list, the children of "parent_id", is shown.
 */
public class SelectAddressActivity extends BaseActivity implements IAreaView {

    public static final String ROOT_ID = "0";

    public AreaAdapter adapter;
    public List<Area> picked = new ArrayList<>();
    public int maxLevel;
    public boolean singleSelect;

    @Override
    public int onLayoutId() {
        return R.layout.global_card_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择地区");
        maxLevel = getIntent().getIntExtra("area_level", 3);
        singleSelect = getIntent().getBooleanExtra("single_select", false);
        adapter = new AreaAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            Area area = adapter.getItem(position);
            picked.add(area);
            if (singleSelect || picked.size() >= maxLevel) {
                returnValue();
            } else {
                request(String.valueOf(area.getId()));
            }
        });
        RecyclerView recyclerView = findViewById(R.id.global_recyclerview);
        RecyclerUtils.initDefaultLinearRecycler(this, recyclerView, adapter);
        String parentId = getIntent().getStringExtra("parent_id");
        request(singleSelect && parentId != null ? parentId : ROOT_ID);
    }

    private void request(String parentId) {
        showLoading();
        new AreaPresenter(this).request(parentId);
    }

    private void returnValue() {
        Intent intent = new Intent();
        StringBuilder address = new StringBuilder();
        String[] keys = {"province", "city", "district"};
        for (int i = 0; i < picked.size(); i++) {
            if (!singleSelect && i < keys.length) {
                intent.putExtra(keys[i], picked.get(i));
            }
            address.append(i == 0 ? "" : " ").append(picked.get(i).getAreaName());
        }
        intent.putExtra("area", picked.get(picked.size() - 1));
        intent.putExtra("edit_address", address.toString());
        setResult(138, intent);
        finish();
    }

    @Override
    public void onArea(List<Area> list) {
        hideLoading();
        // No lower level: the last pick is the result.
        if ((list == null || list.isEmpty()) && !picked.isEmpty()) {
            returnValue();
        } else {
            adapter.setNewData(list);
        }
    }

    @Override
    public void onAreaError() {
        hideLoading();
        showInfo("地区获取失败");
        // The failed level is not entered, so the last pick can be chosen again.
        if (!picked.isEmpty()) {
            picked.remove(picked.size() - 1);
        }
    }

    /** One area name a row. */
    public static class AreaAdapter extends BaseQuickAdapter<Area, BaseViewHolder> {

        public AreaAdapter() {
            super(R.layout.only_tv);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Area item) {
            helper.setText(R.id.only_tv, item.getAreaName());
        }
    }
}
