/*
 * Builds the mall home screen: a header that changes style on scroll, an ad banner and a vertical
 * stack of floors inside a pull-to-refresh scroll view. Loading runs as a chain of presenter
 * callbacks. initSuccessView and a pull-down both request ads and floors, onAd fills the banner,
 * and onFloor rebuilds the floor views through FloorViewManager. Both onFloor and onFloorErr then
 * request categories, whose callback appends one extra floor. isRefresh and choiceInit are shared
 * across these callbacks, so the extra floor is added only once per load.
 */
package net.lanroto.app.store.mall.home;

import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.LogUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.http.utils.GsonUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.pellatra.core.common.ad.ADType;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.utils.YouthBannerUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import company.business.api.common.app.ad.AppAdPresenter;
import company.business.api.common.app.ad.IADView;
import company.business.api.common.app.floor.IFloorView;
import company.business.api.common.app.floor.FloorV2Presenter;
import company.business.api.common.bean.AppAdvertManagement;
import company.business.api.common.bean.AppFloorManagement;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.Goods;
import company.business.base.bean.PageRequestV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Category;
import net.lanroto.app.store.cart.ShopCartActivity;
import net.lanroto.app.store.goods.GoodsListNotFloorPresenter;
import net.lanroto.app.store.goods.IGoodsListView;
import net.lanroto.app.store.mall.category.GoodsCategoryByLevelPresenter;
import net.lanroto.app.store.mall.category.IGoodsCategoryView;
import net.lanroto.app.store.mall.category.TraditionalCategoryActivity;
import net.lanroto.app.store.mall.floor.FloorViewManager;

