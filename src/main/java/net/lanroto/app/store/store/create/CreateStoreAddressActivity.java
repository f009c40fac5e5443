/*
 * Collects a store's address while the store is being created and writes it into the shared store
 * info held by CreateStoreHelper. The address has three parts: a region from
 * SelectAddressActivity, a named map point from SendLocationActivity, and a typed detail line. On
 * a re-apply, initReApply rebuilds the fields by splitting the saved merchant address. onNextStep
 * checks the parts and saves them. The store status then either opens
 * CreateIdentityInformationActivity directly or asks the user first. A basic apply goes through
 * ApplyStoreBasicPresenter, whose onResult fetches the store via GetMyStoreInfoPresenter;
 * onStoreInfo and onStoreInfoErr both close the screen and go home.
 */
package net.lanroto.app.store.store.create;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.address.send.SendLocationActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.view.SettingCenterItem;
import com.support.map.DecimalPointUtils;

import company.business.api.area.bean.Area;
import company.business.api.store.GetMyStoreInfoPresenter;
import company.business.api.store.IStoreInfoView;
import company.business.api.store.info.ApplyStoreBasicPresenter;
import company.business.base.bean.StoreInfo;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

@Route(path = "/StoreClient/store/createStoreAddress")
public class CreateStoreAddressActivity extends BaseActivity implements IOkBaseView, IStoreInfoView {
	@BindView(R.id.choose_address)
	public SettingCenterItem mAddressArea;
	@BindView(R.id.geographic_location)
	public SettingCenterItem mGeoLocation;

	@BindView(R.id.address_details)
	public EditText mAddressDetails;

	/**
	 * onNextStep treats the region as chosen only when returnArea is non-null; province, city and
	 * district are saved alongside it.
	 */
	public Area province, city, district, returnArea;

	/**
	 * Read from the "re_apply" extra and passed on unchanged to CreateIdentityInformationActivity.
	 */
	public boolean isReApply = false;
	//标记是否加载缓存
	public boolean noCache = true;
	//地址信息
	public String addressDetails;
	/**
	 * Boxed so that null means no map point picked yet; both onClickView and onNextStep test for
	 * that.
	 */
	public Double latitude, longitude;
	public String geoLocation;


	@Override
	public int onLayoutId() {
		return R.layout.layout_edit_store_address;
	}

	@Override
	public void initSuccessView(Bundle savedInstanceState) {
		isReApply = getIntent().getBooleanExtra("re_apply", false);
		setBaseTitle("编辑店铺地址");
		// Any exception while rebuilding from saved info closes the screen rather than showing
		// half-filled fields. A null or non-numeric area code failing Long.parseLong is one such
		// case.
		try {
			initReApply();
		} catch (Exception exception) {
			finish();
		}

	}

	private void initReApply() {
		// noCache is still true when this runs from initSuccessView, so saved info is loaded only
		// on a re-apply.
		if (noCache && !isReApply) {
			return;
		}
		StoreInfo storeInfo = CreateStoreHelper.getInstance().getStoreInfo();
		province = new Area();
		province.setId(Long.parseLong(storeInfo.getMerchantProvinceCode()));
		province.setAreaName(storeInfo.getMerchantProvince());
		city = new Area();
		city.setId(Long.parseLong(storeInfo.getMerchantCityCode()));
		city.setAreaName(storeInfo.getMerchantCity());
		district = new Area();
		district.setId(Long.parseLong(storeInfo.getMerchantCountyCode()));
		district.setAreaName(storeInfo.getMerchantCounty());
		returnArea = district == null ? city : district;
		// The label ends with a space, matching what onNextStep stores: label + location name +
		// space + details. For example, "P C D " + "Plaza" + " " + "Room 5" is stored as "P C D
		// Plaza Room 5". Removing the label leaves "Plaza Room 5".
		String name = province.getAreaName() + " " + city.getAreaName() + " " + district.getAreaName() + " ";
		mAddressArea.setInfo(name);
		String merchantAddressDetailed = storeInfo.getMerchantAddress();
		String substring = merchantAddressDetailed.replace(name, "");
		// A limit of 2 splits only at the first space. "Plaza Room 5" becomes "Plaza" and "Room
		// 5", so spaces inside the detail text are kept.
		String[] split = substring.split(" ", 2);
		mGeoLocation.setInfo(geoLocation = split.length > 0 ? split[0] : "");
		addressDetails = split.length > 1 ? split[1] : "";
		mAddressDetails.setText(addressDetails);
		// Coordinates are stored as strings; a parse failure here is caught by the try in
		// initSuccessView.
		latitude = Double.parseDouble(storeInfo.getLatitude());
		longitude = Double.parseDouble(storeInfo.getLongitude());
	}

