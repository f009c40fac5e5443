/*
 * Fills the header's three view fields from its layout by id, failing when any view is missing.
 * unbind clears the fields and throws if called a second time.
 */
package net.lanroto.app.store.goods.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class GoodsListHead_ViewBinding implements Unbinder {
  public GoodsListHead target;

  @UiThread
  public GoodsListHead_ViewBinding(GoodsListHead target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or wrongly typed view is reported
    // by field name.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'mBack'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.head_search, "field 'mSearch'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.head_category, "field 'mCategory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSearch = null;
    target.mCategory = null;
  }
}