public class MallHomeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ScrollView>,
        OnBannerListener, IGoodsListView, IFloorView, ExpandableListView.OnGroupClickListener, IADView, IGoodsCategoryView {

    /**
     * An empty arguments bundle is still set, so getArguments returns a bundle rather than null.
     */
    public static MallHomeFragment newInstance() {
        Bundle args = new Bundle();
        MallHomeFragment fragment = new MallHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * banner广告数据
     */
    private List<AppAdvertManagement> mBannerData = new ArrayList<>();
    /*
     * 是否已经初始化Choice 推荐楼层了
     */
    private boolean isRefresh = false, choiceInit = false;
    @BindView(R.id.banner_460)
    Banner mBanner;
    @BindView(R.id.home_pulltorefresh_scrollview)
    com.handmark.pulltorefresh.library.PullToRefreshScrollView mPtrView;
    /**
     * 首页楼层容器
     */
    @BindView(R.id.homeFloorLayout)
    LinearLayout mFloorLayout;

    @BindView(R.id.mall_head_layout)
    LinearLayout mHeadLayout;
    @BindView(R.id.head_bottom_line)
    View mHeadLine;
    /**
     * 商品分类
     */
    @BindView(R.id.mall_head_category)
    ImageView mHeadCategory;
    /**
     * 购物车
     */
    @BindView(R.id.mall_head_shop_cart)
    ImageView mHeadShopCart;

    @BindView(R.id.mall_head_search)
    TextView mHeadSearch;

    /**
     * Created on the first initBar call and released in onDestroy.
     */
    private ImmersionBar immersionBar;
    /**
     * 首页楼层控制器
     */
    private FloorViewManager mFloorViewManager;

    /*
     * 状态栏字体深色/白色
     */
    private boolean isWhiteHead = false;

    @Override
    public void onResume() {
        super.onResume();
        // The banner auto-plays only while the fragment is resumed; onHiddenChanged does the same
        // for tab hiding, which does not pause the fragment.
        mBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_mall_home;
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        initBar();
        mFloorViewManager = new FloorViewManager();
        // isRefresh is set before the first requests so the first category or goods callback
        // treats its data as a fresh load.
        isRefresh = true;
        initPtrView();
        requestAd();
        // Ads and floors are requested in parallel, while categories wait for the floor callback.
        requestFloor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null)
            immersionBar.destroy();
    }

    /*
     * 初始化状态栏
     */
    private void initBar() {
        if (immersionBar == null)
            immersionBar = ImmersionBar.with(this);
        // statusBarDarkFont follows isWhiteHead, so the status bar text turns dark once the header
        // background becomes white.
        immersionBar.statusBarView(R.id.bar_view).statusBarDarkFont(isWhiteHead, 0.2f).init();
    }

    @OnClick({R.id.mall_head_category, R.id.mall_head_shop_cart, R.id.mall_head_search})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.mall_head_category:
                UIUtils.openActivity(mContext, TraditionalCategoryActivity.class);
                break;
            case R.id.mall_head_shop_cart:
                UIUtils.openActivity(mContext, ShopCartActivity.class);
                break;
            case R.id.mall_head_search:
                ARouterUtils.navigation("/CoreComment/search");
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A tab switch in MallHomeActivity only hides this fragment and does not call onPause, so
        // banner play and the status bar are handled here as well.
        if (hidden) {
            mBanner.stopAutoPlay();
        } else {
            initBar();
            mBanner.startAutoPlay();
        }
    }

    /**
     * 请求广告
     */
    private void requestAd() {
        AppAdvertManagement ad = new AppAdvertManagement();
        ad.setAdvertType(5);
        new AppAdPresenter(this).request(ad);
    }

    /**
     * 请求楼层
     */
    private void requestFloor() {
        new FloorV2Presenter(this).request(new AppFloorManagement());
    }

    private void requestCategory() {
        // The result arrives in onGoodsCategory or onGoodsCategoryFail, and both end the
        // pull-to-refresh.
        new GoodsCategoryByLevelPresenter(this, 3).request(3);
    }

    private void requestGoods() {
        PageRequestV2 request = new PageRequestV2();
        request.setPageNo(page);
        new GoodsListNotFloorPresenter(this).request(request);
    }

    /**
     * 初始化下拉刷新
     */
    private void initPtrView() {
        mPtrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPtrView.setOnRefreshListener(this);
        mPtrView.setScrollingWhileRefreshingEnabled(true);
        // The header is hidden in the PULL_TO_REFRESH state and shown again on RESET; other pull
        // states leave it unchanged.
        mPtrView.setOnPullEventListener((refreshView, state, direction) -> {
            if (PullToRefreshBase.State.PULL_TO_REFRESH.getIntValue() == state.getIntValue()) {
                mHeadLayout.setVisibility(View.INVISIBLE);
            } else if (PullToRefreshBase.State.RESET.getIntValue() == state.getIntValue()) {
                mHeadLayout.setVisibility(View.VISIBLE);
            }
        });
        mPtrView.setOnScrollChangedListener((left, top, oldLeft, oldTop) -> {
            // The style changes once each time the scroll offset crosses 255, and isWhiteHead
            // stops repeated events on the same side from redoing the work. For example, top 300
            // with isWhiteHead false turns the header white, and a later top 100 switches it back.
            if (top >= 255 && !isWhiteHead) {
                isWhiteHead = true;
                mHeadLayout.setBackgroundColor(ResUtils.color(R.color.white));
                mHeadLine.setVisibility(View.VISIBLE);
                mHeadCategory.setImageResource(R.drawable.ic_mall_home_category_gray);
                mHeadShopCart.setImageResource(R.drawable.ic_mall_home_shop_cart_gray);
                mHeadSearch.setBackgroundResource(R.drawable.bg_f8f8f8_border_ede9d7_harf_circle);
                // initBar applies the status bar font again to match the new isWhiteHead.
                initBar();
            } else if (top < 255 && isWhiteHead) {
                isWhiteHead = false;
                mHeadLayout.setBackgroundResource(R.drawable.bg_mall_head);
                mHeadLine.setVisibility(View.GONE);
                mHeadCategory.setImageResource(R.drawable.ic_mall_home_category);
                mHeadShopCart.setImageResource(R.drawable.ic_mall_home_shop_cart);
                mHeadSearch.setBackgroundResource(R.drawable.bg_white_half_circle2);
                initBar();
            }
        });
    }

    @Override
    public void onAd(List<AppAdvertManagement> adList) {
        // The list is replaced in place, so OnBannerClick positions line up with the URLs loaded
        // into the banner.
        mBannerData.clear();
        mBannerData.addAll(adList);
        initBanner();
    }

    /**
     * 初始化 banner
     */
    private void initBanner() {
        mBanner.setOnBannerListener(this);
        List<String> urls = new ArrayList<>();
        for (AppAdvertManagement appAdvertManagement : mBannerData) {
            urls.add(appAdvertManagement.getPhotoUrl());
        }
        YouthBannerUtils.loadBanner(mBanner, urls, true);
    }

    @Override
    public void OnBannerClick(int position) {
        // Click positions outside the current ads are ignored; for example, position 3 with 3 ads
        // returns early.
        if (mBannerData.isEmpty() || mBannerData.size() <= position) {
            return;
        }
        ADType.onAdLink(getContext(), mBannerData.get(position));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A pull-down resets the shared state. isRefresh marks the next data as a fresh load,
        // choiceInit false lets the extra floor be added again after onFloor clears the layout,
        // and page restarts at 1.
        isRefresh = true;
        choiceInit = false;
        page = 1;
        mPtrView.resetAutoLoadingView();
        requestAd();
        requestFloor();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }

    @Override
    public void onFloor(List<AppFloorManagement> floorList) {
        // A null list keeps the current floors, ends the refresh and requests no categories.
        if (floorList == null) {
            mPtrView.onRefreshComplete();
            return;
        }
        // Every floor view is removed before rebuilding, including the extra floor added by an
        // earlier callback; this is why choiceInit is reset on pull-down.
        mFloorLayout.removeAllViews();
        LogUtils.e(GsonUtil.jsonString(floorList));
        for (int i = 0; i < floorList.size(); i++) {
            View floor = mFloorViewManager.getFloor(mContext, floorList.get(i));
            // getFloor can return null, and that floor is then skipped.
            if (floor != null) mFloorLayout.addView(floor);
        }
        // Categories are requested only after the floors are placed, so the category floor is
        // appended below them.
        requestCategory();
    }

    @Override
    public void onFloorErr(String msg) {
        mPtrView.onRefreshComplete();
        ShowInfo(msg);

        // Categories are still requested after a floor error, so the category floor can appear
        // even with no other floors.
        requestCategory();
    }

    @Override
    public void onGoodsList(BasePageV2<Goods> page) {
        mPtrView.onRefreshComplete();
        List<Goods> goodsList = page.getList();
        // A null or empty list shows the no-more footer and leaves page unchanged.
        if (goodsList == null || goodsList.isEmpty()) {
            mPtrView.showNoMoreView();
        } else {
            // page advances only on a non-empty result; for example, after page 1 loads, the next
            // request asks for page 2.
            this.page++;
            // isRefresh tells refreshLastFloor whether this is a fresh load; the returned view is
            // added to the layout only once after each reset of choiceInit.
            View choice = mFloorViewManager.refreshLastFloor(mContext, goodsList, isRefresh);
            if (!choiceInit) {
                choiceInit = true;
                mFloorLayout.addView(choice);
            }
        }
        // Cleared after the first answer, so later results are not treated as a fresh load.
        if (isRefresh)
            isRefresh = false;
    }

    @Override
    public void onGoodsListErr(String msg) {
        mPtrView.onRefreshComplete();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the group click, so taps never expand or collapse a group.
        return true;
    }

    @Override
    public void onGoodsCategory(Integer level, List<Category> data) {
        mPtrView.onRefreshComplete();
        // A null or empty category list adds nothing, but the refresh still ends and isRefresh is
        // still cleared.
        if (data != null && !data.isEmpty()) {
            View categoryThreeLevelView = mFloorViewManager.refreshCategoryFloor(mContext, data, isRefresh);
            if (!choiceInit) {
                choiceInit = true;
                mFloorLayout.addView(categoryThreeLevelView);
            }
        }
        if (isRefresh)
            isRefresh = false;
    }

    @Override
    public void onGoodsCategoryFail(Integer level, String msg) {
        mPtrView.onRefreshComplete();
    }
}
