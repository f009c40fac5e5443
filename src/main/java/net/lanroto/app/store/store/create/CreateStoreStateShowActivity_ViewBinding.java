/*
 * Binds the title, description and action button of CreateStoreStateShowActivity and forwards
 * debounced button clicks to click. The button view is kept in view7f090311 so that unbind can
 * remove its listener after clearing the three fields. A second unbind throws.
 */
package net.lanroto.app.store.store.create;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class CreateStoreStateShowActivity_ViewBinding implements Unbinder {
  public CreateStoreStateShowActivity target;

  public View view7f090311;

  @UiThread
  public CreateStoreStateShowActivity_ViewBinding(CreateStoreStateShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreStateShowActivity_ViewBinding(final CreateStoreStateShowActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDesTitle = Utils.findRequiredViewAsType(source, R.id.createstore_title, "field 'mDesTitle'", TextView.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.createstore_des, "field 'mDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_create_store, "field 'mGoCreateStore' and method 'click'");
    target.mGoCreateStore = Utils.castView(view, R.id.go_create_store, "field 'mGoCreateStore'", TextView.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStoreStateShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing means a repeated unbind fails at once rather than
    // touching the activity again.
    this.target = null;

    target.mDesTitle = null;
    target.mDes = null;
    target.mGoCreateStore = null;

    view7f090311.setOnClickListener(null);
    view7f090311 = null;
  }
}
