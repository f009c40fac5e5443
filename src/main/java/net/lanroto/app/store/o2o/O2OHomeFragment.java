/*
 * Runs the local-services home screen: a store list whose header rows hold a map, a category menu
 * and a short-video strip. Once location permission is granted, the map header is added. When the
 * map has loaded, location updates start. The first fix centres the map, stores coordinates and
 * city, and then requests the first store page and the videos. Store pages fill the adapter, and
 * the first page also drops markers on the map. Scrolling fades the title bar in over the map.
 * Visibility and lifecycle callbacks pause or resume the map and refresh the cart badge.
 */
package net.lanroto.app.store.o2o;

import android.Manifest;
import android.content.pm.PackageManager;
import android.customize.module.base.arouter.ARouterUtils;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.PermissionRequest;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.o2o.cart.O2OShopCartActivity;
import com.pellatra.core.common.store.category.menu.O2OMenuLayout;
import com.pellatra.core.common.store.list.StoreListActivity;
import com.pellatra.core.common.store.list.StoreListAdapter;
import com.pellatra.core.common.user.UserCache;
import com.support.map.BDLocationWrapper;

import company.business.api.oto.shopping.cart.GetO2OCartCountV2Presenter;
import company.business.api.oto.shopping.cart.IO2OCartCountView;
import company.business.api.store.bean.SellerStoreClass;
import company.business.api.store.category.IChooseCategoryView;
import company.business.api.store.category.StoreCategoryPresenter;
import company.business.api.store.list.StoreListV2Presenter;
import company.business.api.video.ShortVideoListPresenter;
import company.business.api.video.bean.ShortVideoRequest;
import company.business.base.IStoreListView;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.ShortVideoInfo;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.StorePageRequestV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.o2o.video.VideoFloorView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * O2O首页
 */
