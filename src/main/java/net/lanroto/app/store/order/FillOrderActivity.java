/*
 * Drives the order-confirmation screen. It builds id-only cart entries, either from one buy-now
 * item passed in the intent or from the cart fragment's checked items, then asks the server for a
 * price preview and loads the default delivery address. Coupon, area and address pickers report
 * back through onActivityResult. A coupon change or a toggle of the points checkbox runs the price
 * preview again with the current coupon ids and points flag. An order can be submitted only after
 * a successful preview, with an address and, when required, an area; if points are in use, a
 * password dialog runs first. After the order is placed, a single pay id leads to an order-status
 * check, several ids go straight to the payment screen, and the activity then closes.
 */
package net.lanroto.app.store.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.widget.ScrollListView;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.address.AddressActivity;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.pay.PayDialogUtil;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.area.bean.Area;
import company.business.api.user.address.DefaultAddressV2Presenter;
import company.business.api.user.address.IUserAddressInfoView;
import company.business.api.user.password.CheckPasswordPresenter;
import company.business.base.bean.SellerStoreCoupon;
import company.business.base.bean.UserAddress;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.FillOrderPrice;
import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.ToOrderForm;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.coupons.ChooseCouponActivity;
import net.lanroto.app.store.main.ShopCartFragment;
import net.lanroto.app.store.pay.PayActivity;
import net.lanroto.app.store.pay.PayGoodsShowAdapter;

/**
 * Opened by router path. The class is the view for the callbacks of the address, price-preview,
 * order-confirmation and order-detail presenters and for a generic result, and its public fields
 * hold the order state that those callbacks read and overwrite.
 */
