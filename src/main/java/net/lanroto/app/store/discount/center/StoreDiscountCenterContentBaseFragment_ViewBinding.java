/*
 * Links the base fragment's indicator and pager fields to views by id within the given root view,
 * and nulls them on unbind.
 */
package net.lanroto.app.store.discount.center;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreDiscountCenterContentBaseFragment_ViewBinding implements Unbinder {
  public StoreDiscountCenterContentBaseFragment target;

  @UiThread
  public StoreDiscountCenterContentBaseFragment_ViewBinding(StoreDiscountCenterContentBaseFragment target,
      View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Throws if the view is absent or not a ViewPager, naming field 'mVp'.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDiscountCenterContentBaseFragment target = this.target;
    // Unbinding twice throws, and the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mVp = null;
  }
}