public class O2OHomeFragment extends BaseFragment implements BDLocationWrapper.ILocationResult,
        IChooseCategoryView, IStoreListView, BaseQuickAdapter.RequestLoadMoreListener,
        IO2OCartCountView, ShortVideoListPresenter.IShortVideoListView {

    /**
     * The arguments bundle is empty, and nothing is read back from it.
     */
    public static O2OHomeFragment newInstance() {
        Bundle args = new Bundle();
        O2OHomeFragment fragment = new O2OHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.o2o_head_layout)
    public LinearLayout mHeadLayout;
    @BindView(R.id.head_title)
    public TextView mTitle;
    @BindView(R.id.head_bottom_line)
    public View mHeadLine;
    @BindView(R.id.rcy_store)
    public RecyclerView mStoreRcy;
    @BindView(R.id.cart_parent)
    public FrameLayout mFloatCart;

    // 首页菜单
    public O2OMenuLayout o2OMenuLayout;
    // 视频推介
    public VideoFloorView mVideoFloorView;
    // 店铺列表Adapter
    public StoreListAdapter mAdapter;

    // 底部购物车角标
    public Badge badgeView;

    public TextureMapView mMap;
    public BaiduMap mBaiduMap;
    /**
     * One marker icon is shared by every store marker that onStoreList adds.
     */
    public BitmapDescriptor unSelectedMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_store);

    // 当前城市
    public String city;
    // 当前经纬度
    public double mCurrentLat = 0.0;
    /**
     * Both coordinates stay 0.0 until the first location result. onCategory forwards them only
     * when both are non-zero.
     */
    public double mCurrentLon = 0.0;
    // 只第一次定位
    public boolean isFirstLoc = true;

    /**
     * Created in the map-loaded callback on first use, and reused if that callback fires again.
     */
    public BDLocationWrapper mLocWrapper;
    /**
     * Set true in initMap and false when permission is missing or denied. onLocResult centres the
     * map and loads stores only while this is true.
     */
    public boolean mapPermission = false;

    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    public static final int BAIDU_READ_PHONE_STATE = 100;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initBar();
        o2OMenuLayout = new O2OMenuLayout(mContext);
        mVideoFloorView = new VideoFloorView(mContext);
        mAdapter = new StoreListAdapter(new ArrayList<>(), true);
        // The fragment itself is the load-more listener, so reaching the list end calls
        // onLoadMoreRequested.
        RecyclerUtils.initLinearDividerRecycler(mContext, mStoreRcy, mAdapter, this, R.color.white, 12);
        scrollHeadChange();
        // Below API 23 the map is created directly. From API 23 it waits for the runtime location
        // permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showContacts();
        } else {
            initMap();
        }
        initBadge();
        // Categories are requested regardless of location. The store list waits for the first
        // location fix.
        requestStoreCategory();
    }

    private void scrollHeadChange() {
        // mutate() gives this background its own drawable state, so changing its alpha leaves
        // other users of the same drawable untouched. It starts fully transparent.
        final Drawable headBackground = mHeadLayout.getBackground().mutate();
        headBackground.setAlpha(0);
        mStoreRcy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Without a map header there is no reference height, so the bar is left unchanged.
                if (mMap == null) return;
                final int heightFirst = recyclerView.computeVerticalScrollOffset();
                // topY is the scroll distance over which the bar fades in: the map's bottom minus
                // the head layout's bottom.
                final int topY = mMap.getBottom() - mHeadLayout.getBottom();
                int alpha;
                if (heightFirst >= topY) {
                    alpha = 255;
                } else {
                    // For example, topY 400 and offset 100 give a ratio of 0.25 and an alpha of
                    // 63. An offset of 400 or more gives 255.
                    float ratioFirst = (float) heightFirst / topY;
                    alpha = (int) (ratioFirst * 255);
                }
                // Skips all updates when the alpha has not changed.
                if (headBackground.getAlpha() == alpha) return;
                headBackground.setAlpha(alpha);
                // The divider line is shown only while the bar is fully opaque.
                if (alpha < 255) {
                    if (mHeadLine.getVisibility() == View.VISIBLE) {
                        mHeadLine.setVisibility(View.GONE);
                    }
                } else {
                    if (mHeadLine.getVisibility() == View.GONE) {
                        mHeadLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public ImmersionBar immersionBar;

    /**
     * Reuses a single ImmersionBar instance. onHiddenChanged calls this again, so the status-bar
     * style is re-applied whenever the fragment is shown.
     */
    private void initBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarView(R.id.o2o_bar_view)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * The badge is attached to the floating cart container. onCartCount later sets it, and
     * requestCartCount resets it to 0 when logged out.
     */
    private void initBadge() {
        badgeView = new QBadgeView(mContext)
                .bindTarget(mFloatCart)
                .setGravityOffset(0, 0, true)
                .setBadgePadding(3, true)
                .setBadgeTextSize(9, true);
    }

    /**
     * Asks for the first page of three videos near the current coordinates. Only the first
     * location fix triggers this.
     */
    private void requestVideo() {
        ShortVideoRequest params = new ShortVideoRequest();
        params.setPageNo(1);
        params.setPageSize(3);
        params.setLatitude(String.valueOf(mCurrentLat));
        params.setLongitude(String.valueOf(mCurrentLon));
        new ShortVideoListPresenter(this).request(params);
    }

    @Override
    public void onShortVideoList(List<ShortVideoInfo> data) {
        // Added without an index, so it follows the headers already present. It is added even when
        // the list is empty.
        mAdapter.addHeaderView(mVideoFloorView.getView());
        mVideoFloorView.refreshView(data);
    }

    private void requestStoreCategory() {
        new StoreCategoryPresenter(this).request(null);
    }

    @Override
    public void onCategory(List<SellerStoreClass> data) {
        // Inserted at header index 1, while initMap inserts the map header at index 0.
        mAdapter.addHeaderView(o2OMenuLayout.getView((adapter, view, position) -> {
            SellerStoreClass className = (SellerStoreClass) adapter.getItem(position);
            if (className == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("title", className.getClassName());
            // Coordinates are forwarded only after a fix has made both non-zero. Otherwise the
            // store list screen opens with title and category id alone.
            if (mCurrentLat != 0D && mCurrentLon != 0D) {
                bundle.putString("latitude", String.valueOf(mCurrentLat));
                bundle.putString("longitude", String.valueOf(mCurrentLon));
            }
            bundle.putLong("category_id", className.getId());
            UIUtils.openActivity(mContext, StoreListActivity.class, bundle);
        }), 1);
        o2OMenuLayout.refreshMenu(data);
    }

    @OnClick(R.id.search_store)
    public void onViewClick(View v) {
        if (v.getId() == R.id.search_store) {
            Bundle bundle = new Bundle();
            // The value 2 is passed unchanged as search_type to the routed search screen.
            bundle.putInt("search_type", 2);
            ARouterUtils.navigation("/CoreComment/search", bundle);
        }
    }

    @OnClick(R.id.float_btn)
    public void onLoginViewClick(View v) {
        // Returns without opening the cart whenever UserCache.notLogin() is true.
        if (UserCache.notLogin()) return;
        if (v.getId() == R.id.float_btn) {
            UIUtils.openActivity(mContext, O2OShopCartActivity.class);
        }
    }

    private void requestCartCount() {
        // Hidden fragments skip the request. onHiddenChanged calls this again when the fragment is
        // shown.
        if (isHidden()) return;
        if (UserCache.getLoginState()) {
            new GetO2OCartCountV2Presenter(this).request(new GlobalReq());
        } else {
            // Logged-out users get a zero badge instead of a network request.
            badgeView.setBadgeNumber(0);
        }
    }

    @Override
    public void onCartCount(int result) {
        badgeView.setBadgeNumber(result);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment re-applies the bar, refreshes the cart count and resumes the map
        // only if its header is visible. Hiding it pauses the map under the same condition.
        if (!hidden) {
            initBar();
            requestCartCount();
            if (mMap != null && mAdapter.isHeadViewVisible()) {
                mMap.onResume();
            }
        } else {
            if (mMap != null && mAdapter.isHeadViewVisible()) {
                mMap.onPause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While hidden, onHiddenChanged already handled the map, so only the visible case is acted
        // on here.
        if (isHidden()) return;
        if (mAdapter.isHeadViewVisible()) {
            if (mMap != null) {
                mMap.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (mAdapter.isHeadViewVisible()) {
                if (mMap != null) {
                    mMap.onResume();
                }
            }
        }
        // The cart count is refreshed on every resume. requestCartCount itself returns early while
        // hidden.
        requestCartCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location layer is switched off before the map view is destroyed. mMap is then
        // nulled, so onLocResult and the scroll listener stop acting.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMap != null) {
            mMap.onDestroy();
            mMap = null;
        }
    }

    /**
     * 获取定位权限
     */
    private void showContacts() {
        // Both coarse and fine location must be granted. If either is missing, both are requested
        // together.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，动态申请 (参数和onRequestPermissionsResult方法对应)
            mapPermission = false;
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, BAIDU_READ_PHONE_STATE);
        } else {
            initMap();
        }
    }

    /**
     * 申请权限回调
     *
     * @param requestCode  申请码
     * @param permissions  申请权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // 获得授权
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMap();
            } else {
                // 被禁止授权
                mapPermission = false;
                showInfo("获取位置权限失败，请手动开启");
            }
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        mapPermission = true;
        // The map lives in its own header view, inserted at index 0 above any other headers.
        View headView = View.inflate(mContext, R.layout.rcy_head_o2o_map, null);
        mMap = headView.findViewById(R.id.o2o_map);
        mAdapter.addHeaderView(headView, 0);
        // The map resumes when its header attaches to the window and pauses when it detaches, for
        // example when it scrolls out of the list.
        mAdapter.setHeadViewWindowListener(new StoreListAdapter.IHeadViewWindowListener() {
            @Override
            public void onHeadAttached() {
                mMap.onResume();
            }

            @Override
            public void onHeadDetached() {
                mMap.onPause();
            }
        });
        mMap.showZoomControls(false);
        mBaiduMap = mMap.getMap();
        // 设置地图手势，设置禁止
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        // 设置默认位置，深圳
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(BDLocationWrapper.GEO_SHEN_ZHEN));
        // 最大/最小缩放级别设置
        mBaiduMap.setMaxAndMinZoomLevel(21f, 12f);
        // 开启地图的定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // Location starts only after the map has loaded and the permission helper reports success.
        // The wrapper then reports to this fragment through onLocResult and onLocFail.
        mBaiduMap.setOnMapLoadedCallback(() -> {
            PermissionRequest.getInstance().requestLocation(mContext, new PermissionRequest.PermissionCallback() {
                @Override
                public void onSuccessful() {
                    if (mLocWrapper == null) {
                        mLocWrapper = new BDLocationWrapper(mContext, O2OHomeFragment.this, O2OHomeFragment.this);
                    }
                    mLocWrapper.start();
                }

                @Override
                public void onFailure() {
                    showInfo(R.string.hint_app_location_permission_denied);
                }
            });
        });
    }

    @Override
    public void onLocResult(@NonNull BDLocation location) {
        // Results are ignored once the map is destroyed, or once onStoreList has set initialized.
        if (mMap == null) return;
        if (initialized) return;
        // The street name replaces the title only when it is non-empty.
        if (!TextUtils.isEmpty(location.getAddress().street)) {
            mTitle.setText(location.getAddress().street);
        }
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        if (mBaiduMap != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        if (mapPermission) {
            // Only the first fix while permission holds zooms to level 15 at the position, stores
            // the city and starts the store and video requests. Later fixes update just the
            // location dot and coordinates.
            if (isFirstLoc) {
                isFirstLoc = false;
                if (mBaiduMap != null) {
                    LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(ll).zoom(15f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                city = location.getCity();
                requestStoreList(true);
                requestVideo();
            }
        }
    }

    @Override
    public void onLocFail(String msg) {
        if (initialized) return;
        showInfo(msg);
    }

    private void requestStoreList(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1, flags the next result to replace the list, and clears
            // existing markers.
            page = 1;
            this.isRefresh = true;
            if (mBaiduMap != null) {
                mBaiduMap.clear();
            }
        }
        StorePageRequestV2 params = new StorePageRequestV2();
        params.setPageNo(page);
        params.setLatitude(String.valueOf(mCurrentLat));
        params.setLongitude(String.valueOf(mCurrentLon));
        params.setCityName(city);
        params.setShowHasGoods(1);
        new StoreListV2Presenter(this).request(params);
    }

    @Override
    public void onStoreList(List<StoreInfo> data) {
        // From here on, location results and errors are ignored.
        initialized = true;
        mAdapter.loadMoreComplete();
        // On a refresh the old rows are dropped first. setNewData(null) empties the list before
        // the new rows are added.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }
        if (data != null && !data.isEmpty()) {
            mAdapter.addData(data);
            // Markers are drawn only for page 1, so stores from later pages appear in the list but
            // not on the map. Coordinates are parsed from strings.
            if (page == 1) {
                for (StoreInfo store : data) {
                    OverlayOptions option = new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude())))
                            .icon(unSelectedMarker)
                            .zIndex(1);
                    mBaiduMap.addOverlay(option);
                }
            }
            // page advances only when a page had data. An empty page ends load-more instead.
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onStoreListFail(String msg) {
        showInfo(msg);
        // Load-more is marked failed without advancing page, so a retry asks for the same page
        // again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more keeps the current rows and markers and requests the current page number.
        requestStoreList(false);
    }

    /**
     * Category failures leave no menu header and show no message.
     */
    @Override
    public void onCategoryFail(String msg) {

    }

    /**
     * Video failures are ignored, and the video header is then never added.
     */
    @Override
    public void onShortVideoListFail(String msg) {

    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_o2o_home;
    }
}
