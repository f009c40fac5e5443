/*
 * Form screen for one address. initSuccessView fills the fields from the "address" extra, and that
 * extra also decides the mode: save() reads the fields into a new UserAddress and sends it to the
 * add or the update presenter. The choosers answer through onActivityResult, and presenter answers
 * arrive in onResult, which closes the screen only on success.
 */
package com.pellatra.core.common.address;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterPath;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.pellatra.core.common.address.send.SendLocationActivity;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityEditAddressBinding;

import company.business.api.user.address.AddAddressV2Presenter;
import company.business.api.user.address.DeleteAddressV2Presenter;
import company.business.api.user.address.UpdateAddressV2Presenter;
import company.business.base.bean.UserAddress;

/**
 * 新增/编辑地址: empty, or filled from the "address" extra (then 删除 in the head). The area row
 * opens the area chooser, 定位 the place chooser (the picked place fills the detail); 保存 adds or
 * updates the address. On success the screen ends with result code 127, a deleted address's id as
 * "delete_id".
 */
@Route(path = ARouterPath.USER_EDIT_ADDRESS)
public class EditAddressActivity extends BindingBaseActivity<ActivityEditAddressBinding> implements IOkBaseView {

    /**
     * Null in add mode; otherwise the address being edited, whose id update and delete use.
     */
    public UserAddress address;

    @Override
    public ActivityEditAddressBinding initBinding() {
        return ActivityEditAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        address = (UserAddress) getIntent().getSerializableExtra("address");
        setBaseTitle(address == null ? "新增地址" : "编辑地址");
        if (address != null) {
            getBinding().editAddressContact.setText(address.getUserName());
            getBinding().editAddressPhone.setText(address.getPhone());
            getBinding().editAddressCity.setText(address.getAreaInfo());
            getBinding().editAddressDetail.setText(address.getAddress());
            getBinding().cbSetDefault.setChecked(address.getIsChecked());
            showRightTv("删除", v -> showDialog(c -> {
                showLoading();
                // The delete runs only after the confirmation dialog, with the id sent as text.
                new DeleteAddressV2Presenter(this).request(String.valueOf(address.getId()));
            }, "确定删除该地址吗？"));
        }
        // Chooser answers are told apart by result code only: 138 carries the area text, 126 a
        // place as JSON.
        getBinding().llEditAddressCity.setOnClickListener(v -> UIUtils.openActivityForResult(this, SelectAddressActivity.class));
        getBinding().geographicLocation.setOnClickListener(v -> UIUtils.openActivityForResult(this, SendLocationActivity.class));
        getBinding().commit.setOnClickListener(v -> save());
    }

    private void save() {
        UserAddress form = new UserAddress();
        // Keeping the old id lets the update reach the same address; a new one goes without an id.
        form.id = address == null ? null : address.getId();
        form.userName = getBinding().editAddressContact.getText().toString().trim();
        form.phone = getBinding().editAddressPhone.getText().toString().trim();
        form.areaInfo = getBinding().editAddressCity.getText().toString();
        form.address = getBinding().editAddressDetail.getText().toString().trim();
        form.isChecked = getBinding().cbSetDefault.isChecked();
        // Only contact, phone and detail are required, checked in that order, so with both contact
        // and phone empty the message asks for the contact.
        String empty = form.userName.isEmpty() ? "请输入收货人" : form.phone.isEmpty() ? "请输入手机号"
                : form.address.isEmpty() ? "请输入详细地址" : null;
        if (empty != null) {
            ShowInfoKt.showInfo(this, empty);
            return;
        }
        showLoading();
        // Which presenter runs depends only on whether the screen opened with an address.
        if (address == null) {
            new AddAddressV2Presenter(this).request(form);
        } else {
            new UpdateAddressV2Presenter(this).request(form);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (138 == resultCode && data != null) {
            getBinding().editAddressCity.setText(data.getStringExtra("edit_address"));
        } else if (126 == resultCode && data != null) {
            // The place arrives as JSON; if it cannot be turned into a PoiInfo the fields stay as
            // they were.
            PoiInfo poiInfo = GsonUtil.jsonToBean(data.getStringExtra("poi_data"), PoiInfo.class);
            if (poiInfo == null) {
                ShowInfoKt.showInfo(this, "地址信息获取失败");
                return;
            }
            getBinding().geographicLocation.setInfo(poiInfo.name);
            // The place name both labels the locate row and replaces whatever detail was typed.
            getBinding().editAddressDetail.setText(poiInfo.name);
        }
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        // Hides the loading and shows the message whatever success says; when success is false the
        // form stays open for another try.
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
        if (success) {
            Intent data = new Intent();
            // The tag is compared with the delete presenter's simple class name, so only a delete
            // adds "delete_id"; add and update return an empty intent.
            if (DeleteAddressV2Presenter.class.getSimpleName().equals(tag)) {
                data.putExtra("delete_id", address.getId());
            }
            // Every success ends with 127, the code AddressActivity reloads on.
            setResult(127, data);
            finish();
        }
    }
}
