/*
 * Lets the owner view and edit the current store's service phone, discount and address, and opens
 * related setting screens. initSuccessView fills the form from StoreCache and splits the cached
 * address into area, location name and detail. A result from SendLocationActivity replaces the
 * location name and coordinates. commit checks phone and discount, then updateStoreRequest builds
 * a StoreInfo and sends it through UpdateStorePresenter, with this activity receiving onResult. On
 * success only phone and discount are written back to StoreCache before the screen closes.
 */
package net.lanroto.app.store.store.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.DiscountWatcher;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.pellatra.core.common.address.send.SendLocationActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.store.info.UpdateStorePresenter;
import company.business.base.bean.StoreInfo;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.o2o.O2OStoreSettingActivity;
import net.lanroto.app.store.store.manage.video.StoreVideoManageActivity;
import net.lanroto.app.store.terminal.TerminalSettingActivity;

@Route(path = "/StoreClient/storeInfoManage")
public class StoreInfoManageActivity extends BaseActivity implements IOkBaseView {
    @BindView(R.id.store_info_face_pic_root) public RelativeLayout mFacePicRoot;
    @BindView(R.id.store_info_logo) public ImageView mFace;
    @BindView(R.id.store_info_name_root) public LinearLayout mStoreNameRoot;
    @BindView(R.id.store_id) public TextView mStoreId;
    @BindView(R.id.store_info_name) public TextView mStoreName;
    @BindView(R.id.store_info_main_category) public TextView mMainCategory;
    @BindView(R.id.store_info_location) public TextView mLocation;
    @BindView(R.id.store_address_details) public EditText mAddressDetail;
    @BindView(R.id.store_info_phone) public EditText mPhone;
    @BindView(R.id.store_info_discount) public EditText mDiscount;
    @BindView(R.id.sc_location) public SettingCenterItem mGeoLocation;

    /**
     * Values staged by initSuccessView, the location picker result and commit; updateStoreRequest
     * reads all of them when it builds the request.
     */
    public String newPhone, newLat, newLon;
    public String newDiscount;
    public String newGeoLocation;

