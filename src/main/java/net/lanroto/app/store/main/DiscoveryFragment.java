/*
 * Shows nearby stores as markers on a map above a swipeable card pager, and re-queries them when
 * the user moves the map far enough. On start it checks location permission and builds the map.
 * The first location fix centres the map and requests stores for that point, city and category.
 * Each store list redraws every marker and refills the pager, where card index i matches marker
 * index i. Swiping a card swaps the old and new markers' icons and recentres the map. A category
 * tab or a user pan of more than 400 m (after reverse geocoding) starts a fresh first-page
 * request.
 */
package net.lanroto.app.store.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.PermissionRequest;
import com.android.common.utils.DistanceTool;
import com.android.common.utils.UIUtils;
import com.android.common.vp.transformer.ZoomPageTransformer;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.bean.MapMarker;
import com.pellatra.core.common.store.detail.StoreDetailActivity;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.utils.MagicIndicatorHelper;
import com.support.map.BDGeoWrapper;
import com.support.map.BDLocationWrapper;
import com.support.map.GeoListener;

import company.business.api.store.bean.SellerStoreClass;
import company.business.api.store.category.IChooseCategoryView;
import company.business.api.store.category.StoreCategoryPresenter;
import company.business.api.store.list.StoreListV2Presenter;
import company.business.base.IStoreListView;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.StorePageRequestV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.rcyhead.RecommendAdapter;
import net.lanroto.app.store.store.list.NearStoreListActivity;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 根据用户所在位置,自动推送附近商店
 */
