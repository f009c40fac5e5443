package com.pellatra.core.common.address.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.common.utils.recycler.RecyclerUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivitySendLocationBinding;
import com.pellatra.core.common.databinding.ItemSendLocationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择位置: the map starts at the point passed as "LAT_LON"; the place at the map's centre is
 * looked up and listed, and the tapped place goes back with result code 126 as "poi_data" (the
 * place as JSON) and "LAT_LON". A place's name has no space, as the store addresses that keep it
 * are split on spaces.
 */
public class SendLocationActivity extends BindingBaseActivity<ActivitySendLocationBinding>
        implements OnGetGeoCoderResultListener, BaiduMap.OnMapStatusChangeListener {

    public PoiAdapter adapter;
    public GeoCoder geoCoder;

    @Override
    public ActivitySendLocationBinding initBinding() {
        return ActivitySendLocationBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择位置");
        adapter = new PoiAdapter();
        adapter.setOnItemClickListener((a, view, position) -> returnValue(adapter.getItem(position)));
        RecyclerUtils.initDefaultLinearRecycler(this, getBinding().locationRecycler, adapter);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        BaiduMap map = getBinding().sendLocationMap.getMap();
        map.setOnMapStatusChangeListener(this);
        // Moving the map to the point passed in looks up the place there; without one the
        // place at the map's starting centre is looked up.
        LatLng latLng = getIntent().getParcelableExtra("LAT_LON");
        if (latLng != null) {
            map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        } else {
            search(map.getMapStatus().target);
        }
    }

    private void search(LatLng center) {
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(center));
    }

    private void returnValue(PoiInfo poiInfo) {
        Intent intent = new Intent();
        intent.putExtra("poi_data", new Gson().toJson(poiInfo));
        intent.putExtra("LAT_LON", poiInfo.location);
        setResult(126, intent);
        finish();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    /**
     * The place at the centre is listed under its address, or under its coordinates where the
     * address is not known.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.location = result.getLocation() != null ? result.getLocation()
                : getBinding().sendLocationMap.getMap().getMapStatus().target;
        poiInfo.address = result.getAddress();
        poiInfo.name = !TextUtils.isEmpty(poiInfo.address) ? poiInfo.address : String.format(Locale.US,
                "%.6f,%.6f", poiInfo.location.latitude, poiInfo.location.longitude);
        List<PoiInfo> list = new ArrayList<>();
        list.add(poiInfo);
        adapter.setNewData(list);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        search(status.target);
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        geoCoder.destroy();
        getBinding().sendLocationMap.onDestroy();
    }

    /** One place a row: its name and address. */
    public static class PoiAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

        public PoiAdapter() {
            super(new ArrayList<>());
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(ItemSendLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, PoiInfo item) {
            ItemSendLocationBinding row = ItemSendLocationBinding.bind(helper.itemView);
            row.locationName.setText(item.name);
            row.locationAddress.setText(item.address);
        }
    }
}