    /**
     * area holds the first three address words joined by single spaces; addressDetail is reread
     * from the edit box at request time.
     */
    public String area, addressDetail;

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_info_manage;
    }


    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_store_info);

        // The watcher is attached before the cached discount is set below, so the initial text
        // also passes through it.
        mDiscount.addTextChangedListener(new DiscountWatcher(mDiscount));
        GlideHelper.displayImage(this, StoreCache.getStoreMainPhoto(), mFace);
        mStoreId.setText(String.valueOf(StoreCache.getStoreId()));
        mStoreName.setText(StoreCache.getStoreName());

        newLat = StoreCache.getLat();
        newLon = StoreCache.getLon();

        String address = StoreCache.getStoreAddress();
        if(!TextUtils.isEmpty(address))
        {
            try {
                // Stored address format: "province city district [location] detail"
                String[] temp = address.split(" ", 5);
                // An address with fewer than three words throws here, and the empty catch leaves
                // area null, so updateStoreRequest will not send an address.
                area = temp[0] + " " + temp[1] + " " + temp[2] ;
                mLocation.setText(area);

                if(temp.length > 4){
                    newGeoLocation = temp[3];
                    mGeoLocation.setInfo(newGeoLocation);

                    addressDetail = temp[4];
                    mAddressDetail.setText(addressDetail);
                }
                else if(temp.length > 3){
                    addressDetail = temp[3];
                    mAddressDetail.setText(addressDetail);
                }
            } catch (Exception ignored) {

            }
        }

        mPhone.setText(StoreCache.getStoreServicePhone());
        mMainCategory.setText(StoreCache.getStoreCategory());
        mDiscount.setText(StoreCache.getDiscount());
    }

    @OnClick({R.id.store_info_commit}) public void commit(View view) {
        newPhone = mPhone.getText().toString().trim();
        newDiscount = mDiscount.getText().toString().trim();

        if(TextUtils.isEmpty(newPhone))
        {
            showInfo(R.string.des_please_enter_phone);
            return;
        }

        if(TextUtils.isEmpty(newDiscount))
        {
            showInfo("请输入折扣");
            return;
        }

        // A trailing dot is dropped, so "8." becomes "8", and that trimmed text is what is sent
        // and later cached.
        if(newDiscount.endsWith("."))
        {
            int length = newDiscount.length();
            newDiscount = newDiscount.substring(0,length - 1);
        }
        // A discount whose value equals zero is refused before any request is made.
        if(BigDecimalUtils.V1EqualToV2(new BigDecimal(0), new BigDecimal(newDiscount)))
        {
            showInfo("折扣不能为0");
            return;
        }

        // The loading indicator shown here is hidden again in onResult.
        showLoading();
        update();
    }

    @OnClick({R.id.terminal_setting, R.id.o2o_setting, R.id.video_management, R.id.sc_location}) public void onViewClick(View view) {
        switch (view.getId())
        {
            case R.id.terminal_setting:
                UIUtils.openActivity(this, TerminalSettingActivity.class);
                break;

            case R.id.o2o_setting:
                UIUtils.openActivity(this, O2OStoreSettingActivity.class);
                break;

            case R.id.video_management:
                UIUtils.openActivity(this, StoreVideoManageActivity.class);
                break;
            case R.id.sc_location:
                // The picker is seeded with the cached coordinates, not newLat/newLon, so a second
                // pick starts from the saved point rather than the one just chosen.
                UIUtils.openActivityForResult(this, SendLocationActivity.class, "LAT_LON", new LatLng(Double.parseDouble(StoreCache.getLat()), Double.parseDouble(StoreCache.getLon())));
                break;

            default:
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves the staged location and coordinates as they were.
        if(null == data) return;

        // Only result code 0x7E is read as a picked place; any other code leaves the staged
        // location unchanged.
        if(resultCode == 0x7E){
            String poi_data = data.getStringExtra("poi_data");
            // The place arrives as JSON under poi_data and the coordinates as a separate LatLng
            // extra; only the place's name is kept.
            PoiInfo poiInfo = GsonUtil.jsonToBean(poi_data, PoiInfo.class);
            if(null == poiInfo){
                showInfo("地址信息获取失败");
                return;
            }
            LatLng latLng = data.getParcelableExtra("LAT_LON");

            newGeoLocation = poiInfo.name;
            mGeoLocation.setInfo(newGeoLocation);


            // Coordinates are staged as strings to match the String latitude and longitude setters
            // used on StoreInfo.
            newLat = String.valueOf(latLng.latitude);
            newLon = String.valueOf(latLng.longitude);
        }
    }

    private void update() {
        updateStoreRequest();
    }

    /**
     * Receives the outcome of the request started in updateStoreRequest; the message is shown
     * whether it succeeded or not.
     */
    @Override public void onResult(String apiId, String message, boolean success) {
        hideLoading();
        showInfo(message);
        if(success)
        {
            // Only phone and discount are cached here; a changed address or coordinates are not
            // written to StoreCache.
            if(!TextUtils.isEmpty(newPhone)) StoreCache.setStoreServicePhone(newPhone);
            if(!TextUtils.isEmpty(newDiscount)) StoreCache.setDiscount(newDiscount);

            finish();
        }
    }

    /**
     * Address and coordinates are sent only when all five parts are present. Otherwise the request
     * carries just discount and phone. The address is rebuilt in the same "area location detail"
     * order that initSuccessView parses. Its detail part is read from the mAddressDetail box at
     * request time.
     */
    private void updateStoreRequest() {
        StoreInfo info = new StoreInfo();
        // newDiscount already had its trailing dot removed in commit, so the request carries the
        // same text that onResult caches.
        if(!TextUtils.isEmpty(newDiscount)) info.setConsumeVolumeRate(new BigDecimal(newDiscount));
        if(!TextUtils.isEmpty(newPhone)) info.setMerchantServicePhone(newPhone);
        addressDetail = mAddressDetail.getText().toString().trim();

        if(!TextUtils.isEmpty(area) && !TextUtils.isEmpty(addressDetail) && !TextUtils.isEmpty(newGeoLocation) && !TextUtils.isEmpty(newLat) && !TextUtils.isEmpty(newLon))
        {
            info.setMerchantAddress(area + " " + newGeoLocation + " " + addressDetail);
            info.setLatitude(newLat);
            info.setLongitude(newLon);
        }

        // A new presenter is made per request with this activity as its view, so the outcome comes
        // back through onResult.
        new UpdateStorePresenter(this).request(info);
    }
}
