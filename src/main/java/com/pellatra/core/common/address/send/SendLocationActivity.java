package com.pellatra.core.common.address.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 选择位置: the place named here, at the point passed as "LAT_LON", goes back with result code
 * 126 as "poi_data" (the place as JSON) and "LAT_LON".
 */
public class SendLocationActivity extends BaseActivity {

    public EditText mPoiName;
    public LatLng latLng;

    @Override
    public int onLayoutId() {
        return R.layout.activity_send_location;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("选择位置");
        latLng = getIntent().getParcelableExtra("LAT_LON");
        if (latLng == null) {
            latLng = new LatLng(0, 0);
        }
        mPoiName = findViewById(R.id.poi_name);
        String city = getIntent().getStringExtra("city");
        if (!TextUtils.isEmpty(city)) {
            mPoiName.setHint(city);
        }
        findViewById(R.id.confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String name = mPoiName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showInfo("请输入位置");
            return;
        }
        Map<String, Object> poi = new LinkedHashMap<>();
        poi.put("name", name);
        Intent intent = new Intent();
        intent.putExtra("poi_data", new Gson().toJson(poi));
        intent.putExtra("LAT_LON", latLng);
        setResult(126, intent);
        finish();
    }
}
