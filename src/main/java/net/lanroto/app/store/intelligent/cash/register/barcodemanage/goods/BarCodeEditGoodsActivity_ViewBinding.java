/*
 * Wires the views of the goods edit screen into the fields of a BarCodeEditGoodsActivity and
 * routes six clickable views to its handlers, then undoes all of it in unbind. The constructor
 * looks up each view in the source layout by id and stores it in the matching field of the target.
 * For each clickable view it attaches a debouncing click listener and keeps the view in a field of
 * this object. unbind must run at most once after construction: it nulls the target and every
 * bound field, then detaches and drops the six kept views.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.ScrollListView;

import net.lanroto.app.store.R;

public class BarCodeEditGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    public BarCodeEditGoodsActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners; each is assigned once
     * in the constructor and nulled in unbind.
     */
    public View view7f0901c8;
    public View view7f0901c7;
    public View view7f09017a;
    public View view7f0901ed;
    public View view7f0908c8;
    public View view7f090081;

    /**
     * Binds against the activity's window decor view, so the activity must already have its
     * content view set or the required lookups fail.
     */
    @UiThread
    public BarCodeEditGoodsActivity_ViewBinding(BarCodeEditGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BarCodeEditGoodsActivity_ViewBinding(final BarCodeEditGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.mGoodsCode = Utils.findRequiredViewAsType(source, R.id.et_goods_code, "field 'mGoodsCode'", EditText.class);
        target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mGoodsName'", EditText.class);
        target.mGoodsCount = Utils.findRequiredViewAsType(source, R.id.et_goods_count, "field 'mGoodsCount'", EditText.class);
        target.mGoodsUnit = Utils.findRequiredViewAsType(source, R.id.et_goods_unit, "field 'mGoodsUnit'", EditText.class);
        target.mSalePrice = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'mSalePrice'", EditText.class);
        target.mPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_purchase_price, "field 'mPurchasePrice'", EditText.class);
        target.mGoodsCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'mGoodsCategory'", TextView.class);
        target.mRcyGoodsFace = Utils.findRequiredViewAsType(source, R.id.rcy_goods_img, "field 'mRcyGoodsFace'", RecyclerView.class);

        target.mIsSale = Utils.findRequiredViewAsType(source, R.id.cb_is_sale, "field 'mIsSale'", CheckBox.class);
        target.mIsSaleOnline = Utils.findRequiredViewAsType(source, R.id.cb_is_sale_online, "field 'mIsSaleOnline'", CheckBox.class);
        target.mCbUseExchange = Utils.findRequiredViewAsType(source, R.id.cb_use_exchange, "field 'mCbUseExchange'", CheckBox.class);
        target.mExchangePriceLayout = Utils.findRequiredViewAsType(source, R.id.exchange_price_layout, "field 'mExchangePriceLayout'", LinearLayout.class);
        target.mExchangePrice = Utils.findRequiredViewAsType(source, R.id.et_exchange_price, "field 'mExchangePrice'", EditText.class);

        target.mShelfLife = Utils.findRequiredViewAsType(source, R.id.et_shelf_life, "field 'mShelfLife'", EditText.class);
        // This view is both a field and a click target, so it is fetched untyped, cast separately,
        // and its untyped reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.choose_life_unit, "field 'mChooseLifeUnit' and method 'onViewClick'");
        target.mChooseLifeUnit = Utils.castView(view, R.id.choose_life_unit, "field 'mChooseLifeUnit'", TextView.class);
        view7f0901c8 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mManufacturer = Utils.findRequiredViewAsType(source, R.id.et_manufacturer, "field 'mManufacturer'", EditText.class);
        target.mGoodsDescription = Utils.findRequiredViewAsType(source, R.id.et_goods_description, "field 'mGoodsDescription'", EditText.class);
        target.mDateInProducedList = Utils.findRequiredViewAsType(source, R.id.date_in_produced_list, "field 'mDateInProducedList'", ScrollListView.class);
        // Unlike the other clickable views, this one calls advanceChange rather than onViewClick.
        view = Utils.findRequiredView(source, R.id.more_layout_change, "field 'mMoreChange' and method 'advanceChange'");
        target.mMoreChange = Utils.castView(view, R.id.more_layout_change, "field 'mMoreChange'", TextView.class);
        view7f0908c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.advanceChange(clicked);
            }
        });
        target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);

        // The category, cancel, confirm and add-date views are click targets only: no field of the
        // activity holds them, and all share onViewClick, which has to tell them apart by the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.choose_category, "method 'onViewClick'");
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
        view7f09017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClick'");
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_date, "method 'onViewClick'");
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        BarCodeEditGoodsActivity target = this.target;
        // A second call finds target already null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views held by the activity; activity code that reads
        // them after unbind sees null.
        target.mGoodsCode = null;
        target.mGoodsName = null;
        target.mGoodsCount = null;
        target.mGoodsUnit = null;
        target.mSalePrice = null;
        target.mPurchasePrice = null;
        target.mGoodsCategory = null;

        target.mRcyGoodsFace = null;

        target.mIsSale = null;
        target.mIsSaleOnline = null;
        target.mCbUseExchange = null;
        target.mExchangePriceLayout = null;
        target.mExchangePrice = null;

        target.mShelfLife = null;
        target.mChooseLifeUnit = null;
        target.mManufacturer = null;
        target.mGoodsDescription = null;
        target.mDateInProducedList = null;

        target.mMoreChange = null;
        target.mMoreLayout = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture target.
        view7f0901c8.setOnClickListener(null);
        view7f0901c8 = null;
        view7f0908c8.setOnClickListener(null);
        view7f0908c8 = null;
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f09017a.setOnClickListener(null);
        view7f09017a = null;
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
    }
}
