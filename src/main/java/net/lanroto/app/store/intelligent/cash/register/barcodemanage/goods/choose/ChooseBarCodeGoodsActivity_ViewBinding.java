/*
 * Wires the activity's counter text, category list and bottom bar by id, and routes clicks on the
 * confirm button to onViewClick. The single-argument constructor searches from the window's decor
 * view. unbind clears the fields, detaches the click listener and throws if the bindings were
 * already cleared.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.choose;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ChooseBarCodeGoodsActivity_ViewBinding implements Unbinder {
  public ChooseBarCodeGoodsActivity target;

  /**
   * Holds the confirm button so that unbind can remove its click listener.
   */
  public View view7f0901ee;

  @UiThread
  public ChooseBarCodeGoodsActivity_ViewBinding(ChooseBarCodeGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBarCodeGoodsActivity_ViewBinding(ChooseBarCodeGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'mCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bar_code_category, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_add, "method 'onViewClick'");
    view7f0901ee = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a quick
    // double tap runs onViewClick once.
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
    ChooseBarCodeGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCount = null;
    target.mRecyclerView = null;
    target.mBottom = null;

    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
  }
}
