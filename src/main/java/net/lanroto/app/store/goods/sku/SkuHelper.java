/*
 * Drives the bottom popup where a buyer picks SKU attribute values, a packing unit and a quantity.
 * The constructor indexes the goods' SKUs by their info string, and each showPopView builds a
 * SkuAdapter whose callback feeds back into onSkuChange. That callback resolves the matching
 * GoodsSku and recomputes price, stock and quantity. The checked SKU, quantity and packing unit
 * live in shared fields, and the +/- buttons, the typed-text watcher and the confirm button all
 * read and write them. Validation messages and the confirm request go out through SkuListener.
 */
package net.lanroto.app.store.goods.sku;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.SimpleTextWatcher;
import com.android.common.widget.BasePopupWindow;
import com.android.common.widget.ScrollListView;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.base.bean.Goods;
import company.business.base.bean.GoodsSku;
import company.business.base.bean.SkuKey;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;

/**
 * 商品规格选中显示助手
 */

public class SkuHelper implements SkuAdapter.OnSkuChangeListener {

    public static final String TAG = "SkuHelper";
    @BindView(R.id.packing_title)
    public TextView mPackingTitle;
    @BindView(R.id.rb_least)
    public RadioButton mPackingUnitLeast;
    @BindView(R.id.rb_large)
    public RadioButton mPackingUnitLarge;
    @BindView(R.id.rg_packing_unit)
    public RadioGroup mPackingUnitLayout;
    @BindView(R.id.packing_des)
    public TextView mPackingDes;
    @BindView(R.id.goodsTypeName)
    public TextView goodsTypeName;
    @BindView(R.id.goodsTypeSaleCount)
    public TextView goodsTypeSaleCount;
    @BindView(R.id.goodsTypePrice)
    public TextView goodsTypePrice;
    @BindView(R.id.goodsTypeStock)
    public TextView goodsTypeStock;
    @BindView(R.id.goodsTypeConfirm)
    public TextView goodsTypeConfirm;
    @BindView(R.id.goodsTypeImg)
    public ImageView goodsTypeImg;
    @BindView(R.id.goodsTypePropertyValueLv)
    public ScrollListView mPropertyValueLv;
    @BindView(R.id.goodsTypePayNumber)
    public EditText goodsTypePayNumber;

    public BasePopupWindow mPop;
    public Context mContext;

    public SkuListener skuListener;

    /**
     * SKU info string to GoodsSku; the adapter's comma-joined "keyId:valueId" string must equal a
     * key here exactly for a lookup to find a SKU.
     */
    public Map<String, GoodsSku> mSkuMap = new HashMap<>();
    public List<SkuKey> mSkuList;
    public Goods mGoods;
    public GoodsSku mCheckSku;
    /**
     * packingInit is false while initPackingUnitLayout sets default radio buttons, so those
     * programmatic checks update fields without running a refresh.
     */
    public boolean isExchange, packingInit;
    public boolean skuInit = false;
    /**
     * Quantity to buy; when a packing unit is chosen it is kept in whole multiples of
     * currentPackingCount by the +/- buttons.
     */
    public int goodsCount = 1;
    public String currentPackingName;
    /**
     * Items per chosen packing unit; 0 means no packing unit is in effect and quantities step by
     * one.
     */
    public int currentPackingCount = 0;
    public BigDecimal currentSalePrice = new BigDecimal(0);

    /**
     * SKU data is indexed here, before any popup is shown, which is what sets skuInit.
     */
    public SkuHelper(SkuListener listener, Goods goods) {
        this.skuListener = listener;
        this.mGoods = goods;
        dealWithSku();
    }

