/*
 * Shows the detail page for one goods item. It reads the goods id from the launching intent and
 * asks GetGoodsDetailPresenter for the goods; once onGoodsDetail delivers it, the page fills the
 * banner, price texts and favorite state, requests the first evaluation page and creates the
 * SkuHelper. Buy and add-to-cart clicks record which action was picked and open the SKU popup, and
 * the listener callback requestAddToCart then sends the cart request. Its success handler either
 * refreshes the cart badge or opens the order form for an immediate purchase. mGoods, helper and
 * actionAddToCart are the state these steps share, so handlers that need the goods return early
 * until it has loaded.
 */
package net.lanroto.app.store.goods;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.widget.DrawableTextView;
import com.android.common.widget.ScrollListView;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.activity.PhotoViewActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.page.request.EvaluatePageRequest;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.utils.GoodsPhotoSplit;
import com.pellatra.core.common.utils.YouthBannerUtils;
import com.youth.banner.Banner;

import company.business.api.spellpurchase.mall.favorite.SpellPurchaseGoodsChangeFavoritePresenter;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.Goods;
import company.business.base.bean.GoodsSku;
import company.business.base.bean.SellerStoreCoupon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.bean.GoodsComments;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.cart.AddGoodsToCartPresenter;
import net.lanroto.app.store.cart.GetCartCountPresenter;
import net.lanroto.app.store.cart.ShopCartActivity;
import net.lanroto.app.store.coupons.CouponPop;
import net.lanroto.app.store.coupons.TakeCouponPresenter;
import net.lanroto.app.store.customer.service.ServiceActivity;
import net.lanroto.app.store.evaluate.EvaluateAdapter;
import net.lanroto.app.store.evaluate.EvaluateListPresenter;
import net.lanroto.app.store.evaluate.IEvaluateListView;
import net.lanroto.app.store.goods.details.GetGoodsDetailPresenter;
import net.lanroto.app.store.goods.details.GoodsPhotoDetailActivity;
import net.lanroto.app.store.goods.sku.SkuHelper;
import net.lanroto.app.store.order.FillOrderActivity;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