@Route(path = "/StoreClient/mall/fillOrder")
public class FillOrderActivity extends BaseActivity implements IUserAddressInfoView,
        ConfirmOrderPresenter.IConfirmOrderView, GetDownOrderPricePresenter.IGetDownOrderPriceView,
        OrderDetailPresenter.IOrderDetailView, IOkBaseView {

    @BindView(R.id.payCoupon)
    public TextView mPayCoupon;
    @BindView(R.id.payFreight)
    public TextView mPayFreight;
    @BindView(R.id.payTotal)
    public TextView mTvMoney;

    @BindView(R.id.payGoodsShow)
    public ScrollListView mPayGoodsShow;

    // address
    @BindView(R.id.no_address_des)
    public TextView mNoDes;
    @BindView(R.id.ll_address_info)
    public LinearLayout mInfoRoot;
    @BindView(R.id.tv_order_info_customer)
    public TextView mReceiveName;
    @BindView(R.id.tv_order_info_address)
    public TextView mAddress;
    @BindView(R.id.tv_order_info_phone)
    public TextView mPhone;

    @BindView(R.id.remark)
    public EditText mRemark;

    // coupons
    @BindView(R.id.sc_choose_area)
    public SettingCenterItem mScArea;
    @BindView(R.id.sc_choose_platform_coupon)
    public SettingCenterItem mScPlatformCoupon;
    @BindView(R.id.sc_choose_store_coupon)
    public SettingCenterItem mScStoreCoupon;
    @BindView(R.id.cb_use_integral)
    public CheckBox mUseIntegralCb;
    @BindView(R.id.remaining_points)
    public TextView mRemainingPointsTv;
    @BindView(R.id.use_integral_root)
    public LinearLayout mUseIntegralRoot;

    /**
     * Freight from the latest price preview; it starts at zero and is only displayed.
     */
    public BigDecimal mFreight = new BigDecimal("0.00");     // includes freight
    // 需要支付的最终价格
    public BigDecimal mFinalPayPrice = new BigDecimal("0.00");
    public BigDecimal discountPrice = new BigDecimal("0.00");    // discount price
    //  发请求的地址 未选择显示 "请选择地址"
    public UserAddress mAddressVo;

    // coupons
    public SellerStoreCoupon mPlatformCoupon;
    /**
     * The two coupon slots filled from ChooseCouponActivity; null means no coupon of that kind,
     * and couponIdList turns them into the ids sent with both the preview and the order.
     */
    public SellerStoreCoupon mStoreCoupon;

    /**
     * True only for a package order by a user whose type is 1; an area must then be chosen before
     * submitting, and its id goes into the order.
     */
    public boolean needSelectArea;
    // 是否是礼品包
    public boolean isPackage;
    /**
     * Set from the area picker result; it stays null until then, which blocks submission while
     * needSelectArea holds.
     */
    public Area area;
    /**
     * Id-only copies of the items being bought, shared by the preview, the coupon picker and the
     * order request.
     */
    public List<GoodsCart> carts;

    /**
     * True after a successful price preview and false after a failed one; onOrderNow refuses to
     * submit while it is false.
     */
    public boolean initOrderPrice = false;
    // get pay dialog
    public PayDialogUtil mPayDialogUtil;
    /**
     * Single pay id kept between onDownOrderSuccess and onOrderDetail so that payment can be
     * opened for it; cleared after payment opens or when the detail lookup fails.
     */
    public String payId;
    /**
     * Created lazily and reused, so the first load and later resumes share one presenter and its
     * loading state.
     */
    public DefaultAddressV2Presenter defaultAddressPresenter;
    // 是否能使用积分抵扣
    public boolean canUseIntegral;
    // 一共使用了的积分数量
    public BigDecimal totalUseIntegral = BigDecimal.ZERO;

    @Override
    public int onLayoutId() {
        return R.layout.activity_fill_order;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // On success the dialog hands the entered password to requestOrder, so the order request
        // itself carries it; on failure only the message is shown.
        mPayDialogUtil = new PayDialogUtil(this, dialogUtils, new PayDialogUtil.DialogPayResult() {
            @Override
            public void dialogPayOk(String password) {
                showLoading();
                requestOrder(password);
            }

            @Override
            public void dialogPayFail(String info) {
                ShowInfo(info);
            }
        });
        // initData must run first because it fills carts, which the price request sends.
        initData();
        requestOrderPrice();
        requestDefaultAddress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the default address on resume only when an address is held and its checked flag
        // is set; with no address or an unchecked one, the current display is kept.
        if (mAddressVo != null && mAddressVo.getIsChecked()) {
            requestDefaultAddress();
        }
    }

    private void initData() {
        setBaseTitle(R.string.des_fill_order);
        mPayGoodsShow.setFocusable(false);
        // The extras are read without a null check, so this screen expects to be started with a
        // bundle.
        Bundle extras = getIntent().getExtras();
        String immediatePayPrice = extras.getString("goods_price");
        boolean  immediatePay = extras.getBoolean("buy_now", false);
        isPackage = extras.getBoolean("is_package", false);
        needSelectArea = isPackage && UserCache.getUserType() == 1;
        // Points count as allowed when the caller passes no flag; the price callback may turn this
        // off later.
        canUseIntegral = extras.getBoolean("can_use_integral",true);
        carts = new ArrayList<>();
        if (immediatePay) {
            if (needSelectArea) {
                mScArea.setVisibility(View.VISIBLE);
            }
            // Buy-now path: the full item is shown in the list, but only its id goes into carts
            // for the requests.
            GoodsCart goodsCart = (GoodsCart) extras.getSerializable("CART");
            GoodsCart cart = new GoodsCart();
            cart.setId(goodsCart.getId());
            carts.add(cart);
            List<GoodsCart> payGoodsList = new ArrayList<>();
            payGoodsList.add(goodsCart);
            showPayGoods(payGoodsList);
        } else {
            // Cart path reads the cart fragment's static checked list, so that list must hold the
            // chosen items when this screen opens; an empty list yields empty carts.
            for (GoodsCart cart : ShopCartFragment.mCheckedData) {
                GoodsCart bill = new GoodsCart();
                bill.setId(cart.getId());
                carts.add(bill);
            }
            showPayGoods(ShopCartFragment.mCheckedData);
        }

        if (!TextUtils.isEmpty(immediatePayPrice)) {
            new BigDecimal(immediatePayPrice);
        }

    }

    /**
     * Shows the points row and hides both coupon pickers, so points and coupons are not offered on
     * screen together; does nothing once points are disallowed.
     */
    private void showUseIntegralLayout(){
        if(canUseIntegral){
            mUseIntegralRoot.setVisibility(View.VISIBLE);
            mScPlatformCoupon.setVisibility(View.GONE);
            mScStoreCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the current carts, coupon ids and points flag; the reply arrives in
     * onDownOrderPriceSuccess or onDownOrderPriceFail. Called at start, after a coupon result and
     * on each checkbox change.
     */
    private void requestOrderPrice() {
        ToOrderForm form = new ToOrderForm();
        form.setMixtureOrder(true);
        form.setGoodsCarts(carts);
        form.setUserCouponIds(couponIdList());
        form.setIsUseIntegral(useIntegral());
        new GetDownOrderPricePresenter(this).request(form);
    }

    /**是否使用积分抵扣 1:使用 0:不使用*/
    private int useIntegral() {
        // Derived from canUseIntegral rather than from the checkbox, so that flag has to stay in
        // step with the box.
        return canUseIntegral?1:0;
    }

    @Override
    public void onDownOrderPriceSuccess(FillOrderPrice fillOrderPrice) {
        // Once set, this flag lets submission go ahead; a later failed preview clears it.
        initOrderPrice = true;
        // The pay, freight and discount amounts are stored as received and each is formatted into
        // its own string resource.
        mFinalPayPrice = fillOrderPrice.getPayPrice();
        mFreight = fillOrderPrice.getShipPrice();
        discountPrice = fillOrderPrice.getDiscountedPrice();
        mTvMoney.setText(StringFormatUtils.xmlStrFormat(mFinalPayPrice.toString(), R.string.param_price));
        mPayFreight.setText(StringFormatUtils.xmlStrFormat(mFreight.toString(), R.string.param_include_freight));
        mPayCoupon.setText(StringFormatUtils.xmlStrFormat(discountPrice.toString(), R.string.param_discount_x_money));
        if(canUseIntegral){
            // Points handling runs only while points are allowed. With 500 remaining and 300
            // needed, the box is checked and labelled with 300. With 200 remaining and 300 needed,
            // or 0 remaining, the box is disabled and points are turned off.
            FillOrderPrice.ExchangePriceBody exchange = fillOrderPrice.getExchange();
            // Without exchange data, the remaining points stay zero and totalUseIntegral keeps its
            // previous value.
            BigDecimal userIntegral = BigDecimal.ZERO;
            if(exchange !=null){
                userIntegral = exchange.getUserIntegral();
                totalUseIntegral = exchange.getGoodsCountIntegral();
            }
            // A needed total of zero means points do not apply here, so the flag is cleared and
            // the row stays hidden.
            if(BigDecimalUtils.V1GreaterThanV2(totalUseIntegral, BigDecimal.ZERO)){
                showUseIntegralLayout();
                mRemainingPointsTv.setText(StringFormatUtils.xmlStrFormat(userIntegral.toString(), R.string.param_the_remaining_x_points, R.color.text_price_color));
                if(BigDecimalUtils.V1GreaterThanV2(userIntegral, BigDecimal.ZERO) && !BigDecimalUtils.V1GreaterThanV2(totalUseIntegral,userIntegral)){
                    mUseIntegralCb.setText(StringFormatUtils.xmlStrFormat(totalUseIntegral.toString(),R.string.param_use_integral_x,R.color.orange));
                    mUseIntegralCb.setChecked(true);
                }else {
                    canUseIntegral = false;
                    mUseIntegralCb.setEnabled(false);
                    mUseIntegralCb.setText(StringFormatUtils.xmlStrFormat(totalUseIntegral.toString(),R.string.param_use_integral_x_insufficient));
                }
                // Each change flips canUseIntegral and asks for a new preview, whose reply passes
                // through this method again; the listener is set anew on each such preview.
                mUseIntegralCb.setOnCheckedChangeListener((compoundButton, b) -> {
                    canUseIntegral = canUseIntegral ^ true;
                    requestOrderPrice();
                });
            }else{
                canUseIntegral=false;
            }
        }

    }

    @Override
    public void onDownOrderPriceFail(String desc) {
        // Clearing the flag blocks onOrderNow until a later preview succeeds; the displayed
        // amounts fall back to a zero string while the stored amounts keep their last values.
        initOrderPrice = false;
        mTvMoney.setText(StringFormatUtils.xmlStrFormat(ResUtils.string(R.string.des_zero_point_zero), R.string.param_price));
        mPayFreight.setText(StringFormatUtils.xmlStrFormat(ResUtils.string(R.string.des_zero_point_zero), R.string.param_include_freight));
        ShowInfo(desc);
    }

    private void requestDefaultAddress() {
        if (defaultAddressPresenter == null) {
            defaultAddressPresenter = new DefaultAddressV2Presenter(this);
        }
        // Skips the call while a request is in flight, so repeated resumes do not stack requests.
        if (!defaultAddressPresenter.isLoading()) {
            defaultAddressPresenter.request();
        }
    }

    private void showPayGoods(List<GoodsCart> gcList) {
        PayGoodsShowAdapter adapter = new PayGoodsShowAdapter(this, gcList);
        mPayGoodsShow.setAdapter(adapter);
    }

    @Override
    public void onDefaultAddress(UserAddress userAddress) {
        // An address without an id counts as no address; mAddressVo is cleared in that branch.
        if (userAddress != null && userAddress.getId() != null) {
            refreshAddress(userAddress);
        } else {
            mAddressVo = null;
            mNoDes.setVisibility(View.VISIBLE);
            mInfoRoot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Accepts null, which the address picker sends when the address was cleared; in every case
     * mAddressVo matches what is shown.
     */
    private void refreshAddress(UserAddress userAddress) {
        mAddressVo = userAddress;
        if (userAddress != null) {
            mNoDes.setVisibility(View.GONE);
            mInfoRoot.setVisibility(View.VISIBLE);
            mReceiveName.setText(userAddress.getUserName());
            mPhone.setText(userAddress.getPhone());
            // Region text and street address are joined with no separator.
            mAddress.setText(userAddress.getAreaInfo() + userAddress.getAddress());
        } else {
            mNoDes.setVisibility(View.VISIBLE);
            mInfoRoot.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.payOrderBtn)
    public void onOrderNow(View view) {
        // Checks run in order: price preview, then address, then area; the first one that fails
        // shows a message and stops.
        if (!initOrderPrice) {
            ShowInfo("订单价格获取失败");
            return;
        }
        if (mAddressVo == null) {
            ShowInfo(R.string.promote_please_select_address);
            return;
        }

        if (needSelectArea && area == null) {
            ShowInfo(R.string.promote_please_select_area);
            return;
        }

        // Using points needs the payment password: the dialog collects it and calls requestOrder
        // with it; otherwise the order is sent with a null password.
        if(canUseIntegral && mUseIntegralCb.isChecked()){
            mPayDialogUtil.show(null,StringFormatUtils.xmlStrFormat(String.valueOf(totalUseIntegral),R.string.param_use_integral_x,R.color.orange));
        }else{
            requestOrder(null);
        }
    }

    /**
     * Builds the full order from current state; mAddressVo must be non-null and, when
     * needSelectArea holds, area must be set, both of which onOrderNow checks first.
     */
    private void requestOrder(String password) {
        String remark;
        ToOrderForm form = new ToOrderForm();
        form.setChannel(3);
        form.setMixtureOrder(true);
        form.setUserAddressId(mAddressVo.getId());
        form.setGoodsCarts(carts);
        // 用于标记唯一订单
        form.setUuid(UUID.randomUUID().toString());
        form.setUserCouponIds(couponIdList());
        form.setIsUseIntegral(useIntegral());
        form.setPayPassword(password);
        // The area id comes from the picked area or, for a package order by a user with type 2 and
        // level 0, from the stored country code parsed as a long; a non-numeric code would throw
        // NumberFormatException. Otherwise no area is sent.
        if (needSelectArea) {
            form.setAreaId(area.getId());
        } else if (isPackage && 2 == UserCache.getUserType() && UserCache.getTypeLevel() == 0) {
            // 0号身份的礼包会员
            form.setAreaId(Long.parseLong(StoreCache.getCountryCode()));
        }
        // A blank remark is left unset rather than sent as an empty string.
        remark = mRemark.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            form.setRemark(remark);
        }
        showLoading();
        new ConfirmOrderPresenter(this).request(form);
    }

    @OnClick({R.id.rl_change_address, R.id.sc_change_address})
    public void goAddress(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChoose", true);
        // The current address, possibly null, is passed to the picker; the choice comes back with
        // result code 102.
        bundle.putSerializable("currentAddress", mAddressVo);
        UIUtils.openActivityForResult(this, AddressActivity.class, bundle);
    }

    /**
     * 选择地区
     */
    @OnClick(R.id.sc_choose_area)
    public void selectArea(View view) {
        // onActivityResult accepts the area only for result 138 together with request 100.
        UIUtils.openActivityForResult(this, SelectAddressActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads extras, so a result without data is ignored.
        if (data == null) {
            return;
        }

        if (102 == resultCode) {     // 地址选择成功
            // A chosen address takes precedence; an is_clear flag set to true empties the address,
            // and false leaves it unchanged.
            if (data.hasExtra("choose_address")) {
                refreshAddress((UserAddress) data.getSerializableExtra("choose_address"));
            } else if (data.hasExtra("is_clear")) {
                boolean isClear = data.getBooleanExtra("is_clear", false);
                if (isClear) {
                    refreshAddress(null);
                }
            }
        } else if (104 == resultCode) {   //优惠券选择成功
            // The type defaults to 1, so a result without a type fills the platform slot; a null
            // coupon clears whichever slot is chosen.
            int couponResult = data.getIntExtra("type", 1);

            SellerStoreCoupon storeCoupon = (SellerStoreCoupon) data.getSerializableExtra("coupon");
            switch (couponResult) {
                case 1:
                    mPlatformCoupon = storeCoupon;
                    if (storeCoupon != null) {
                        mScPlatformCoupon.setInfo(StringFormatUtils.xmlStrFormat(storeCoupon.getPrice().toString(), R.string.param_discount_x_money));

                    } else {
                        mScPlatformCoupon.setInfo(ResUtils.string(R.string.des_unused));
                    }

                    break;
                case 2:
                    mStoreCoupon = storeCoupon;
                    if (storeCoupon != null) {
                        mScStoreCoupon.setInfo(StringFormatUtils.xmlStrFormat(storeCoupon.getPrice().toString(), R.string.param_discount_x_money));
                    } else {
                        mScStoreCoupon.setInfo(ResUtils.string(R.string.des_unused));
                    }
                    break;
                default: break;
            }
            // Re-prices with the new coupon set; even an unknown type triggers a new preview.
            requestOrderPrice();
        } else if (138 == resultCode && 100 == requestCode) {
            // Only the area and its label are stored; the price is not requested again.
            area = (Area) data.getSerializableExtra("area");
            mScArea.setInfo(data.getStringExtra("edit_address"));
        }
    }

    /**
     * Sets result 103, the same code the success path sets; finish is true only when the server
     * reported success without a pay id.
     */
    private void downOrderFail(String msg,boolean finish) {
        hideLoading();
        ShowInfo(msg);
        setResult(103);
        if (finish) {
            finish();
        }
    }

    @Override
    public void onDownOrderSuccess(String payId) {
        hideLoading();
        if (TextUtils.isEmpty(payId)) {//code 成功但是pay为空
            downOrderFail(ResUtils.string(R.string.promote_down_order_fail),true);
        } else {
            ShowInfo(R.string.promote_down_order_success);
            setResult(103);

            // Pay ids arrive comma-separated. For example, "11,12" splits into two ids and opens
            // payment for both at once, while "11" is a single id and first goes through an
            // order-detail check.
            String[] ids = SplitUtils.split(payId, ",");
            if (ids.length > 1) {
                openPay(new ArrayList<>(Arrays.asList(ids)));
                finish();
            } else {
                this.payId = payId;
                checkOrderNeedPay(payId);
            }
        }
    }

    private void openPay(ArrayList<String> paysId) {
        Bundle bundle = new Bundle();
        bundle.putString("final_pay_price", mFinalPayPrice.toString());
        // Same user test as in requestOrder; the payment screen is told to refresh user info for
        // these users and for orders that need an area.
        boolean isGiftUser = isPackage && 2 == UserCache.getUserType() && UserCache.getTypeLevel() == 0;
        // 0号身份的礼包会员 刷新用户信息
        bundle.putBoolean("refresh_user_info", isGiftUser || needSelectArea);
        bundle.putStringArrayList("pay_ids",paysId);
        UIUtils.openActivity(this, PayActivity.class, bundle);
        // Clearing payId after payment opens keeps an old id from being reused.
        payId = null;
    }

    @Override
    public void onDownOrderFail(String mesg) {
        // Unlike the empty-pay-id case, a rejected order keeps this screen open so it can be
        // submitted again.
        downOrderFail(mesg,false);
    }

    // 检查是否需要支付
    private void checkOrderNeedPay(String orderId) {
        // Loading stays visible until onOrderDetail or onOrderDetailFail hides it.
        showLoading();
        new OrderDetailPresenter(this).request(orderId);
    }

    @Override
    public void onOrderDetail(Orderform orderform) {
        hideLoading();
        // Every outcome ends with finish. A null detail or any status other than 10 or 20 opens
        // the order list with key 10. Status 20 opens it with key 20, and status 10 opens payment
        // for the saved payId.
        if (orderform == null) {
            UIUtils.openActivity(this, OrderActivity.class, "orderKey", 10);
            finish();
        } else {
            if (orderform.getStatus().intValue() == 10) {
                ArrayList<String> paysId = new ArrayList<>();
                paysId.add(payId);
                openPay(paysId);
            } else if (orderform.getStatus().intValue() == 20) {
                UIUtils.openActivity(this, OrderActivity.class, "orderKey", 20);
            } else {
                UIUtils.openActivity(this, OrderActivity.class, "orderKey", 10);
            }
            finish();
        }
    }

    @Override
    public void onOrderDetailFail(String msg) {
        hideLoading();
        // Drops the id and opens the order list with key 10, the same fallback as a null detail.
        payId = null;
        UIUtils.openActivity(this, OrderActivity.class, "orderKey", 10);
        finish();
    }

    /**
     * 选择平台/店铺优惠券
     */
    @OnClick({R.id.sc_choose_platform_coupon, R.id.sc_choose_store_coupon})
    public void allowCoupon(View view) {
        // Any clicked view other than the platform picker counts as the store coupon, type 2,
        // which returns as the type extra of the 104 result.
        int type = view.getId() == R.id.sc_choose_platform_coupon ? 1 : 2;
        // The picker receives a form holding only the carts.
        ToOrderForm form = new ToOrderForm();
        form.setGoodsCarts(carts);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("to_cart", form);
        UIUtils.openActivityForResult(this, ChooseCouponActivity.class, bundle);
    }


    private List<Long> couponIdList() {
        // Returns null rather than an empty list when no coupon is picked; otherwise the platform
        // id comes first, then the store id. For example, only a store coupon with id 7 gives [7].
        if (mPlatformCoupon == null && mStoreCoupon == null) {
            return null;
        }
        List<Long> couponIds = new ArrayList<>();
        if (mPlatformCoupon != null) {
            couponIds.add(mPlatformCoupon.getId());
        }
        if (mStoreCoupon != null) {
            couponIds.add(mStoreCoupon.getId());
        }
        return couponIds;
    }


    // 隐藏优惠券选择
    private void hideCouponView() {
        mScPlatformCoupon.setVisibility(View.GONE);
        mScStoreCoupon.setVisibility(View.GONE);
    }

    @Override
    public void onResult(String methodName, String des, boolean success) {
        // Every result message is shown. Only a successful call whose method name equals
        // CheckPasswordPresenter's simple class name goes on to place the order, and it does so
        // without a password.
        hideLoading();
        ShowInfo(des);
        if (success) {
            if (CheckPasswordPresenter.class.getSimpleName().equals(methodName)) {
                requestOrder(null);
            }
        }
    }
}
