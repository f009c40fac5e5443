package com.pellatra.core.common.address;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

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

    public ListView mListView;
    public TextView mSelectResult;
    public List<Area> areas = new ArrayList<>();
    public List<Area> picked = new ArrayList<>();
    public int maxLevel;
    public boolean singleSelect;

    @Override
    public int onLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择地区");
        maxLevel = getIntent().getIntExtra("area_level", 3);
        singleSelect = getIntent().getBooleanExtra("single_select", false);
        mListView = findViewById(R.id.lv_address);
        mSelectResult = findViewById(R.id.tv_select_result);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Area area = areas.get(position);
            picked.add(area);
            mSelectResult.setText(address());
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
            address.append(address.length() == 0 ? "" : " ").append(area.getAreaName());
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
        areas = list == null ? new ArrayList<>() : list;
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName());
        }
        mListView.setAdapter(new ArrayAdapter<>(this, R.layout.only_tv, R.id.only_tv, names));
    }

    @Override
    public void onAreaError() {
        hideLoading();
        showInfo("地区获取失败");
        // The failed level is not entered, so the last pick can be chosen again.
        if (!picked.isEmpty()) {
            picked.remove(picked.size() - 1);
            mSelectResult.setText(address());
        }
    }
}
