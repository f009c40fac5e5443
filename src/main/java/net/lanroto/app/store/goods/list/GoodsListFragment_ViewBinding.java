/*
 * Links a GoodsListFragment to its inflated layout. The constructor finds each required view by
 * id, casts it into the fragment's field, and wires both the price radio button and the price
 * layout to priceRbClick through debouncing click listeners. unbind undoes this by nulling those
 * fields and detaching both listeners, and it works only once.
 */
package net.lanroto.app.store.goods.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.NestRadioGroup;

import net.lanroto.app.store.R;

public class GoodsListFragment_ViewBinding implements Unbinder {
  public GoodsListFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  public View rbPriceView;

  public View llRiceView;

  @UiThread
  public GoodsListFragment_ViewBinding(final GoodsListFragment target, View source) {
    this.target = target;

    target.mFilterRg = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'mFilterRg'", NestRadioGroup.class);
    target.mDefaultFilterRb = Utils.findRequiredViewAsType(source, R.id.rb_default, "field 'mDefaultFilterRb'", RadioButton.class);
    View view;
    // rb_price is both the mPriceFilterRb field and a click source, so it is found once, then
    // cast. The message names both uses for the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'mPriceFilterRb' and method 'priceRbClick'");
    target.mPriceFilterRb = Utils.castView(view, R.id.rb_price, "field 'mPriceFilterRb'", RadioButton.class);
    rbPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceRbClick(v);
      }
    });
    target.mNewProductFilterRb = Utils.findRequiredViewAsType(source, R.id.rb_new_product, "field 'mNewProductFilterRb'", RadioButton.class);
    target.mExchangeFilterCb = Utils.findRequiredViewAsType(source, R.id.cb_exchange_filter, "field 'mExchangeFilterCb'", CheckBox.class);
    target.mPriceUpIv = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'mPriceUpIv'", ImageView.class);
    target.mPriceDownIv = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'mPriceDownIv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRecyclerView'", RecyclerView.class);
    // ll_rice has no field in the fragment and is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.ll_rice, "method 'priceRbClick'");
    llRiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceRbClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterRg = null;
    target.mDefaultFilterRb = null;
    target.mPriceFilterRb = null;
    target.mNewProductFilterRb = null;
    target.mExchangeFilterCb = null;
    target.mPriceUpIv = null;
    target.mPriceDownIv = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' reference to the fragment through the anonymous
    // click handlers.
    rbPriceView.setOnClickListener(null);
    rbPriceView = null;
    llRiceView.setOnClickListener(null);
    llRiceView = null;
  }
}