public class DiscoveryFragment extends BaseFragment implements BDLocationWrapper.ILocationResult,
        MagicIndicatorHelper.IndicatorClick, IStoreListView, BaiduMap.OnMarkerClickListener, BaiduMap.OnMapLoadedCallback,
        BaiduMap.OnMapStatusChangeListener, GeoListener, IChooseCategoryView {
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.map_content)
    public FrameLayout mMapLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.back)
    public TextView mBack;
    @BindView(R.id.head_right_iv)
    public ImageView mSearch;
    @BindView(R.id.head_left_x)
    public ImageView mQrScan;
    @BindView(R.id.head_title)
    public TextView mTitle;
    //中心的 marker
    @BindView(R.id.marker)
    public ImageView mMarker;

    /**
     * Created once by initBar and reused, so repeated calls (for example each time the fragment is
     * unhidden) only reset and re-apply the status bar style.
     */
    public ImmersionBar immersionBar;

    /**
     * Read from the "boolean_value" argument; true shows the back button and hides the QR-scan
     * button, false does the opposite.
     */
    public boolean leftBack;
    /**
     * Marker z-indexes: the selected marker uses 3 and the others 1, so the selected icon is drawn
     * above overlapping unselected ones.
     */
    public static final int SELECTED_INDEX = 3;
    public static final int UNSELECTED_INDEX = 1;

    //当前经纬度
    public double mCurrentLat = 0;
    /**
     * Both stay 0 until a location fix or a user pan sets them, so a store request sent before
     * that carries "0.0" for both.
     */
    public double mCurrentLon = 0;

    //定位相关
    public boolean isFirstLoc = true;
    //是否获取到地图权限
    public boolean mapPermission = false;
    //每个marker的经纬度,和store的经纬度
    public Map<Integer, String> latMap = new ArrayMap<>();
    /**
     * Keyed by the store's index in the last list and holding the marker coordinate strings after
     * any offset; onStoreList checks new stores against these values to spot duplicates.
     */
    public Map<Integer, String> lonMap = new ArrayMap<>();
    //可选中的父类
    public List<SellerStoreClass> storeClassList;
    public Long storeCategoryId;

    /**
     * Store index to its marker overlay and position; onPageSelected looks markers up here by card
     * index and replaces the overlay stored in each entry.
     */
    public SparseArray<MapMarker> overlayMap = new SparseArray<>();
    public BitmapDescriptor unSelectedMarker = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_map_store);
    public BitmapDescriptor selectedMarker = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_map_store_orange);

    /**
     * Index of the highlighted marker, kept equal to the selected card's position modulo the list
     * size; reset to 0 after every new list.
     */
    public int mCurrentSelectedMarkerIndex;
    public RecommendAdapter mAdapter;
    public List<StoreInfo> mData;
    public StoreInfo mCheckStore;
    public TextureMapView mMap;
    public BaiduMap mBaiduMap;
    public BDLocationWrapper mLocWrapper;
    /**
     * Request code for the location permission dialog, matched in onRequestPermissionsResult.
     */
    public static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Set by a gesture or by the my-location button, consumed and cleared in
     * onMapStatusChangeFinish, so programmatic camera moves (first fix, card swipes) never trigger
     * a refresh.
     */
    public boolean userTouchMap = false;
    //记录最后一次刷新时的经纬度,避免频繁刷新
    public LatLng mLastRefreshLatLng;
    /**
     * The user's position from the first location fix only; the my-location button recentres on
     * it.
     */
    public LatLng peopleLoc;
    public String city;
    /**
     * Set just before reverse geocoding a pan, so onReverseGeoResult only refreshes for pans;
     * cleared once a store list arrives.
     */
    public boolean mMoveDistanceRefresh;
    public BDGeoWrapper mBDGeoWrapper;

    /**
     * Passes leftBack through the fragment arguments so it is restored with the fragment instead
     * of being a constructor parameter.
     */
    public static DiscoveryFragment newInstance(boolean leftBack) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("boolean_value", leftBack);
        DiscoveryFragment mFragment = new DiscoveryFragment();
        mFragment.setArguments(arguments);
        return mFragment;
    }

    @Override
    public int onLayoutId(Bundle state) {
        return R.layout.f_map;
    }

    /**
     * Setup order: header buttons, then the map (now, or after the permission dialog), then the
     * geocoder, the pager and the category request. The geocoder must exist before any pan can
     * call reverseGeo.
     */
    @Override
    public void initSuccessView(Bundle state) {
        leftBack = getArguments().getBoolean("boolean_value");
        initBar();
        mSearch.setVisibility(View.VISIBLE);
        mSearch.setImageResource(R.drawable.ic_search_gray);
        if (leftBack) {
            mBack.setVisibility(View.VISIBLE);
            mQrScan.setVisibility(View.GONE);
        } else {
            mBack.setVisibility(View.GONE);
            mQrScan.setVisibility(View.VISIBLE);
            mQrScan.setImageResource(R.drawable.ic_scan_gray);
        }
        mTitle.setText(R.string.des_nearby);
        //检查权限
        if (Build.VERSION.SDK_INT >= 23) {
            showContacts();
        } else {
            mapPermission = true;
            initMap();
        }
        //地图的逆向编码
        mBDGeoWrapper = new BDGeoWrapper(this);
        initViewPager();
        requestStoreCategory();
    }

    /**
     * The pager pre-builds two pages per side and zooms pages as they scroll. Its adapter shares
     * mData, which refreshViewPager refills in place.
     */
    private void initViewPager() {
        mData = new ArrayList<>();
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(UIUtils.dp2Px(12));
        mViewPager.setPageTransformer(false, new ZoomPageTransformer());
        mAdapter = new RecommendAdapter(mContext, mData, true, true);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter may report more pages than stores, so positions wrap. For example,
                // with 5 stores page 12 maps to store 12 % 5 = 2.
                final int s = mData.size();
                if (s != 0) {
                    int realPosition = position % s;
                    if (realPosition != mCurrentSelectedMarkerIndex) {
                        //恢复上次选中的图标
                        MapMarker mapMark = overlayMap.get(mCurrentSelectedMarkerIndex);
                        if (mapMark != null) {
                            mapMark.overlay.remove();
                            Overlay addedOverlay = addMapMarker(mapMark.position, unSelectedMarker,
                                    UNSELECTED_INDEX, mapMark.overlay.getExtraInfo(), false);
                            mapMark.overlay = addedOverlay;
                        }
                        //现在的marker变为选中的marker
                        mCurrentSelectedMarkerIndex = realPosition;
                        mapMark = overlayMap.get(mCurrentSelectedMarkerIndex);
                        if (null != mapMark) {
                            mapMark.overlay.remove();
                            // Passing true also animates the camera to this marker and moves
                            // mLastRefreshLatLng there, so later pans are measured from the
                            // selected store.
                            Overlay addedOverlay = addMapMarker(mapMark.position, selectedMarker,
                                    SELECTED_INDEX, mapMark.overlay.getExtraInfo(), true);
                            mapMark.overlay = addedOverlay;
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The category list builds the tabs. On failure the tabs still appear with only "全部", and
     * storeClassList stays null.
     */
    private void requestStoreCategory() {
        StoreCategoryPresenter mPresenter = new StoreCategoryPresenter(this);
        mPresenter.request(null);
    }

    @Override
    public void onCategory(List<SellerStoreClass> storeCategoryList) {
        initIndicator(storeCategoryList);
    }

    @Override
    public void onCategoryFail(String msg) {
        initIndicator(null);
    }

    /**
     * Tab 0 is always "全部" (all), so tab i maps to category i - 1; storeClassList is saved only
     * when categories arrived.
     */
    private void initIndicator(List<SellerStoreClass> categoryList) {
        List<String> tagList = new ArrayList<>();
        tagList.add("全部");
        if (null != categoryList) {
            this.storeClassList = categoryList;
            for (SellerStoreClass storeClass : categoryList) {
                tagList.add(storeClass.getClassName());
            }
        }
        MagicIndicatorHelper.initCommonIndicator(mContext, mMagicIndicator, tagList, 12,
                R.color.yellow, R.color.app_text_main_color, R.color.yellow, false,
                1, 0, this);
    }

    /**
     * Index 0 clears the category filter, and index 3 selects storeClassList.get(2). An index
     * beyond the list also clears the filter. With no categories loaded, clicks do nothing, not
     * even a refresh.
     */
    @Override
    public void onIndicatorClick(int index) {
        if (null != storeClassList) {
            if (index != 0) {
                if (storeClassList.size() > (index - 1)) {
                    storeCategoryId = storeClassList.get(index - 1).getId();
                } else {
                    storeCategoryId = null;
                }
            } else {
                storeCategoryId = null;
            }
            requestStoreList(true);
        }
    }

    /**
     * Scanning requires a logged-in user, and then camera permission; a refusal only shows a hint.
     */
    @OnClick(R.id.head_left_x)
    public void qrScanView(View view) {
        if (UserCache.notLogin(mContext)) {
            return;
        }
        //检查权限
        PermissionRequest.getInstance().requestCameraPermission(mContext, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                UIUtils.openActivityForResult(mContext, QRCodeScanActivity.class);
            }

            @Override
            public void onFailure() {
                ShowInfo("请打开此应用的摄像头权限");
            }

        });
    }

    /**
     * The my-location button sets userTouchMap, so the camera move it starts goes through the 400
     * m refresh check like a user pan.
     */
    @OnClick({R.id.back, R.id.head_right_iv, R.id.to_my_location, R.id.map_more_store})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.head_right_iv:
                Bundle bundle = new Bundle();
                bundle.putInt("search_type", 2);
                ARouterUtils.navigation("/CoreComment/search", bundle);
                break;
            case R.id.back:
                mContext.finish();
                break;
            case R.id.to_my_location:
                userTouchMap = true;
                if (null != mBaiduMap) {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(peopleLoc).zoom(17.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                break;
            case R.id.map_more_store:
                UIUtils.openActivity(mContext, NearStoreListActivity.class);
                break;
        }
    }

    /**
     * Both coarse and fine location must already be granted to build the map now. Otherwise the
     * map is built only from onRequestPermissionsResult.
     */
    public void showContacts() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mapPermission = true;
            initMap();
        } else {
            mapPermission = false;
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest
                    .permission.ACCESS_FINE_LOCATION
            }, BAIDU_READ_PHONE_STATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                //请求被中断时结果为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first result, coarse location, is checked; an empty array means the
                    // dialog was interrupted and counts as denied.
                    mapPermission = true;
                    initMap();
                } else {
                    mapPermission = false;
                    ShowInfo("获取位置权限失败，请手动开启");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The map view is created in code and added to the layout container; it exists only once
     * permission is granted, which is why later code null-checks mMap and mBaiduMap.
     */
    private void initMap() {
        mMap = new TextureMapView(mContext);
        mMapLayout.addView(mMap);
        mMap.showZoomControls(false);
        mBaiduMap = mMap.getMap();
        // The camera starts at BDLocationWrapper.GEO_SHEN_ZHEN until the first location fix moves
        // it. Zoom is limited to levels 12 to 21.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(BDLocationWrapper.GEO_SHEN_ZHEN));
        mBaiduMap.setMaxAndMinZoomLevel(21, 12);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMapStatusChangeListener(this);
        mBaiduMap.setOnMapLoadedCallback(this);
    }

    /**
     * Marker clicks and location updates begin only after the map has loaded, so the first fix can
     * already move the camera.
     */
    @Override
    public void onMapLoaded() {
        mBaiduMap.setOnMarkerClickListener(this);
        PermissionRequest.getInstance().requestLocation(mContext, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                // The wrapper is created once and restarted on later loads; this fragment receives
                // its location results.
                if (null == mLocWrapper) {
                    BDLocation oldLoc = BDLocationWrapper.lastLocation;
                    mLocWrapper = new BDLocationWrapper(mContext, DiscoveryFragment.this,
                            DiscoveryFragment.this);
                }
                mLocWrapper.start();// 定位SDK
            }

            @Override
            public void onFailure() {
                ShowInfo(R.string.hint_app_location_permission_denied);
            }
        });
    }

    /**
     * Only gesture-caused moves mark the change as the user's own; programmatic animations leave
     * the flag as it is.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
        if (BaiduMap.OnMapStatusChangeListener.REASON_GESTURE == reason) {
            userTouchMap = true;
        }
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * Refresh rule: the new centre becomes the query point, and a refresh starts only if no
     * refresh point exists or the centre is more than 400 m from it. A 300 m pan updates the
     * coordinates but does not reload.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (userTouchMap) {
            mCurrentLat = mapStatus.target.latitude;
            mCurrentLon = mapStatus.target.longitude;
            boolean isOverThreshold = false;
            // The refresh point only advances when the threshold is crossed, so several small pans
            // add up until they total more than 400 m from it.
            if (null == mLastRefreshLatLng || DistanceUtil.getDistance(mapStatus.target, mLastRefreshLatLng) > 400) {
                isOverThreshold = true;
                mLastRefreshLatLng = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
            }
            if (isOverThreshold) {
                mMoveDistanceRefresh = true;
                //地图移动超过400米后,反向地理编码后重新查询周围商铺
                mBDGeoWrapper.reverseGeo(mapStatus.target);
            }
            // Cleared whether or not a refresh started, so the next programmatic move is not taken
            // for a user gesture.
            userTouchMap = false;
        }
    }

    /**
     * City is updated from the geocoded address before the reload, so the request is scoped to the
     * city the map now shows.
     */
    @Override
    public void onReverseGeoResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        //移动距离多大的时候才去重新刷新
        if (mMoveDistanceRefresh) {
            if (!TextUtils.equals(city, reverseGeoCodeResult.getAddressDetail().city)) {
                city = reverseGeoCodeResult.getAddressDetail().city;
            }
            requestStoreList(true);
        }
    }

    @Override
    public void onGetGeoCode(Double lat, Double lon) {
    }

    /**
     * A failed reverse geocode still reloads, using the previous city with the new coordinates.
     */
    @Override
    public void onGeoCodeFail(String msg) {
        requestStoreList(true);
    }


    /**
     * Each fix updates the header street and the blue location dot. Only the first fix with
     * permission centres the camera at zoom 17, records peopleLoc and the refresh point, and
     * starts the first store request.
     */
    @Override
    public void onLocResult(@NonNull BDLocation result) {
        // Once any store list has arrived, all later fixes are ignored, so the dot and title stop
        // following the user.
        if (null == mMap || initialized) {
            return;
        }
        //显示详细地址
        if (!TextUtils.isEmpty(result.getAddress().street)) {
            mTitle.setText(result.getAddress().street);
        }
        mCurrentLat = result.getLatitude();
        mCurrentLon = result.getLongitude();
        MyLocationData locData = new MyLocationData.Builder().accuracy(result.getRadius())
                .latitude(mCurrentLat).longitude(mCurrentLon).build();
        mBaiduMap.setMyLocationData(locData);
        if (mapPermission && isFirstLoc) {
            isFirstLoc = false;
            LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
            peopleLoc = ll;
            // Setting the refresh point here makes the 400 m pan threshold count from the user's
            // own position.
            mLastRefreshLatLng = ll;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(17.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            //第一次定位,查询周围商铺
            city = result.getCity();
            requestStoreList(true);
        }
    }

    @Override
    public void onLocFail(String msg) {
        if (!initialized) {
            ShowInfo(msg);
        }
    }

    /**
     * A refresh resets to page 1 and removes all markers and index maps before asking; callers in
     * this class always pass true.
     */
    private void requestStoreList(boolean refresh) {
        if (refresh) {
            page = 1;
            if (null != mBaiduMap) {
                mBaiduMap.clear();
            }
            latMap.clear();
            lonMap.clear();
            overlayMap.clear();
        }
        StorePageRequestV2 storeRequest = new StorePageRequestV2();
        storeRequest.setPageNo(page);
        // Up to 60 stores per page, sorted around the current map centre, filtered by category
        // (null means all) and city.
        storeRequest.setPageSize(60);
        storeRequest.setLatitude(String.valueOf(mCurrentLat));
        storeRequest.setLongitude(String.valueOf(mCurrentLon));
        storeRequest.setSellerClassId(storeCategoryId);
        storeRequest.setCityName(city);
        StoreListV2Presenter mPresenter = new StoreListV2Presenter(this);
        mPresenter.request(storeRequest);
    }

    /**
     * 坐标与已有商铺重复时,按 geohash 偏移位置,避免标记重叠
     */
    @Override
    public void onStoreList(List<StoreInfo> storeList) {
        // Setting initialized stops onLocResult from reacting to later fixes and onLocFail from
        // showing errors.
        initialized = true;
        // mBaiduMap is null when location permission was denied, so no markers are drawn then.
        if (null != mBaiduMap) {
            mBaiduMap.clear();
        }
        int size = storeList.size();
        for (int i = 0; i < size; i++) {
            StoreInfo store = storeList.get(i);
            String tmpLat = store.getLatitude();
            String tmpLon = store.getLongitude();
            // A store is offset when its latitude equals any earlier marker's latitude and its
            // longitude equals any earlier marker's longitude, even if the two come from different
            // stores.
            if (latMap.containsValue(tmpLat) && lonMap.containsValue(tmpLon)) {
                String geoHash = store.getGeoHash();
                // The store's geohash is cut to 8 characters. The cell one step left and two down
                // is decoded, and the store object itself gets those coordinates so its card and
                // marker match.
                if (!TextUtils.isEmpty(geoHash) && geoHash.length() >= 8) {
                    String geoTmp = geoHash.substring(0, 8);
                    // 取左边块,再向下移动两块
                    DistanceTool.LatLong latLong = DistanceTool.decodeHash(
                            DistanceTool.bottom(DistanceTool.bottom(DistanceTool.left(geoTmp))));
                    tmpLat = String.valueOf(latLong.getLat());
                    tmpLon = String.valueOf(latLong.getLon());
                    store.setLongitude(tmpLon);
                    store.setLatitude(tmpLat);
                }
            }
            // Recorded after any offset, so later stores are compared with where markers were
            // actually drawn.
            latMap.put(i, tmpLat);
            lonMap.put(i, tmpLon);
            Bundle bundle = new Bundle();
            bundle.putSerializable("store", store);
            // Store 0 starts with the selected icon and higher z-index, matching
            // mCurrentSelectedMarkerIndex being reset to 0 below. The full store goes into the
            // marker's extra info for onMarkerClick.
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(store.getLatitude()),
                            Double.parseDouble(store.getLongitude())))
                    .icon((i == 0) ? selectedMarker : unSelectedMarker)
                    .zIndex((i == 0) ? SELECTED_INDEX : UNSELECTED_INDEX).extraInfo(bundle);
            //将Overlay 添加至地图中
            MapMarker mapMark = new MapMarker();
            // Without a map no overlay is recorded, so card swipes find no markers to swap.
            if (null != mBaiduMap) {
                mapMark.overlay = mBaiduMap.addOverlay(options);
                mapMark.position = options.getPosition();
                overlayMap.put(i, mapMark);
            }
        }
        // Reset before the pager refresh, since refreshViewPager can fire onPageSelected, which
        // compares against this index.
        mCurrentSelectedMarkerIndex = 0;
        refreshViewPager(storeList);
        mMoveDistanceRefresh = false;
    }

    /**
     * 添加覆盖物
     *
     * @param isJump 是否开启动画
     */
    private Overlay addMapMarker(LatLng position, BitmapDescriptor bitmap, int zIndex,
                                 Bundle bundle, boolean isJump) {
        // Rebuilds a marker with the given icon, z-index and store bundle. With isJump it also
        // plays a grow animation, moves the refresh point and recentres the camera at zoom 17.
        MarkerOptions options = new MarkerOptions()
                .position(position)
                .icon(bitmap)
                .zIndex(zIndex)
                .extraInfo(bundle);
        if (isJump) {
            //设置动画类型
            options = options.animateType(MarkerOptions.MarkerAnimateType.grow)
                    //设置动画周期
                    .period(10);
            mLastRefreshLatLng = position;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(position).zoom(17.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        return mBaiduMap.addOverlay(options);
    }

    /**
     * The adapter shares mData, so clearing and refilling it then notifying updates the pages in
     * place. The pager then jumps to the middle of the adapter's page range, leaving room to swipe
     * both ways.
     */
    private synchronized void refreshViewPager(List<StoreInfo> storeList) {
        mData.clear();
        mData.addAll(storeList);
        mAdapter.notifyDataSetChanged();
        int maxCount = mAdapter.getMaxCount();
        int center = maxCount / 2;
        // setCurrentItem is skipped when already centred; when it does run, onPageSelected maps
        // the centre to a store index and highlights that marker.
        if (mViewPager.getCurrentItem() != center) {
            try {
                //设置当前选中位置
                mViewPager.setCurrentItem(center);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStoreListFail(String errorMsg) {
        ShowInfo(errorMsg);
    }

    /**
     * 点击地图上的标记
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Opens the store detail using the StoreInfo saved in the marker's extra info; markers
        // without a bundle or store are ignored.
        Bundle bundle = marker.getExtraInfo();
        if (null != bundle) {
            mCheckStore = (StoreInfo) bundle.getSerializable("store");
            if (null != mCheckStore) {
                UIUtils.openActivity(getContext(), StoreDetailActivity.class, "store_id",
                        mCheckStore.getId());
            }
        }
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The fragment is shown and hidden rather than recreated, so the status bar style is
        // re-applied whenever it becomes visible.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initBar();
        }
    }

    public void initBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.reset()
                .statusBarView(R.id.status_bar)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onPause() {
        // The map view follows the fragment lifecycle, but only once permission has created it.
        if (null != mMap) {
            mMap.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != mMap) {
            mMap.onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Location display is turned off before the map is destroyed. mMap is set to null so any
        // later pause or resume skips it, and the geocoder and status-bar helper are released as
        // well.
        if (null != mBaiduMap) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (null != mMap) {
            mMap.onDestroy();
            mMap = null;
        }
        if (null != mBDGeoWrapper) {
            mBDGeoWrapper.destroyGeo();
        }
        if (null != immersionBar) {
            immersionBar.destroy();
        }
        super.onDestroy();
    }

    /**
     * Empty overload of the status-change callback without a reason; gesture detection uses the
     * two-argument version above.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }
}