	@OnClick({R.id.choose_address, R.id.geographic_location})
	public void onClickView(View view) {
		switch (view.getId()) {
		case R.id.choose_address:
			UIUtils.openActivityForResult(this, SelectAddressActivity.class);
			break;
		case R.id.geographic_location:
			// With no saved point the location picker opens empty; otherwise the current point is
			// passed under "LAT_LON" as a LatLng.
			if (latitude == null || longitude == null) {
				UIUtils.openActivityForResult(this, SendLocationActivity.class);
			} else {
				UIUtils.openActivityForResult(this, SendLocationActivity.class, "LAT_LON", new LatLng(latitude, longitude));
			}
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker that returns without data leaves every field as it was.
		if (data == null) {
			return;
		}
		// The result code picks which extras to read: 138 carries region fields and 126 carries a
		// location.
		if (138 == resultCode) {
			// returnArea comes from the "area" extra, and each of the other three areas is read
			// independently. The row text is the picker's own "edit_address" string.
			returnArea = (Area) data.getSerializableExtra("area");
			province = (Area) data.getSerializableExtra("province");
			city = (Area) data.getSerializableExtra("city");
			district = (Area) data.getSerializableExtra("district");
			String stringExtra = data.getStringExtra("edit_address");
			mAddressArea.setInfo(stringExtra);
		} else if (resultCode == 126) {
			String poi_data = data.getStringExtra("poi_data");
			// The location name arrives as JSON under "poi_data". If it cannot be parsed, a
			// message is shown and the earlier location and coordinates stay unchanged.
			PoiInfo poiInfo = GsonUtil.jsonToBean(poi_data, PoiInfo.class);
			if (poiInfo == null) {
				showInfo("地址信息获取失败");
				return;
			}
			LatLng parcelableExtra = data.getParcelableExtra("LAT_LON");
			geoLocation = poiInfo.name;
			mGeoLocation.setInfo(geoLocation);
			latitude = parcelableExtra.latitude;
			longitude = parcelableExtra.longitude;
		}

	}

	@OnClick(R.id.address_next)
	public void onNextStep(View view) {
		addressDetails = mAddressDetails.getText().toString().trim();
		// Checks run in order: region, then location (name and both coordinates), then the detail
		// text. Only the first failure is shown.
		if (returnArea == null) {
			showInfo("请选择地区");
			return;
		} else if (TextUtils.isEmpty(geoLocation) || latitude == null || longitude == null) {
			showInfo("请填选择定位位置");
			return;
		}
		if (TextUtils.isEmpty(addressDetails)) {
			showInfo(R.string.promote_please_enter_detailed_address);
			return;
		}

		// The region row text is joined straight to the location name, with one space before the
		// details. This is the format initReApply later splits back apart.
		String detailedAddress = mAddressArea.getInfo() + geoLocation + " " + addressDetails;
		//保存数据
		CreateStoreHelper.getInstance().setStoreAddressInfo(province, city, district,
		detailedAddress, DecimalPointUtils.parse(latitude, 6), DecimalPointUtils.parse(longitude, 6));
		noCache = false;
		// Status 12 goes straight to the identity step. Any other status asks first: confirm
		// continues to the identity step, and cancel submits the basic application now.
		if (12 == (CreateStoreHelper.getInstance().getStoreInfo().getStoreStatus())) {
			UIUtils.openActivity(this, CreateIdentityInformationActivity.class, "re_apply", isReApply);
		} else {
			showDialog(confirmView ->
					UIUtils.openActivity(this, CreateIdentityInformationActivity.class, "re_apply", isReApply),
							cancelView -> requestBasicApply(), "是否继续填写资料开通收款？",
					"完成申请", "开通收款");
		}

	}

	private void requestBasicApply() {
		showLoading();
		StoreInfo storeInfo = CreateStoreHelper.getInstance().getStoreInfo();
		// The approval context is cleared on the shared store info before it is sent.
		storeInfo.setApproveContext(null);
		new ApplyStoreBasicPresenter(this).request(storeInfo);
	}

	@Override
	public void onResult(String type, String result, boolean success) {
		hideLoading();
		showInfo(result);
		if (success) {
			getMyStoreInfo();
			setResult(108);
		}
	}

	/**
	 * 获取当前门店信息
	 */
	private void getMyStoreInfo() {
		showLoading();
		new GetMyStoreInfoPresenter(this).request();
	}

	@Override
	public void onStoreInfo(StoreInfo storeInfo) {
		hideLoading();
		StoreCache.save(storeInfo);
		LiveEventBusHelper.postAccountUpgrade(Boolean.TRUE);
        finish();
        ARouterUtils.navigation(AppConfig.getHomePath());
	}

	@Override
	public void onStoreInfoErr(String msg) {
		hideLoading();
		finish();
        ARouterUtils.navigation(AppConfig.getHomePath());
	}

}
