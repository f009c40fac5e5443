/*
 * Address list screen. initSuccessView builds an adapter that starts empty, wires the row, picture
 * and add-button taps, and asks AddressListV2Presenter for the list, which showAddressListResult
 * then fills in. Edits happen on the routed edit screen; its result code 127 makes
 * onActivityResult reload the list and, when the current address was deleted, clear
 * currentAddress.
 */
package com.pellatra.core.common.address;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterPath;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityAddressBinding;
import com.pellatra.core.common.databinding.ItemAddressInfoBinding;

import company.business.api.user.address.AddressListV2Presenter;
import company.business.api.user.address.IAddressListView;
import company.business.base.bean.UserAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the user's addresses, the default one tagged and "currentAddress" checked. With
 * "isChoose" a tap ends the screen with result code 102 and the address as "choose_address".
 * 新增地址 and a row's picture open the edit screen; when "currentAddress" is deleted there, the
 * result is 102 with "is_clear".
 */
public class AddressActivity extends BindingBaseActivity<ActivityAddressBinding> implements IAddressListView {

    public BaseQuickAdapter<UserAddress, BaseViewHolder> mAdapter;
    /**
     * The address the caller marked as current; only its row's checkbox is ticked, matched by id.
     */
    public UserAddress currentAddress;

    @Override
    public ActivityAddressBinding initBinding() {
        return ActivityAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("收货地址");
        boolean isChoose = getIntent().getBooleanExtra("isChoose", false);
        currentAddress = (UserAddress) getIntent().getSerializableExtra("currentAddress");
        mAdapter = new BaseQuickAdapter<UserAddress, BaseViewHolder>(new ArrayList<>()) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return createBaseViewHolder(ItemAddressInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            }

            @Override
            public void convert(BaseViewHolder holder, UserAddress item) {
                ItemAddressInfoBinding row = ItemAddressInfoBinding.bind(holder.itemView);
                row.addressTrueName.setText(item.getUserName());
                row.addressPhone.setText(item.getPhone());
                // Area and street are joined with no separator, e.g. area "A" and street "B 1"
                // show as "AB 1".
                row.addressDetail.setText(item.getAreaInfo() + item.getAddress());
                row.tagDefault.setVisibility(item.getIsChecked() ? View.VISIBLE : View.GONE);
                row.checkbox.setChecked(currentAddress != null && item.getId().equals(currentAddress.getId()));
                row.iv.setOnClickListener(v -> edit(item));
            }
        };
        // Outside choose mode a row tap does nothing; only the picture opens the editor.
        if (isChoose) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent data = new Intent();
                data.putExtra("choose_address", mAdapter.getItem(position));
                setResult(102, data);
                finish();
            });
        }
        getBinding().rcyAddress.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rcyAddress.setAdapter(mAdapter);
        // A null address opens the edit screen in add mode.
        getBinding().addressOperate.setOnClickListener(v -> edit(null));
        showLoading();
        // The loading shown here is hidden when the list arrives in showAddressListResult.
        new AddressListV2Presenter(this).request();
    }

    private void edit(UserAddress address) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        // Whatever request code comes back, onActivityResult looks only at the result code.
        ARouterUtils.navigationForResult(ARouterPath.USER_EDIT_ADDRESS, this, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (127 == resultCode && data != null) {
            // The deleted id is compared by equals with the current one; on a match the caller is
            // told to clear its choice, but the screen stays open. Choosing a row afterwards calls
            // setResult again and replaces this result.
            if (currentAddress != null && currentAddress.getId().equals(data.getSerializableExtra("delete_id"))) {
                currentAddress = null;
                setResult(102, new Intent().putExtra("is_clear", true));
            }
            showLoading();
            // An add, update or delete each ends with 127, so the list is fetched again.
            new AddressListV2Presenter(this).request();
        }
    }

    @Override
    public void showAddressListResult(List<UserAddress> userAddress) {
        hideLoading();
        // Replaces all rows; the checkboxes follow whatever currentAddress is now.
        mAdapter.setNewData(userAddress);
    }
}
