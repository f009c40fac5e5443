/*
 * Finds the shopping cart fragment's views by id, stores them in the fragment's fields and routes
 * clicks on the confirm and check-all views to onConfirm and onCheckAll. The constructor does all
 * the binding at once and unbind undoes it. unbind can run only once per binding, since a second
 * call throws.
 */
package net.lanroto.app.store.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public ShopCartFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove this view's listener after it
   * has nulled the fragment's fields.
   */
  public View viewCartConfirm;

  public View viewCartCheckAll;

  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    target.mExpandView = Utils.findRequiredViewAsType(source, R.id.elv_shop_cart_list, "field 'mExpandView'", ExpandableListView.class);
    target.mCartDataView = Utils.findRequiredViewAsType(source, R.id.cartDataView, "field 'mCartDataView'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.cartPrice, "field 'mPrice'", TextView.class);
    target.mCheckAll = Utils.findRequiredViewAsType(source, R.id.cartCheckAll, "field 'mCheckAll'", CheckBox.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.cartConfirm, "field 'mConfirm'", TextView.class);
    viewCartConfirm = target.mConfirm;
    // The debouncing listener ignores clicks on any debounced view until a posted runnable enables
    // them again, so a fast double tap reaches onConfirm once.
    viewCartConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    viewCartCheckAll = target.mCheckAll;
    viewCartCheckAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAll(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    // Throws instead of returning quietly, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references, so it no longer holds this layout's views after
    // unbinding.
    target.mExpandView = null;
    target.mCartDataView = null;
    target.mEmptyView = null;
    target.mPrice = null;
    target.mCheckAll = null;
    target.mConfirm = null;

    viewCartConfirm.setOnClickListener(null);
    viewCartConfirm = null;
    viewCartCheckAll.setOnClickListener(null);
    viewCartCheckAll = null;
  }
}
