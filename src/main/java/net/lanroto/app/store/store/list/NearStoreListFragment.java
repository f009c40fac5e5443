/*
 * Shows stores near the user page by page. Setup asks for location permission and starts the
 * locator, builds the list with a NearStoreHeadView header, and requests banner adverts. The first
 * location fix fills latitude, longitude and the header address, then loads a page; each load-more
 * appends the next page through onStoreList, which advances page. An area picked from the header
 * returns through onActivityResult, which stores the area and city, resets paging and reloads. The
 * adapter shares mData, so the list is changed in place and then notified.
 */
package net.lanroto.app.store.store.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.PermissionRequest;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.store.detail.StoreDetailActivity;
import com.pellatra.core.common.store.list.StoreListAdapter;
import com.support.map.BDLocationWrapper;

import company.business.api.area.bean.Area;
import company.business.api.common.app.ad.AppAdPresenter;
import company.business.api.common.app.ad.IADView;
import company.business.api.common.bean.AppAdvertManagement;
import company.business.api.store.list.StoreListV2Presenter;
import company.business.base.IStoreListView;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.StorePageRequestV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

public class NearStoreListFragment extends BaseFragment implements BDLocationWrapper.ILocationResult, IStoreListView,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, IADView {

    @BindView(R.id.global_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * 列表适配器
     */
    private StoreListAdapter mAdapter;

    private NearStoreHeadView headView;

    /**
     * The list the adapter was built on; onStoreList clears and appends to it instead of replacing
     * it, so the adapter keeps seeing the same list.
     */
    private List<StoreInfo> mData;

    List<AppAdvertManagement> mBannerData = new ArrayList<>();

    /**
     * Only set from an area picked in the header; city, latitude and longitude go into the request
     * only when non-empty.
     */
    private String city;
    private String latitude;
    private String longitude;
    private BDLocationWrapper mLocWrapper;
    /**
     * The area chosen in the picker; it is null until a pick, and while null no area id is sent.
     */
    private Area returnArea;

    public static NearStoreListFragment newInstance() {
        Bundle args = new Bundle();
        NearStoreListFragment fragment = new NearStoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        PermissionRequest.getInstance().requestLocation(mContext, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                // The locator is built once and reused; a later grant only starts it again.
                if (null == mLocWrapper) {
                    Object lastKnownLocation = BDLocationWrapper.lastLocation;
                    mLocWrapper = new BDLocationWrapper(mContext, NearStoreListFragment.this, NearStoreListFragment.this);
                }
                mLocWrapper.start();
            }

            @Override
            public void onFailure() {
                ShowInfo(R.string.hint_app_location_permission_denied);
            }
        });
        mData = new ArrayList<>();

        mAdapter = new StoreListAdapter(mData, true);
        // The header receives this fragment so that its address tap starts the picker from here;
        // its view must be built before it is added as the adapter header.
        headView = new NearStoreHeadView(this);
        View headRoot = headView.getView(mContext);
        mAdapter.addHeaderView(headRoot);
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, this, R.color.white, 12);
        // The banner request does not depend on location and runs alongside it.
        requestAd();
    }

    private void requestAd(){
        AppAdvertManagement adManage = new AppAdvertManagement();
        adManage.setAdvertType(1);
        new AppAdPresenter(this).request(adManage);
    }

    @Override
    public void onAd(List<AppAdvertManagement> bannerList) {
        // A null reply leaves the current banner as it is; a non-null reply, even an empty one,
        // replaces every held advert.
        if (bannerList != null) {
            mBannerData.clear();
            mBannerData.addAll(bannerList);
            initBanner();
        }
    }


    /**
     * Maps each advert to its photo URL in the same order, so three adverts give a three-image
     * banner.
     */
    private void initBanner() {
        List<String> banners = new ArrayList<>();
        for (AppAdvertManagement banner : mBannerData) {
            banners.add(banner.getPhotoUrl());
        }
        headView.refreshBanner(banners);
    }

    @Override
    public void onLocResult(@NonNull BDLocation location) {
        // Only the first fix is used; later fixes neither move the search point nor reload the
        // list.
        if (!initialized) {
            initialized = true;
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            String address = location.getProvince() + " " + location.getCity();
            headView.refreshAddress(address);
            requestStoreList();
        }
    }

    @Override
    public void onLocFail(String locErrorMsg) {
        // Once a fix has succeeded, later failures are ignored, so the shown address stays.
        if (!initialized) {
            ShowInfo(locErrorMsg);
            headView.refreshAddress("定位失败");
        }
    }

    /**
     * Builds the page request from the current state: the page number always, and each other
     * filter only when it is present. For example, with a fix and no area picked, the body carries
     * only the page, latitude and longitude.
     */
    private void requestStoreList() {
        StorePageRequestV2 body = new StorePageRequestV2();
        body.setPageNo(page);
        if (null != returnArea) {
            body.setAreaId(returnArea.getId());
        }

        if (!TextUtils.isEmpty(city)) {
            body.setCityName(city);
        }
        if (!TextUtils.isEmpty(latitude)) {
            body.setLatitude(latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            body.setLongitude(longitude);
        }
        new StoreListV2Presenter(this).request(body);
    }

    @Override
    public void onStoreList(List<StoreInfo> orderDeliveryList) {
        // After a reset, the first reply replaces the old list instead of being appended to it.
        if (isRefresh) {
            mData.clear();
            isRefresh = false;
        }
        // A null or empty page tells the adapter there is no more data, and page is not advanced.
        if (null == orderDeliveryList || orderDeliveryList.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mData.addAll(orderDeliveryList);
            // Page advances only when data arrives: page 1 with 10 stores leaves 10 items and
            // sends page 2 on the next load-more.
            page++;
            mAdapter.loadMoreComplete();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStoreListFail(String msg) {
        ShowInfo(msg);
        // Page is unchanged, so the next load-more asks for the same page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code returned by the area selection screen
        if (138 == resultCode) {
            // Any result with this code is handled, whatever the requestCode.
            returnArea = (Area) data.getSerializableExtra("area");
            String address = data.getStringExtra("edit_address");
            headView.refreshAddress(address);
            city = returnArea.getAreaName();
            // Reset comes before the request so that page 1 is sent and its reply replaces the
            // current list.
            reset();
            requestStoreList();
        }
    }

    private void reset() {
        isRefresh = true;
        page = 1;
    }

    @Override
    public void onLoadMoreRequested() {
        requestStoreList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is ignored; otherwise the store id is passed to the detail screen.
        StoreInfo item = (StoreInfo) adapter.getItem(position);
        if (null != item) {
            UIUtils.openActivity(getContext(), StoreDetailActivity.class, "store_id", item.getId());
        }
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_near_store_list;
    }

}