@Route(path = "/StoreClient/mallGoodsDetail")
public class GoodsDetailActivity extends BaseActivity implements GetGoodsDetailPresenter.IGoodsDetailView,
        SkuHelper.SkuListener, IOkBaseView, IEvaluateListView,
        AddGoodsToCartPresenter.IAddGoodsToCartView,
        GetCartCountPresenter.ICartCountView {

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.detailRoot)
    public RelativeLayout detailRoot;
    /**
     * 顶部
     */
    @BindView(R.id.goods_head)
    public RelativeLayout headRoot;
    @BindView(R.id.head_bottom_line)
    public View mLine;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.goods_share)
    public ImageView mShare;
    @BindView(R.id.goods_detail_favorite)
    public ImageView mFavorite;


    /*顶部信息*/
    @BindView(R.id.goods_detail_banner)
    public Banner mBanner;
    @BindView(R.id.goods_detail_name)
    public TextView mGoodsName;
    @BindView(R.id.goods_detail_hot_description)
    public TextView mGoodsHotDes;
    @BindView(R.id.goods_detail_sale_price)
    public TextView mGoodsSalePrice;
    @BindView(R.id.goods_detail_price)
    public TextView mGoodsPrice;
    @BindView(R.id.sale_promotion)
    public TextView mSalePromotion;
    @BindView(R.id.sale_count)
    public TextView mSaleCount;
    @BindView(R.id.deduction)
    public TextView mDeduction;


    /*评价*/
    @BindView(R.id.evaluate_count)
    public TextView mEvaluateCount;
    @BindView(R.id.evaluate_list)
    public ScrollListView mEvaluateList;

    /*购物车*/
    @BindView(R.id.goods_detail_cart)
    public DrawableTextView mShopCartCount;
    @BindView(R.id.offset_price)
    public TextView mOffsetPrice;
    /**
     * Created in initBadge before the goods id is checked, so onCartCount can update it even when
     * the detail request is never sent.
     */
    public Badge cartCountBadge;

    /**
     * Stored as the scroll view's tag to remember which icon set the header shows: UP means the
     * light-background icons are off, DOWN means the gray icons are on.
     */
    public static final int FINGER_UP_CHANGE = 1;

    public static final int FINGER_DOWN_CHANGE = 2;

    /**
     * Set by each buy or add-to-cart click before the SKU popup opens, and read again both when
     * the cart request is built and when it succeeds, so it must not change between those steps.
     */
    public boolean actionAddToCart = true;//true 添加到购物车中   false 立即购买

    @OnClick(R.id.back)
    public void onHeadViewClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        try {
            immersionBar.statusBarView(R.id.bar_status)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }catch (Exception e){

        }
        hideToolBar();
        mGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // -1 is the default when the intent carries no goods id; in that case only the error
        // message is shown and no scroll, evaluation or detail setup happens.
        long goodsId = getIntent().getLongExtra("goods_id", -1);
        couponPop = new CouponPop();
        initBadge();
        if(goodsId == -1){
            ShowInfo(R.string.promote_get_goods_detail_fail);
        }else{
            scrollHeadChange();
            initEvaluateView();
            requestGoodsInfo(goodsId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a cart changed on another screen updates the badge when the
        // user comes back.
        refreshCartCount();
    }

    private void initBadge() {
        cartCountBadge = new QBadgeView(this)
                .bindTarget(mShopCartCount)
                .setGravityOffset(16,3,true)
                .setBadgePadding(3,true)
                .setBadgeTextSize(9,true);
    }

    private void scrollHeadChange() {
        // mutate gives this view its own copy of the background state, so the alpha changes below
        // do not affect other users of the same drawable.
        Drawable res = headRoot.getBackground().mutate();
        res.setAlpha(0);
        scrollView.setTag(FINGER_UP_CHANGE);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
          // Maps a scroll offset of 0 to 510 onto an alpha of 0 to 255, for example scrollY 300
          // gives alpha 150, and anything from 510 on stays fully opaque at 255.
          int alpha = Math.min(scrollY, 510) / 2;
          if(alpha<0) return;
            int tag = (int)scrollView.getTag();
          if(res.getAlpha()!=alpha){
              res.setAlpha(alpha);
              // The divider under the header is shown only once the background is fully opaque,
              // that is from scrollY 510 on.
              int lineVisibility = alpha == 255 ? View.VISIBLE : View.GONE;
              if(mLine.getVisibility() != lineVisibility){
                  mLine.setVisibility(lineVisibility);
              }
          }
          // Switches to the gray icons only while scrolling down past 255 with the light icons
          // showing; the tag check stops the images from being reset on every scroll event.
          if(scrollY>oldScrollY && tag == FINGER_UP_CHANGE){
              if(scrollY>255){//如果距离超过255
                  scrollView.setTag(FINGER_DOWN_CHANGE);
                  mBack.setImageResource(R.drawable.ic_back_gray);
                  mFavorite.setImageResource(R.drawable.favorite_selector2);
                  mShare.setImageResource(R.drawable.ic_share_2);
              }

          }else if(scrollY<255 && tag == FINGER_DOWN_CHANGE){
                scrollView.setTag(FINGER_UP_CHANGE);
                mBack.setImageResource(R.drawable.ic_back_2);
                mFavorite.setImageResource(R.drawable.favorite_selector);
                mShare.setImageResource(R.drawable.ic_share);
            }
        });
    }

    private void refreshCartCount(){
        // The cart count is requested only for a logged-in user, so a logged-out user's badge
        // keeps its last value.
        if(UserCache.getLoginState()){
            new GetCartCountPresenter(this).request(null);
        }
    }
    @Override
    public void onCartCount(int cartCount) {
        cartCountBadge.setBadgeNumber(cartCount);
    }

    private void requestGoodsInfo(long goodsId) {
        showLoading();
        new GetGoodsDetailPresenter(this).request(String.valueOf(goodsId));
    }

    @Override
    public void keyboardChange(boolean isOpen) {
        super.keyboardChange(isOpen);
        // helper is created only after the goods details arrive, so a keyboard change before that
        // point must be skipped.
        if(null != helper){
            helper.setConfirmShow(isOpen);
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_goods_detail;
    }

    public Goods mGoods;

    @Override
    public void onGoodsDetail(Goods goods) {
        hideLoading();
        mGoods = goods;
        // The evaluation request and the SkuHelper both need mGoods, so it is assigned before they
        // are called.
        initBanner();
        initGoodsInfo();
        requestEvaluate();
        helper = new SkuHelper(this,mGoods);
        mFavorite.setActivated(mGoods.getCollect());
        //如果为套装商品，屏蔽加入购物车功能
        if(mGoods.getPackage()) {
            // The add-to-cart button is hidden for package goods, while buy now stays available
            // and goes through the same cart request with the direct-buy flag set.
            mAddToCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGoodsDetailErr(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    private void initBanner() {
        // The click handler splits the comma-separated main photo string again and opens the
        // viewer at the tapped index within the same list the banner shows.
        mBanner.setOnBannerListener(position -> PhotoViewActivity.open(this, new ArrayList<String>(Arrays.asList(SplitUtils.split(mGoods.getGoodsMainPhoto(), ","))),position));
        YouthBannerUtils.loadGoodsBanner(mBanner,Arrays.asList(SplitUtils.split(mGoods.getGoodsMainPhoto(), ",")),false);

    }

    private void initGoodsInfo() {
        // 核销比例
        if (mGoods.getUseIntegral()) {
            mDeduction.setTextColor(ResUtils.color(R.color.orange));
            // The rate is shown as a percentage. For example, a rate of 0.3 times 100 gives a
            // BigDecimal of 30.0, so the text reads with "30.0%" before the cash wording.
            BigDecimal deal = mGoods.getPriceConfigRate();
            String price = "可使用兑换券抵扣";
            if (deal != null) {
                price += (deal.multiply(new BigDecimal(100))) + "%现金";
            } else {
                price += "现金";
            }
            mDeduction.setText(price);
        }
        //商品名称
        mGoodsName.setText(mGoods.getGoodsName());

        //商品副标题
        mGoodsHotDes.setText(mGoods.getSaleSpots());

        // The promotion text is set only when it is non-empty, so the layout's default text stays
        // otherwise.
        if(!TextUtils.isEmpty(mGoods.getPromotion())) mSalePromotion.setText(mGoods.getPromotion());

        //已售
        mSaleCount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(mGoods.getSaleCount()), R.string.param_sales_volume));


        //商品价格
        BigDecimal mMaketPrice = mGoods.getMarketPrice();
        BigDecimal mSalePrice = mGoods.getSalePrice();
        mGoodsSalePrice.setText(StringFormatUtils.xmlStrFormat(mSalePrice.toString(), R.string.param_price));
        //原价

        if((BigDecimalUtils.V1GreaterThanV2(mMaketPrice,BigDecimal.ZERO))
                && !BigDecimalUtils.V1EqualToV2(mMaketPrice,mSalePrice)){//当原价>0  且不等于 商品价格的时候
            mGoodsPrice.setText(StringFormatUtils.xmlStrFormat(mMaketPrice.toString(),R.string.param_price));
        }

        //商品是否拥有优惠券
        List<SellerStoreCoupon> mSellerStoreCoupons = mGoods.getSellerStoreCoupon();


        if (mSellerStoreCoupons != null && !mSellerStoreCoupons.isEmpty()) {
        }
    }


    @OnClick({R.id.goods_detail, R.id.goods_detail_customer_server, R.id.promote_shop})
    public void onDetailClick(View view) {
        // Every action here reads fields of the goods, so clicks are ignored until the detail
        // request has returned.
        if(null == mGoods){
            return;
        }
        switch (view.getId()) {
            case R.id.goods_detail:
                UIUtils.openActivity(this, GoodsPhotoDetailActivity.class, "photo_url", mGoods.getGoodsDetailPhoto().split(","));
                break;
            case R.id.goods_detail_customer_server:
                UIUtils.openActivity(this, ServiceActivity.class,"store_id", mGoods.getSellerStoreId());
                break;
            case R.id.promote_shop:
                break;
        }
    }

    @OnClick({R.id.goods_detail_favorite,
            R.id.goods_detail_cart,
            R.id.goods_detail_add_to_cart,
            R.id.goods_detail_buy_now,
            R.id.goods_detail_buy_to_gift})
    public void onLoginViewClick(View view) {
        // UserCache.notLogin is evaluated only when the goods exist; when it reports true the
        // click is dropped.
        if (null == mGoods || UserCache.notLogin(this)) {
            return;
        }

        switch (view.getId()) {
            case R.id.goods_detail_add_to_cart:
            case R.id.goods_detail_buy_now:
                // For package goods, a user of type 2 can buy only while the store status is 20;
                // otherwise a message is shown and the popup is not opened.
                if(mGoods.getPackage() && 2 == UserCache.getUserType() && StoreCache.getStoreStatus() != 20 ){
                    ShowInfo("非正常营业店铺不允许购买该商品");
                    return;
                }
                boolean actionCart =  view.getId() == R.id.goods_detail_add_to_cart;
                actionAddToCart = actionCart;
                helper.showPopView(this,detailRoot, actionAddToCart);
                break;
            case R.id.goods_detail_favorite:
                //收藏
                new SpellPurchaseGoodsChangeFavoritePresenter(this).request(mGoods.getId());
                break;
            case R.id.goods_detail_cart:
                //购物车
                UIUtils.openActivity(this, ShopCartActivity.class);
                break;
        }
    }

    @BindView(R.id.goods_detail_add_to_cart)
    public TextView mAddToCart;
    @BindView(R.id.goods_detail_buy_now)
    public TextView mBuyNow;

    public SkuHelper helper;

    public CouponPop couponPop;

    @Override
    public void requestAddToCart() {
        // Nothing is sent unless the helper's stock check passes.
        if(helper.checkStock()){
        GoodsSku sku = helper.getCheckSku();
        int buyCount = helper.getBuyCount();
            // A buy count of zero or less, or goods that have not loaded, fall through to the
            // failure message without any request being made.
            if(null != mGoods && buyCount > 0){
                showLoading();
                GoodsCart cart = new GoodsCart();
                cart.setGoodsId(mGoods.getId());
                cart.setStoreId(mGoods.getSellerStoreId());
                cart.setGoodsCount(buyCount);
                cart.setPackingName(helper.getCurrentPackingName());
                cart.setPackingCount(helper.getCurrentPackingCount());
                if(null != sku){
                    cart.setGoodsSku(sku.getSkuInfo());
                }
                // For an immediate purchase, the cart entry is flagged as direct-buy and a
                // separate mBuyNowCart is kept locally. It is needed for the order page after the
                // server returns the cart id.
                if(!actionAddToCart){//如果是立即购买
                    cart.setDirectBuy(1);
                    BigDecimal salePrice = mGoods.getSalePrice();
                    mBuyNowCart = new GoodsCart();
                    mBuyNowCart.setGoodsPhoto(GoodsPhotoSplit.getFirstPhoto(mGoods.getGoodsMainPhoto()));
                    mBuyNowCart.setGoodsName(mGoods.getGoodsName());
                    mBuyNowCart.setGoodsCount(buyCount);
                    if(null != sku){
                        mBuyNowCart.setGoodsSku(sku.getSkuInfo());
                        // The SKU price replaces the goods sale price whenever a SKU was chosen,
                        // so the order total uses the price of the selected variant.
                        salePrice = sku.getSkuPrice();
                    }
                    mBuyNowCart.setPrice(salePrice);
                }
                new AddGoodsToCartPresenter(this).request(cart);
            }else{
                ShowInfo("加入购物车失败");
            }
        }
    }


    public GoodsCart mBuyNowCart;
    @Override
    public void onAddGoodsToCartSuccess(String cartId) {
        hideLoading();
        // The popup is closed for both actions before branching.
        helper.hidePopView();
        if(!actionAddToCart){
            //立即购买：用返回的购物车id下单
            mBuyNowCart.setId(Long.parseLong(cartId));
            Bundle args = new Bundle();
            // Total is unit price times count, for example 12.50 times 3 gives 37.50; the same
            // string is passed as both the pay price and the goods price.
            String price = mBuyNowCart.getPrice().multiply(new BigDecimal(mBuyNowCart.getGoodsCount())).toString();
            args.putString("final_pay_price",price);
            args.putString("goods_price",price);
            args.putSerializable("buy_now", true);
            args.putSerializable("is_package",mGoods.getPackage());
            args.putSerializable("CART", mBuyNowCart);
            args.putSerializable("can_use_integral",mGoods.getUseIntegral());
            UIUtils.openActivity(this, FillOrderActivity.class, args);
        }else{
            ShowInfo("加入成功");
            refreshCartCount();
        }
    }

    @Override
    public void addToCartErr(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    @Override
    public void onSkuMsg(String msg) {
        ShowInfo(msg);
    }

    @Override
    public void onResult(String presenter, String msg, boolean state) {
        // Results are told apart by the presenter's simple class name: coupon-taking results
        // always end the loading state, while any other successful result flips the favorite icon
        // locally instead of reading the server state.
        if (TakeCouponPresenter.class.getSimpleName().equals(presenter)){
            hideLoading();
            ShowInfo(state? "领取成功":msg);
        }else if (state){
            mFavorite.setActivated(!mFavorite.isActivated());
        }
    }
    public List<GoodsComments> mData;
    public EvaluateAdapter mAdapter;

    private void initEvaluateView() {
        mEvaluateList.setFocusable(false);
        mData = new ArrayList<>();
        // The adapter wraps mData directly, so onEvaluateList can append to the list and notify
        // without creating a new adapter.
        mAdapter = new EvaluateAdapter(this,mData);
        mEvaluateList.setAdapter(mAdapter);
    }

    /**
     * Requests one page of 20 evaluations at the current page index, and only once the goods are
     * known.
     */
    private void requestEvaluate() {
        if(null != mGoods){
            EvaluatePageRequest request = new EvaluatePageRequest();
            request.setPageSize(20);
            request.setPageNo(page);
            request.setGoodsId(mGoods.getId());
            new EvaluateListPresenter(this).request(request);
        }
    }
    @Override
    public void onEvaluateList(List<GoodsComments> list, BasePageV2<GoodsComments> result) {
        // The header count comes from the server total, not from the number of items loaded so
        // far.
        mEvaluateCount.setText("评价（" + result.getTotalCount() + "）");
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The page index advances only after a successful load, so a failed request asks for the
        // same page on the next call.
        page++;
    }

    @Override
    public void onEvaluateErr(String msg) {
        ShowInfo(msg);
    }

    @Override
    public void initImmersionBar(int statusH, int navH, boolean isLightMode, boolean isDarkIcon, Integer navColor) {
        //不使用基类的沉浸式设置
    }

    @Override
    public boolean fixKeyBoard() {
        return false;
    }
}
