/*
 * Form for creating a sub-store, or for editing the one passed under "sub_store" when "edit" is
 * true. In create mode it first fetches the main store through IStoreService to fix the province
 * and city. In edit mode it fills the fields by splitting the stored address string. The area,
 * location and photo pickers report back through onActivityResult, told apart by result codes 138,
 * 126 and RESULT_OK. confirm validates the form and uploads a newly chosen photo first when there
 * is one; createStore then builds a SubStore for the create or update presenter, and onResult
 * answers with result code 127.
 */
package net.lanroto.app.store.store.manage;

import android.app.Activity;
import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.EmojiMatch;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.address.send.SendLocationActivity;
import com.pellatra.core.common.arouter.service.IStoreService;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.area.bean.Area;
import company.business.api.store.IStoreInfoView;
import company.business.api.store.bean.SubStore;
import company.business.api.store.sub.CreateSubStorePresenter;
import company.business.api.store.sub.UpdateSubStorePresenter;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadStorePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.bean.StoreInfo;

import java.io.File;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * para： SubStore
 * para： boolean edit
 */
@SuppressWarnings("ConstantConditions")
@Route(path = "/StoreClient/createSubStore")
public class CreateSubStoreActivity extends BaseActivity implements IOkBaseView, IUploadView, IStoreInfoView {
    @BindView(R.id.store_name)
    public EditText mStoreName;
    @BindView(R.id.store_header)
    public EditText mStoreHead;
    @BindView(R.id.contact_phone)
    public EditText mPhone;
    @BindView(R.id.email)
    public EditText mEmail;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.detail_address)
    public EditText mDetailAddress;
    @BindView(R.id.store_face)
    public ImageView mStoreFace;
    @BindView(R.id.confirm)
    public TextView mConfirm;
    @BindView(R.id.address_area)
    public TextView mArea;
    @BindView(R.id.province_and_city)
    public TextView mProvinceAndCity;
    @BindView(R.id.header_phone)
    public EditText mHeaderPhone;
    /**
     * Snapshots of the form text taken in confirm and read by createStore, which may run later,
     * after the photo upload.
     */
    public String storeName;
    public String storeHead;
    public String phone;
    public String headerPhone;
    public String email;
    /**
     * Boxed so that null means no location has been picked yet; confirm checks for this.
     */
    public Double latitude;
    public Double longitude;
    public String detailAddress;
    public String geoLocation;
    /**
     * The newly picked and compressed photo; when it is set, confirm uploads it before the store
     * is sent.
     */
    public File upLoadImageFile;
    /**
     * Server URL of the photo: the edited store's logo, or the path and name returned by the
     * upload.
     */
    public String faceUrl;
    /**
     * Province and city come from the main store when creating, or from the edited store's address
     * when editing; district comes from the area picker or the edited store.
     */
    public Area province;
    public Area city;
    public Area district;
    /**
     * The store passed in for editing. createStore replaces it with a SubStore built from what is
     * sent, and onResult hands that back.
     */
    public SubStore editStore;
    public boolean isEdit = false;
    /**
     * Fetched through ARouter on first use only.
     */
    public IStoreService iStoreService;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // Both extras are optional; with no "sub_store" nothing is prefilled.
        isEdit = getIntent().getBooleanExtra("edit", false);
        editStore = (SubStore) getIntent().getSerializableExtra("sub_store");
        setBaseTitle(isEdit ? "编辑门店" : "添加新门店");
        mStoreName.addTextChangedListener(new EmojiMatch(this, mStoreName));
        mStoreHead.addTextChangedListener(new EmojiMatch(this, mStoreHead));
        mEmail.addTextChangedListener(new EmojiMatch(this, mEmail));
        mDetailAddress.addTextChangedListener(new EmojiMatch(this, mDetailAddress));
        // Edit mode locks the name and the detail address. Province and city then come from the
        // edited store's address instead of the main store.
        if (isEdit) {
            mConfirm.setText("更新信息");
            mStoreName.setEnabled(false);
            mDetailAddress.setEnabled(false);
        } else {
            // Create mode needs the main store's province and city before an area can be picked.
            // Loading stays shown until onStoreInfo or onStoreInfoErr runs.
            requestMyStoreInfo();
        }
        initShowStoreInfo();

    }

    private void requestMyStoreInfo() {
        showLoading();
        if (iStoreService == null) {
            iStoreService = (IStoreService) ARouterUtils.provide("/StoreClient/storeService");
        }
        iStoreService.getMyStoreInfo(this);
    }

    @Override
    public void onStoreInfo(StoreInfo response) {
        hideLoading();
        province = new Area();
        // The codes arrive as strings and are parsed into Area ids; createStore writes them back
        // as strings.
        province.setId(Long.parseLong(response.getMerchantProvinceCode()));
        province.setAreaName(response.getMerchantProvince());

        city = new Area();
        city.setId(Long.parseLong(response.getMerchantCityCode()));
        city.setAreaName(response.getMerchantCity());

        String showAdd = province.getAreaName() + " " + city.getAreaName();
        mProvinceAndCity.setText(showAdd);
    }

    @Override
    public void onStoreInfoErr(String message) {
        hideLoading();
        showInfo("主店铺信息获取失败");
        // Without the main store's province and city the sub-store has no area, so confirm is
        // disabled.
        mConfirm.setEnabled(false);
    }

    private void initShowStoreInfo() {
        if (editStore != null) {
            mStoreName.setText(editStore.name);
            mStoreHead.setText(editStore.serviceName);
            mPhone.setText(editStore.phone);
            mHeaderPhone.setText(editStore.leadingPhone);
            mEmail.setText(editStore.email);
            faceUrl = editStore.imgLogo;
            GlideHelper.displayImage(this, faceUrl, mStoreFace);
            // The address holds five space-separated parts in the order createStore writes them:
            // province, city, district, location name, detail. The limit of 5 keeps spaces inside
            // the last part, so "A B C Park Room 1" gives A, B, C, Park, "Room 1". With fewer than
            // five parts the area and location stay unfilled.
            String[] addArr = editStore.address.split(" ", 5);
            if (addArr.length >= 5) {
                province = new Area();
                province.setId(Long.parseLong(editStore.provinceCode));
                province.setAreaName(addArr[0]);
                city = new Area();
                city.setId(Long.parseLong(editStore.cityCode));
                city.setAreaName(addArr[1]);
                district = new Area();
                district.setId(Long.parseLong(editStore.countyCode));
                district.setAreaName(addArr[2]);
                // SubStore stores the coordinates as strings; they are parsed back into the boxed
                // fields here.
                latitude = Double.parseDouble(editStore.latitude);
                longitude = Double.parseDouble(editStore.longitude);
                geoLocation = addArr[3];
                mLocation.setText(geoLocation);
                String show = province.getAreaName() + " " + city.getAreaName();
                mProvinceAndCity.setText(show);
                mArea.setText(district.getAreaName());
                detailAddress = addArr[4];
                mDetailAddress.setText(detailAddress);

            }
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_create_sub_store;
    }

    @OnClick({R.id.store_face, R.id.geographic_location, R.id.ll_area})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.geographic_location: {
                // A picked place is read later in the result-code 126 branch of onActivityResult.
                UIUtils.openActivityForResult(CreateSubStoreActivity.this, SendLocationActivity.class);
            }
            break;
            case R.id.store_face: {
                // The photo and the area can be changed only when creating; in edit mode these
                // taps do nothing.
                if (!isEdit) {
                    PictureGrabbing.openDialogForImage(this);
                }
            }
            break;
            case R.id.ll_area: {
                if (!isEdit) {
                    // city is set by onStoreInfo; without it there is no parent for the district
                    // list.
                    if (city == null) {
                        showInfo("店铺省市获取失败");
                        return;
                    }
                    Bundle extra = new Bundle();
                    extra.putBoolean("single_select", true);
                    // The picker opens with the city id as the parent and single selection on, so
                    // exactly one district comes back.
                    extra.putString("parent_id", String.valueOf(city.getId()));
                    UIUtils.openActivityForResult(CreateSubStoreActivity.this, SelectAddressActivity.class, extra);
                }
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes, not request codes, tell the pickers apart: 138 carries a district,
        // RESULT_OK a photo and 126 a map location.
        if (138 == resultCode) {
            if (data != null) {
                district = (Area) data.getSerializableExtra("area");
                mArea.setText(district.getAreaName());
            }

        } else if (Activity.RESULT_OK == resultCode) {
            Uri galleryUri = null;
            // 10001: camera capture, 10000: gallery pick
            if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
                // The camera writes to the file PictureGrabbing created last. If that file is
                // missing, galleryUri stays null and the retry prompt is shown.
                File file = PictureGrabbing.getCameraLastFile();
                if (file.exists()) {
                    galleryUri = Uri.fromFile(file);

                }
            } else if (requestCode == PictureGrabbing.REQUEST_GALLERY) {
                if (data != null) {
                    galleryUri = PictureGrabbing.getMatisseUri(data);
                }

            }

            if (galleryUri != null) {
                // Compression reports back in a callback. A null file replaces any earlier
                // upLoadImageFile, so confirm then falls back to faceUrl.
                LubanUtils.compress(this, galleryUri, (file, e) -> {
                    this.upLoadImageFile = file;
                    if (upLoadImageFile != null) {
                        GlideHelper.displayLocalImage(CreateSubStoreActivity.this, upLoadImageFile.getPath(), mStoreFace);
                    } else {
                        showInfo("图片压缩失败");
                    }

                });
            } else {
                showInfo("请重新选择");
            }

        } else if (resultCode == 126) {
            if (data != null) {
                String gsonString = data.getStringExtra("poi_data");
                // The place arrives as JSON and its coordinates as a separate LatLng extra. Its
                // name becomes geoLocation, the fourth part of the address.
                PoiInfo backInfo = GsonUtil.jsonToBean(gsonString, PoiInfo.class);
                if (backInfo != null) {
                    LatLng latLng = data.getParcelableExtra("LAT_LON");
                    geoLocation = backInfo.name;
                    mLocation.setText(geoLocation);
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                } else {
                    showInfo("地址信息获取失败");
                }

            }
        }
    }

    @OnClick(R.id.confirm)
    public void confirm(View v) {
        // The field text is captured first so createStore sends the same values that passed
        // validation.
        storeName = mStoreName.getText().toString();
        storeHead = mStoreHead.getText().toString();
        phone = mPhone.getText().toString();
        headerPhone = mHeaderPhone.getText().toString();
        email = mEmail.getText().toString();
        detailAddress = mDetailAddress.getText().toString();

        if (TextUtils.isEmpty(storeName)) {
            // An empty required field shows its own hint as the prompt. The checks run in form
            // order and stop at the first failure; the header phone is optional.
            showInfo(mStoreName.getHint().toString());
            return;
        }

        // A photo is required: either a local file that still exists or a non-empty faceUrl.
        if (!((upLoadImageFile != null && upLoadImageFile.exists()) || !TextUtils.isEmpty(faceUrl))) {
            showInfo("请上传门店照片");
            return;
        }
        if (TextUtils.isEmpty(storeHead)) {
            showInfo(mStoreHead.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showInfo(mPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showInfo(mEmail.getHint().toString());
            return;
        }

        // The area hint serves as the prompt when any of the three levels is missing.
        if (province == null || city == null || district == null) {
            showInfo(mArea.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(detailAddress)) {
            showInfo(mDetailAddress.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(geoLocation) || latitude == null || longitude == null) {
            showInfo("请填选择定位位置");
            return;
        } else {

            showLoading();
            // With no new photo, the existing faceUrl is used as it is. Otherwise onUpload sets
            // faceUrl and then calls createStore.
            if (upLoadImageFile == null) {
                createStore();
            } else {
                uploadImg(); //上传图片
            }
            return;
        }
    }

    private void uploadImg() {
        UploadStorePicturesPresenter uploadPresenter = new UploadStorePicturesPresenter(null, this);
        uploadPresenter.request(UploadUtils.getUploadInfo(upLoadImageFile));
    }

    @Override
    public void onUpload(String tag, List<Picture> response) {
        if (response != null && !response.isEmpty()) {
            Picture upload = response.get(0);
            // Only the first returned picture is used; its URL is the path and the name joined by
            // a slash.
            faceUrl = upload.getPath() + "/" + upload.getName();
            createStore();
        } else {
            hideLoading();
            showInfo("图片上传失败");
        }

    }

    @Override
    public void onUploadFail(String message) {
        hideLoading();
        showInfo(message);
    }

    private void createStore() {
        SubStore storeInfo = new SubStore();
        storeInfo.name = storeName;
        storeInfo.serviceName = storeHead;
        storeInfo.imgLogo = faceUrl;
        storeInfo.phone = phone;

        // An empty header phone is sent as null, not as an empty string.
        storeInfo.leadingPhone = TextUtils.isEmpty(headerPhone) ? null : headerPhone;
        storeInfo.provinceCode = String.valueOf(province.getId());
        storeInfo.cityCode = String.valueOf(city.getId());
        storeInfo.countyCode = String.valueOf(district.getId());
        // Written in the five-part, space-separated form that initShowStoreInfo splits when
        // editing.
        storeInfo.address = province.getAreaName() + " " + city.getAreaName() + " " + district.getAreaName() + " " + geoLocation + " " + detailAddress;
        storeInfo.email = email;
        storeInfo.latitude = String.valueOf(latitude);
        storeInfo.longitude = String.valueOf(longitude);
        if (editStore != null) {
            storeInfo.id = editStore.id;
        }

        // Built while every field of storeInfo is still set, before the edit branch below nulls
        // some of them; onResult returns it to the caller.
        editStore = new SubStore(storeInfo);

        if (isEdit) {
            // An update sends name, logo and area codes as null, because the edit screen does not
            // let the user change them.
            storeInfo.name = null;
            storeInfo.imgLogo = null;
            storeInfo.provinceCode = null;
            storeInfo.cityCode = null;
            storeInfo.countyCode = null;
            UpdateSubStorePresenter presenter = new UpdateSubStorePresenter(this);
            presenter.request(storeInfo);
        } else {
            new CreateSubStorePresenter(this).request(storeInfo);
        }

    }

    @Override
    public void onResult(String msg, String message, boolean isSuccess) {
        hideLoading();
        showInfo(message);
        if (isSuccess) {
            Intent it = new Intent();
            if (isEdit) {
                // Only an edit returns the store; a create returns an empty intent with the same
                // code 127.
                it.putExtra("sub_store", editStore);
            }
            setResult(127, it);
            finish();
        }
    }
}
