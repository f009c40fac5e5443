package net.lanroto.app.store.product.packag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ProductPackagePurchasedFragment_ViewBinding implements Unbinder {
  public ProductPackagePurchasedFragment target;

  @UiThread
  public ProductPackagePurchasedFragment_ViewBinding(ProductPackagePurchasedFragment target, View source) {
    this.target = target;

    // This throws if the layout has no global_recyclerview or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPackagePurchasedFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
