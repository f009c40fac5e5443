/*
 * Connects BarCodeCategoryManageFragment to its inflated layout. The constructor looks up the
 * total-count text and the recycler view by id, assigns them to the fragment, and wires the add
 * button to onViewClick through a debouncing listener. unbind reverses each of these steps.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BarCodeCategoryManageFragment_ViewBinding implements Unbinder {
  public BarCodeCategoryManageFragment target;

  public View addGoodsCategoryView;

  @UiThread
  public BarCodeCategoryManageFragment_ViewBinding(final BarCodeCategoryManageFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTotalCategory = Utils.findRequiredViewAsType(source, R.id.total_category, "field 'mTotalCategory'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The view is kept in a field so that unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.add_goods_category, "method 'onViewClick'");
    addGoodsCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeCategoryManageFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalCategory = null;
    target.mRecyclerView = null;

    // Removing the listener releases the anonymous listener that holds a reference to the
    // fragment.
    addGoodsCategoryView.setOnClickListener(null);
    addGoodsCategoryView = null;
  }
}