    /**
     * Views are used only after the first call binds them here. The SkuAdapter constructor
     * immediately calls onSkuChange, which refreshes those views, so the popup must be bound
     * before the adapter is created.
     */
    public void showPopView(Context context, View parentView, boolean intoCart) {
        if (!skuInit) {
            return;
        }
        if (mGoods == null) {
            return;
        }
        // The popup and its bindings are created once and reused; the text watcher is therefore
        // attached only once.
        if (mPop == null) {
            this.mContext = context;
            mPop = new BasePopupWindow(context, true);
            View customView = View.inflate(context, R.layout.window_goods_type, null);
            ButterKnife.bind(this, customView);
            goodsTypePayNumber.addTextChangedListener(textWatcher);

            mPop.setContentView(customView);
            mPop.setOutsideTouchable(true);
            mPop.setAnimationStyle(R.style.AnimBottom);
            mPop.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }

        goodsTypeName.setText(mGoods.getGoodsName());

        initPackingUnitLayout();
        // Goods-level price, stock and sales are the defaults, replaced below by the checked SKU's
        // values when one resolves.
        currentSalePrice = mGoods.getSalePrice();
        int stock = mGoods.getGoodsStock();
        Integer salesCount = mGoods.getSaleCount();
        //SKU
        if (haveSku()) {
            mPropertyValueLv.setVisibility(View.VISIBLE);
            mPropertyValueLv.setAdapter(new SkuAdapter(context, getSkuList(), this));

            GoodsSku checkSku = getCheckSku();
            if (checkSku != null) {
                currentSalePrice = checkSku.getSkuPrice();
                stock = checkSku.getSkuStock();
                salesCount = checkSku.getSkuSaleCount();
                goodsCount = (stock > 0) ? 1 : 0;
            }
        } else {
            goodsCount = (stock > 0) ? 1 : 0;
        }
        //包装尺寸
        if (currentPackingCount > 0) {
            goodsCount = stock < currentPackingCount ? 0 : currentPackingCount;
        }
        goodsTypePayNumber.setEnabled(goodsCount > 0);
        refreshTypeAllView(stock, salesCount);
        setPayNumberShow(goodsCount);
        //设置底部按钮显示字样
        goodsTypeConfirm.setText(ResUtils.string(isExchange ? R.string.des_exchange_now : (intoCart ? R.string.des_add_to_cart : R.string.des_buy_now)));
        //显示pop到底部
        mPop.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Runs after a SKU pick or a packing-unit change and repeats the price, stock and quantity
     * logic of showPopView without rebuilding the list. goodsCount is reset only when a SKU
     * resolves or a packing unit is set; otherwise it keeps its value.
     */
    private void refreshSkuChange() {
        currentSalePrice = mGoods.getSalePrice();
        int stock = mGoods.getGoodsStock();
        Integer salesCount = mGoods.getSaleCount();
        GoodsSku checkSku = getCheckSku();
        if (checkSku != null) {
            currentSalePrice = checkSku.getSkuPrice();
            stock = checkSku.getSkuStock();
            salesCount = checkSku.getSkuSaleCount();
            goodsCount = (stock > 0) ? 1 : 0;
        }
        //包装信息
        if (currentPackingCount > 0) {
            goodsCount = stock < currentPackingCount ? 0 : currentPackingCount;
        }
        goodsTypePayNumber.setEnabled(goodsCount > 0);
        refreshTypeAllView(stock, salesCount);
        setPayNumberShow(goodsCount);
    }

    /**
     * The checked-change listener is attached before the default radio button is checked, so
     * checking it already fills currentPackingCount and currentPackingName.
     */
    private void initPackingUnitLayout() {
        packingInit = false;
        String leastName = mGoods.getLeastName();
        int leastCount = mGoods.getLeastCount();
        String largeName = mGoods.getLargeName();
        int largeCount = mGoods.getLargeCount();
        mPackingUnitLayout.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_least:
                    currentPackingCount = leastCount;
                    currentPackingName = leastName;
                    break;
                case R.id.rb_large:
                    currentPackingCount = largeCount;
                    currentPackingName = largeName;
                    break;
            }
            // Refresh only on taps by the user, not while defaults are being set up here.
            if (packingInit) {
                refreshSkuChange();
            }
        });
        boolean show = false;
        if (leastCount > 0) {
            // Example: name "box", count 12, unit "pcs" gives "box (12pcs)"; the 11dp span covers
            // " (12pcs)" from the end of the name to the end of the text.
            String packing = leastName + " (" + leastCount + mGoods.getUnit() + ")";
            SpannableString msp = new SpannableString(packing);
            msp.setSpan(new AbsoluteSizeSpan(11, true), leastName.length(), packing.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mPackingUnitLeast.setText(msp);
            mPackingUnitLeast.setVisibility(View.VISIBLE);
            mPackingUnitLeast.setChecked(true);
            show = true;
        }
        if (largeCount > 0) {
            String packing = largeName + " (" + largeCount + mGoods.getUnit() + ")";
            SpannableString msp = new SpannableString(packing);
            msp.setSpan(new AbsoluteSizeSpan(11, true), largeName.length(), packing.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mPackingUnitLarge.setText(msp);
            mPackingUnitLarge.setVisibility(View.VISIBLE);
            // The least unit wins as default when both exist; the large unit is checked only when
            // the least one is not.
            if (!mPackingUnitLeast.isChecked()) {
                mPackingUnitLarge.setChecked(true);
            }
            show = true;
        }
        packingInit = true;
        if (show) {
            mPackingTitle.setVisibility(View.VISIBLE);
            mPackingUnitLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSkuChange(String currentKey) {
        setCheckSku(currentKey);
        refreshSkuChange();
    }

    /**
     * True marks the next text change as programmatic so the watcher skips validation once; the
     * watcher sets it back to false after each change.
     */
    public boolean clickChangeCount = true;//点击加减按钮，控制TextWatch

    private void setPayNumberShow(int payNumber) {
        goodsTypePayNumber.setText(String.valueOf(payNumber));
        // The cursor is moved to the end so further typing appends digits.
        goodsTypePayNumber.setSelection(goodsTypePayNumber.getText().length());
        refreshPriceView();
    }

    private void refreshTypeAllView(int stock, int salesCount) {
        refreshPriceView();
        goodsTypeStock.setText(StringFormatUtils.xmlStrFormat(String.valueOf(stock), R.string.param_stock));
        goodsTypeSaleCount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(salesCount), R.string.param_sales_volume));

        String photo = mGoods.getGoodsMainPhoto();
        // A SKU photo replaces the goods' main photo only when it is non-empty and not the literal
        // "undefined".
        if (mCheckSku != null && !TextUtils.isEmpty(mCheckSku.getGoodsSkuPhoto()) && !"undefined".equals(mCheckSku.getGoodsSkuPhoto())) {
            photo = mCheckSku.getGoodsSkuPhoto();
        }

        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(photo), goodsTypeImg);
    }

    /**
     * Without a packing name, the shown price is the unit price, times the pack size when one is
     * set. With a packing name, it is price × pack size × whole packs. Example: 2.50, 12 per box,
     * goodsCount 24 gives 30.00 × 2 = 60.00 shown with the suffix "/2box".
     */
    private void refreshPriceView() {
        BigDecimal totalPrice = currentSalePrice;
        if (currentPackingCount > 0) {
            totalPrice = BigDecimalUtils.multiply(totalPrice, new BigDecimal(currentPackingCount));
        }
        if (TextUtils.isEmpty(currentPackingName)) {
            goodsTypePrice.setText(StringFormatUtils.xmlStrFormat(totalPrice.toString(), R.string.param_price));
        } else {
            int count = 0;
            String unitCount = "";
            if (currentPackingCount > 0) {
                // Integer division drops partial packs, e.g. 30 items at 12 per pack counts as 2
                // packs.
                count = goodsCount / currentPackingCount;
                unitCount = String.valueOf(count);
            }
            if (!TextUtils.isEmpty(unitCount)) {
                totalPrice = BigDecimalUtils.multiply(totalPrice, new BigDecimal(unitCount));
            }
            SpannableString msp = new SpannableString(StringFormatUtils.xmlStrFormat(totalPrice.toString(), R.string.param_price).toString() + "/" + unitCount + currentPackingName);
            // The span offsets rely on the formatted text starting with the currency sign and
            // having a '.' before the '/': the sign and the decimal part are 12dp, the integer
            // part 18dp, and the "/count name" tail 12dp in gray.
            msp.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);   //￥
            msp.setSpan(new AbsoluteSizeSpan(18, true), 1, msp.toString().indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);  //金额
            msp.setSpan(new AbsoluteSizeSpan(12, true), msp.toString().indexOf("."), msp.toString().indexOf("/"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//金额后缀
            msp.setSpan(new AbsoluteSizeSpan(12, true), msp.toString().indexOf("/"), msp.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//数量
            msp.setSpan(new ForegroundColorSpan(ResUtils.color(R.color.C_8C8C8C)), msp.toString().indexOf("/"), msp.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//数量颜色
            goodsTypePrice.setText(msp);
        }
        //设置包装描述
        if (!TextUtils.isEmpty(currentPackingName) && currentPackingCount > 0) {
            String packingDes = "一" + currentPackingName + "内有" + currentPackingCount + mGoods.getUnit() + "商品";
            mPackingDes.setText(packingDes);
            mPackingDes.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.goodsTypeSub, R.id.goodsTypeAdd, R.id.goodsTypeConfirm, R.id.goodsTypeClose})
    public void popClickEven(View v) {
        switch (v.getId()) {
            case R.id.goodsTypeSub:
                // Quantity steps are disabled for package goods.
                if (!mGoods.getPackage()) {
                    if (subPayNumberOperate()) {
                        clickChangeCount = true;
                        setPayNumberShow(goodsCount);
                    }
                }
                break;
            case R.id.goodsTypeAdd:
                if (!mGoods.getPackage()) {
                    if (addPayNumberOperate()) {
                        clickChangeCount = true;
                        setPayNumberShow(goodsCount);
                    }
                }
                break;
            // Confirm needs a non-zero quantity and, with packing, a whole multiple of at least
            // one pack: with 12 per pack, 30 gives the multiple message, 6 the minimum message and
            // 24 requests add to cart.
            case R.id.goodsTypeConfirm:
                if (goodsCount == 0) {
                    skuListener.onSkuMsg("商品数量不能为0");
                } else if (currentPackingCount > 0) {
                    if (goodsCount >= currentPackingCount) {
                        if (goodsCount % currentPackingCount == 0) {
                            skuListener.requestAddToCart();
                        } else {
                            skuListener.onSkuMsg("商品数量必须是" + currentPackingCount + "的倍数");
                        }
                    } else {
                        skuListener.onSkuMsg("商品数量不能小于" + currentPackingCount);
                    }
                } else {
                    skuListener.requestAddToCart();
                }
                break;
            case R.id.goodsTypeClose:
                hidePopView();
                break;
        }
    }

    /**
     * Validates quantities typed into the input; mBefore keeps the text from before the edit so a
     * rejected value can be restored.
     */
    public SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        public String mBefore;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBefore = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher removes itself first, so the setText calls below do not re-enter it; it
            // re-attaches at the end.
            goodsTypePayNumber.removeTextChangedListener(this);

            if (!clickChangeCount) {
                clickChangeCount = true;
                /**
                 * 检查正确性
                 */
                boolean checkNumberOk = true;
                int currentCount = 0;
                try {

                    if (!TextUtils.isEmpty(s)) {
                        // Non-numeric or out-of-int text throws here and lands in the catch, which
                        // restores the previous text.
                        currentCount = Integer.parseInt(s.toString());
                        GoodsSku checkSku = getCheckSku();
                        int goodsStock = checkSku != null ? checkSku.getSkuStock() : mGoods.getGoodsStock();
                        //超过库存
                        if (currentCount > goodsStock) {
                            checkNumberOk = false;
                            skuListener.onSkuMsg("商品库存不足");
                        } else {
                            goodsCount = currentCount;
                            setPayNumberShow(goodsCount);
                        }
                    } else {
                        // Clearing the field sets the quantity to 0 without rewriting the text, so
                        // the field can stay empty while a new number is typed.
                        goodsCount = 0;
                        refreshPriceView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    checkNumberOk = false;
                }
                if (!checkNumberOk) {
                    clickChangeCount = true;
                    goodsTypePayNumber.setText(mBefore);
                    goodsTypePayNumber.setSelection(goodsTypePayNumber.getText().length());
                }
            }
            // Every pass ends with the flag false, so the next edit is validated unless a button
            // click sets it true again.
            clickChangeCount = false;
            goodsTypePayNumber.addTextChangedListener(textWatcher);
        }
    };

    /**
     * Returns true only when goodsCount grew. Example: stock 30, 12 per pack, goodsCount 24 gives
     * 24 + 12 = 36 > 30, so the step is refused with the stock message. Without packing, the step
     * is refused once goodsCount reaches stock.
     */
    private boolean addPayNumberOperate() {

        boolean stockMore = false;
        int stock = 0;
        GoodsSku checkSku = getCheckSku();
        if (checkSku != null) {
            stock = checkSku.getSkuStock();
            stockMore = goodsCount >= stock;
        } else if (mGoods != null) {
            stock = mGoods.getGoodsStock();
            stockMore = goodsCount >= stock;
        }
        if (currentPackingCount > 0) {
            if ((stock < goodsCount + currentPackingCount)) {
                stockMore = true;
            }
        }
        if (stockMore) {
            skuListener.onSkuMsg("商品库存不足");
        } else {
            if (currentPackingCount > 0) {
                goodsCount = goodsCount + currentPackingCount;
            } else {
                goodsCount += 1;
            }
        }
        return !stockMore;
    }

    /**
     * Never steps below one pack or below 1: with 12 per pack, 24 becomes 12, while 12 stays 12
     * and returns false.
     */
    private boolean subPayNumberOperate() {
        boolean numberLarge = false;
        if (currentPackingCount > 0) {
            if (goodsCount > currentPackingCount) {
                numberLarge = true;
                goodsCount = goodsCount - currentPackingCount;
            }
        } else {
            if (goodsCount > 1) {
                numberLarge = true;
                goodsCount -= 1;
            }
        }
        return numberLarge;
    }

    /**
     * Valid only after showPopView has created the popup.
     */
    public void hidePopView() {
        mPop.dismiss();
    }

    public int getBuyCount() {
        return goodsCount;
    }

    /**
     * check 商品库存
     */
    public boolean checkStock() {
        GoodsSku checkSku = getCheckSku();
        if (haveSku()) {
            if (checkSku == null) {
                skuListener.onSkuMsg("请选择规格");
                return false;
            }
            if (checkSku.getSkuStock() <= 0) {
                skuListener.onSkuMsg("商品库存不足");
                return false;
            }
        } else {
            if (mGoods.getGoodsStock() <= 0) {
                skuListener.onSkuMsg("商品库存不足");
                return false;
            }
        }
        return true;
    }

    /**
     * 处理 sku 数据
     */
    private void dealWithSku() {
        // Sorts the attribute list in place so rows appear in SkuKey's natural order; skuInit is
        // set even when the goods has no SKU list.
        mSkuList = mGoods.getShowSkus();
        Collections.sort(mSkuList);
        List<GoodsSku> skuList = mGoods.getGoodsSku();

        if (skuList != null) {
            for (GoodsSku goodsSku : skuList) {
                // On a duplicate info string the later GoodsSku replaces the earlier one.
                mSkuMap.put(goodsSku.getSkuInfo(), goodsSku);
            }
        }
        skuInit = true;
    }

    private boolean haveSku() {
        return mSkuMap != null && !mSkuMap.isEmpty();
    }

    private List<SkuKey> getSkuList() {
        return mSkuList;
    }

    public GoodsSku getCheckSku() {
        return mCheckSku;
    }

    private void setCheckSku(String currentKey) {
        // An unmatched key leaves mCheckSku null, which makes price, stock and photo fall back to
        // the goods' own values.
        this.mCheckSku = mSkuMap.get(currentKey);
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    /**
     * 获取当前选择的包装单位
     */
    public String getCurrentPackingName() {
        // An empty name is returned as null so callers get one "no packing unit" value.
        return TextUtils.isEmpty(currentPackingName) ? null : currentPackingName;
    }

    /**
     * 获取包装数量
     */
    public Integer getCurrentPackingCount() {
        // Zero means no packing unit, reported as null instead of 0.
        return currentPackingCount > 0 ? currentPackingCount : null;
    }

    public void setConfirmShow(boolean gone) {
        // Valid only after showPopView has bound the views; true hides the confirm button.
        goodsTypeConfirm.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public interface SkuListener {
        void onSkuMsg(String msg);

        void requestAddToCart();
    }
}
