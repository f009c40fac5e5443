/*
 * Binds the bar-code goods edit activity to its views. The first constructor binds against the
 * decor view, and the second looks up each @BindView field, then attaches debounced click
 * listeners: five ids go to onViewClick, and the more-options toggle goes to advanceChange. unbind
 * nulls the fields, drops the target and removes every click listener stored in clickViews.
 */
package com.talrovan.cash.register.barcodemanage.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.ScrollListView;

import net.lanroto.app.store.R;

/**
 * ButterKnife's binding of com.talrovan BarCodeEditGoodsActivity (the first commit holds none for
 * this copy): its @BindView fields and @OnClick handlers on activity_bar_code_edit_goods.
 */
public class BarCodeEditGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a second unbind throws because of that.
     */
    private BarCodeEditGoodsActivity target;
    /**
     * Six slots: indexes 0 to 4 hold the onViewClick views in the order of the onViewClick array
     * below, and index 5 holds mMoreChange.
     */
    private final View[] clickViews = new View[6];

    @UiThread
    public BarCodeEditGoodsActivity_ViewBinding(BarCodeEditGoodsActivity target) {
        // The decor view covers the whole window content, so every id below is searched in the
        // activity's full layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BarCodeEditGoodsActivity_ViewBinding(final BarCodeEditGoodsActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // have all twenty views.
        target.mGoodsCode = Utils.findRequiredViewAsType(source, R.id.et_goods_code, "field 'mGoodsCode'", EditText.class);
        target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mGoodsName'", EditText.class);
        target.mGoodsCount = Utils.findRequiredViewAsType(source, R.id.et_goods_count, "field 'mGoodsCount'", EditText.class);
        target.mGoodsCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'mGoodsCategory'", TextView.class);
        target.mGoodsUnit = Utils.findRequiredViewAsType(source, R.id.et_goods_unit, "field 'mGoodsUnit'", EditText.class);
        target.mSalePrice = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'mSalePrice'", EditText.class);
        target.mPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_purchase_price, "field 'mPurchasePrice'", EditText.class);
        target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
        target.mMoreChange = Utils.findRequiredViewAsType(source, R.id.more_layout_change, "field 'mMoreChange'", TextView.class);
        target.mIsSale = Utils.findRequiredViewAsType(source, R.id.cb_is_sale, "field 'mIsSale'", CheckBox.class);
        target.mIsSaleOnline = Utils.findRequiredViewAsType(source, R.id.cb_is_sale_online, "field 'mIsSaleOnline'", CheckBox.class);
        target.mCbUseExchange = Utils.findRequiredViewAsType(source, R.id.cb_use_exchange, "field 'mCbUseExchange'", CheckBox.class);
        target.mDateInProducedList = Utils.findRequiredViewAsType(source, R.id.date_in_produced_list, "field 'mDateInProducedList'", ScrollListView.class);
        target.mShelfLife = Utils.findRequiredViewAsType(source, R.id.et_shelf_life, "field 'mShelfLife'", EditText.class);
        target.mChooseLifeUnit = Utils.findRequiredViewAsType(source, R.id.choose_life_unit, "field 'mChooseLifeUnit'", TextView.class);
        target.mManufacturer = Utils.findRequiredViewAsType(source, R.id.et_manufacturer, "field 'mManufacturer'", EditText.class);
        target.mGoodsDescription = Utils.findRequiredViewAsType(source, R.id.et_goods_description, "field 'mGoodsDescription'", EditText.class);
        target.mExchangePriceLayout = Utils.findRequiredViewAsType(source, R.id.exchange_price_layout, "field 'mExchangePriceLayout'", LinearLayout.class);
        target.mExchangePrice = Utils.findRequiredViewAsType(source, R.id.et_exchange_price, "field 'mExchangePrice'", EditText.class);
        target.mRcyGoodsFace = Utils.findRequiredViewAsType(source, R.id.rcy_goods_img, "field 'mRcyGoodsFace'", RecyclerView.class);

        // The array has five entries, one fewer than clickViews, which leaves index 5 free for the
        // toggle set up after the loop.
        int[] onViewClick = {R.id.choose_category, R.id.cancel, R.id.confirm, R.id.choose_life_unit, R.id.add_date};
        for (int i = 0; i < onViewClick.length; i++) {
            // choose_life_unit is also bound above as mChooseLifeUnit, so the same view can be
            // both a field and a click source.
            clickViews[i] = Utils.findRequiredView(source, onViewClick[i], "method 'onViewClick'");
            // DebouncingOnClickListener drops clicks that arrive right after one already handled,
            // so a fast double tap on confirm runs onViewClick once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClick(clicked);
                }
            });
        }
        // mMoreChange was already looked up above, so it is reused instead of being found a second
        // time; this line must come after the field bindings.
        clickViews[5] = target.mMoreChange;
        clickViews[5].setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Only this view is routed to advanceChange; all the others go to onViewClick.
                target.advanceChange(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Checked before anything is cleared, so a repeated unbind throws instead of going through
        // the null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Chained assignment sets each listed field to null; fields of different view types are
        // grouped on separate lines so each chain has one type.
        target.mGoodsCode = target.mGoodsName = target.mGoodsCount = target.mGoodsUnit = target.mSalePrice = null;
        target.mPurchasePrice = target.mShelfLife = target.mManufacturer = target.mGoodsDescription = target.mExchangePrice = null;
        target.mGoodsCategory = target.mMoreChange = target.mChooseLifeUnit = null;
        target.mMoreLayout = target.mExchangePriceLayout = null;
        target.mIsSale = target.mIsSaleOnline = target.mCbUseExchange = null;
        target.mDateInProducedList = null;
        target.mRcyGoodsFace = null;
        // target is cleared before the listener loop; the loop uses only clickViews, so it does
        // not need the target.
        target = null;
        // Each of the six slots was filled in the constructor, so the loop reaches every listener
        // set there, mMoreChange included.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}
