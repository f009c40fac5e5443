/*
 * Shows members near the store as map markers and as a list below the map, and reloads for the
 * logged-in user. Setup builds the map view in code, puts it in a container and attaches the list
 * adapter. The first lazy load registers a login-change listener and loads, and each later show
 * loads again. requestNearByMember either sends a paged radius query around the store position or,
 * when logged out or the store has no position, passes an empty list straight to onNearByMember.
 * onNearByMember redraws the markers and the list together, and the map view's lifecycle is
 * forwarded from onResume, onPause and onDestroy.
 */
package com.pellatra.core.common.member;

import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseFragment;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.databinding.FNearbyMemberMapBinding;
import com.pellatra.core.common.databinding.ItemNearbyMemberMapBinding;
import com.pellatra.core.common.user.UserCache;

import company.business.api.user.bean.NearByUser;
import company.business.api.user.location.NearByMemberPresenter;
import company.business.base.bean.GlobalPageReqV2;

import net.lanroto.app.store.cache.StoreCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近会员地图：门店周围的会员标在地图上，并列在地图下方；显示时按当前登录的用户加载，退出登录时清空
 */
public class NearByMemberMapFragment extends BindingBaseFragment<FNearbyMemberMapBinding>
        implements NearByMemberPresenter.INearByMemberView {

    /**
     * Argument key for the bottom inset, written by newInstance and read in initSuccessView.
     */
    private static final String BOTTOM_PADDING = "bottom_padding";
    /** 查询半径（米） */
    private static final int NEARBY_RADIUS = 5000;

    /**
     * Null until initSuccessView runs; requestNearByMember and the lifecycle forwards check it, so
     * they do nothing before the view exists.
     */
    private TextureMapView mMapView;
    /**
     * Built when the field is set, with an empty list and its own row inflation, so the list can
     * be given this adapter before any data arrives.
     */
    private final BaseQuickAdapter<NearByUser, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<NearByUser, BaseViewHolder>(new ArrayList<>()) {
                @Override
                protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                    // Rows are inflated through view binding, because the adapter was built
                    // without a layout resource.
                    return createBaseViewHolder(ItemNearbyMemberMapBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false).getRoot());
                }

                @Override
                protected void convert(BaseViewHolder helper, NearByUser item) {
                    ItemNearbyMemberMapBinding row = ItemNearbyMemberMapBinding.bind(helper.itemView);
                    row.nickName.setText(item.getNickName());
                    // A null distance leaves the text empty instead of formatting the string
                    // resource with null.
                    row.distance.setText(item.getDistance() == null ? ""
                            : getString(R.string.nearby_member_distance, item.getDistance()));
                }
            };

    /**
     * @param bottomPadding 底部导航栏的高度，列表留出该距离
     */
    public static NearByMemberMapFragment newInstance(int bottomPadding) {
        Bundle args = new Bundle();
        args.putInt(BOTTOM_PADDING, bottomPadding);
        NearByMemberMapFragment fragment = new NearByMemberMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FNearbyMemberMapBinding initBinding(@NonNull LayoutInflater inflater) {
        return FNearbyMemberMapBinding.inflate(inflater);
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The bottom padding keeps the last list rows clear of the navigation bar; without
            // arguments, no padding is set.
            getBinding().vpLayout.setPadding(0, 0, 0, getArguments().getInt(BOTTOM_PADDING));
        }
        // The map view is created and added to the container here, so the loads and lifecycle
        // forwards can only act from this point on.
        mMapView = new TextureMapView(getContext());
        getBinding().mapContainer.addView(mMapView);
        getBinding().viewPager.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().viewPager.setAdapter(mAdapter);
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // Registered on the first lazy load only, so a login or logout while this fragment lives
        // reloads or clears the members.
        LiveEventBusHelper.registerLoginChange(this, login -> requestNearByMember());
        requestNearByMember();
    }

    @Override
    public void lazyLoadUserVisible(boolean isVisibleToUser) {
        super.lazyLoadUserVisible(isVisibleToUser);
        // Reloads on every show, so a store position or login change made elsewhere is picked up.
        if (isVisibleToUser) {
            requestNearByMember();
        }
    }

    /**
     * 已登录且门店有位置时按门店位置加载附近会员，否则清空
     */
    private void requestNearByMember() {
        // Calls made before the map exists are dropped, because both the camera move and
        // onNearByMember use the map.
        if (mMapView == null) {
            return;
        }
        // Being logged out, or a store without a latitude or longitude, goes through the same
        // display path with an empty list, which clears old markers and rows.
        if (!UserCache.getLoginState() || TextUtils.isEmpty(StoreCache.getLat()) || TextUtils.isEmpty(StoreCache.getLon())) {
            onNearByMember(new ArrayList<>());
            return;
        }
        // The cached strings are parsed to doubles for the camera, while the request below still
        // sends the strings themselves.
        LatLng store = new LatLng(Double.parseDouble(StoreCache.getLat()), Double.parseDouble(StoreCache.getLon()));
        // The camera centres on the store before the request goes out, so the map shows the right
        // area even if the request fails.
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(store));
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.setPageNo(1);
        // Only the first page of 50 is requested; members beyond that are not loaded.
        req.setPageSize(50);
        req.latitude = StoreCache.getLat();
        req.longitude = StoreCache.getLon();
        req.radius = NEARBY_RADIUS;
        new NearByMemberPresenter(this).request(req);
    }

    @Override
    public void onNearByMember(List<NearByUser> nearByUserList) {
        BaiduMap map = mMapView.getMap();
        // Old markers are cleared first, so each response replaces the markers rather than adding
        // to them, and an empty list leaves the map bare.
        map.clear();
        for (NearByUser user : nearByUserList) {
            // One marker per member, placed at that member's latitude and longitude strings parsed
            // to doubles.
            map.addOverlay(new MarkerOptions().position(new LatLng(Double.parseDouble(user.getLatitude()),
                    Double.parseDouble(user.getLongitude()))));
        }
        // The list gets the same data as the markers, so the map and the rows stay in step.
        mAdapter.setNewData(nearByUserList);
    }

    @Override
    public void onNearByMemberFail(String msg) {
        // A failure only shows the message; markers and rows from the last load remain.
        ShowInfoKt.showInfo(getContext(), msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view gets the host's resume and pause through these forwards, only once it has
        // been created.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The map view is released before the fragment's own teardown runs.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
