package com.pellatra.core.common.address;

import android.content.Intent;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.adapter.BaseBaseAdapter;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivitySelectAddressBinding;
import com.pellatra.core.common.databinding.OnlyTvBinding;

import company.business.api.area.AreaPresenter;
import company.business.api.area.IAreaView;
import company.business.api.area.bean.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区: province, then city, then district, each loaded by its parent's id. Ends with result
 * code 138 and the extras "province", "city", "district", "area" (the last pick) and
 * "edit_address" (each name followed by a space, "省 市 区 ", the prefix that the store address
 * screens split off). "area_level" is the deepest level to pick (3 when absent); with
 * "single_select" one list, the children of "parent_id", is shown; with "show_confirm" the head's
 * 确定 returns the picks made so far.
 */
public class SelectAddressActivity extends BindingBaseActivity<ActivitySelectAddressBinding> implements IAreaView {

    public static final String ROOT_ID = "0";

    public List<Area> areas = new ArrayList<>();
    public List<Area> picked = new ArrayList<>();
    public int maxLevel;
    public boolean singleSelect;

    @Override
    public ActivitySelectAddressBinding initBinding() {
        return ActivitySelectAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择地区");
        maxLevel = getIntent().getIntExtra("area_level", 3);
        singleSelect = getIntent().getBooleanExtra("single_select", false);
        if (getIntent().getBooleanExtra("show_confirm", false)) {
            // 确定 ends the pick at the level reached so far (a province, or its city).
            showRightTv("确定", v -> {
                if (!picked.isEmpty()) {
                    returnValue();
                }
            });
        }
        getBinding().lvAddress.setAdapter(new BaseBaseAdapter<Area>(this, areas) {
            @Override
            public View initConvertView(int position, View convertView, ViewGroup parent) {
                OnlyTvBinding row = convertView == null
                        ? OnlyTvBinding.inflate(LayoutInflater.from(mContext), parent, false) : OnlyTvBinding.bind(convertView);
                row.onlyTv.setText(mData.get(position).getAreaName());
                return row.getRoot();
            }
        });
        getBinding().lvAddress.setOnItemClickListener((parent, view, position, id) -> {
            Area area = areas.get(position);
            picked.add(area);
            getBinding().tvSelectResult.setText(address());
            if (singleSelect || picked.size() >= maxLevel) {
                returnValue();
            } else {
                request(String.valueOf(area.getId()));
            }
        });
        String parentId = getIntent().getStringExtra("parent_id");
        request(singleSelect && parentId != null ? parentId : ROOT_ID);
    }

    private void request(String parentId) {
        showLoading();
        new AreaPresenter(this).request(parentId);
    }

    private String address() {
        StringBuilder address = new StringBuilder();
        for (Area area : picked) {
            address.append(area.getAreaName()).append(' ');
        }
        return address.toString();
    }

    private void returnValue() {
        Intent intent = new Intent();
        String[] keys = {"province", "city", "district"};
        for (int i = 0; !singleSelect && i < picked.size() && i < keys.length; i++) {
            intent.putExtra(keys[i], picked.get(i));
        }
        intent.putExtra("area", picked.get(picked.size() - 1));
        intent.putExtra("edit_address", address());
        setResult(138, intent);
        finish();
    }

    @Override
    public void onArea(List<Area> list) {
        hideLoading();
        // No lower level: the last pick is the result.
        if ((list == null || list.isEmpty()) && !picked.isEmpty()) {
            returnValue();
            return;
        }
        areas.clear();
        if (list != null) {
            areas.addAll(list);
        }
        ((BaseBaseAdapter<?>) getBinding().lvAddress.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onAreaError() {
        hideLoading();
        ShowInfoKt.showInfo(this, "地区获取失败");
        // The failed level is not entered, so the last pick can be chosen again.
        if (!picked.isEmpty()) {
            picked.remove(picked.size() - 1);
            getBinding().tvSelectResult.setText(address());
        }
    }
}
