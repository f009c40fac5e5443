package com.pellatra.core.common.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.user.UserCache;

import company.business.api.user.bean.NearByUser;
import company.business.api.user.location.NearByMemberPresenter;
import company.business.base.bean.GlobalPageReqV2;

import net.lanroto.app.store.cache.StoreCache;

import java.util.List;

import butterknife.BindView;

/**
 * 附近会员地图：门店周围的会员标在地图上，并列在地图下方
 */
public class NearByMemberMapFragment extends BaseFragment implements NearByMemberPresenter.INearByMemberView {

    private static final String BOTTOM_PADDING = "bottom_padding";

    @BindView(R.id.view_pager)
    public RecyclerView mRcyViewPager;
    @BindView(R.id.vp_layout)
    public FrameLayout mVpLayout;
    @BindView(R.id.map_container)
    public FrameLayout mMapLayout;

    private TextureMapView mMapView;
    private final BaseQuickAdapter<NearByUser, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<NearByUser, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, NearByUser item) {
                    helper.setText(android.R.id.text1, item.getNickName() + "  " + item.getDistance() + "m");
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

    @Override
    public int onLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.f_nearby_member_map;
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mVpLayout.setPadding(0, 0, 0, getArguments().getInt(BOTTOM_PADDING));
        }
        mMapView = new TextureMapView(getContext());
        mMapLayout.addView(mMapView);
        mRcyViewPager.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcyViewPager.setAdapter(mAdapter);
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        requestNearByMember();
    }

    private void requestNearByMember() {
        if (!UserCache.getLoginState() || TextUtils.isEmpty(StoreCache.getLat()) || TextUtils.isEmpty(StoreCache.getLon())) {
            return;
        }
        LatLng store = new LatLng(Double.parseDouble(StoreCache.getLat()), Double.parseDouble(StoreCache.getLon()));
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(store));
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.setPageNo(1);
        req.setPageSize(50);
        req.latitude = StoreCache.getLat();
        req.longitude = StoreCache.getLon();
        new NearByMemberPresenter(this).request(req);
    }

    @Override
    public void onNearByMember(List<NearByUser> nearByUserList) {
        BaiduMap map = mMapView.getMap();
        map.clear();
        for (NearByUser user : nearByUserList) {
            map.addOverlay(new MarkerOptions().position(new LatLng(Double.parseDouble(user.getLatitude()),
                    Double.parseDouble(user.getLongitude()))));
        }
        mAdapter.setNewData(nearByUserList);
    }

    @Override
    public void onNearByMemberFail(String msg) {
        showInfo(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
