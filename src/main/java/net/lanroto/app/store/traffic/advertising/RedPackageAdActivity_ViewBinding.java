/*
 * Binds the activity's five annotated views by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * lookup fails with an exception if the id is missing or the view has the wrong type. A second
 * call to unbind throws, because the target reference is nulled on the first call.
 */
package net.lanroto.app.store.traffic.advertising;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class RedPackageAdActivity_ViewBinding implements Unbinder {
  public RedPackageAdActivity target;

  @UiThread
  public RedPackageAdActivity_ViewBinding(RedPackageAdActivity target) {
    // Resolves against the whole window, so this constructor must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageAdActivity_ViewBinding(RedPackageAdActivity target, View source) {
    this.target = target;

    target.mRedPackageHistory = Utils.findRequiredViewAsType(source, R.id.red_package_history_amount, "field 'mRedPackageHistory'", TextView.class);
    target.mRedPackageBalance = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'mRedPackageBalance'", TextView.class);
    target.mRemainingCount = Utils.findRequiredViewAsType(source, R.id.remaining_count, "field 'mRemainingCount'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageAdActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind is detected here
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRedPackageHistory = null;
    target.mRedPackageBalance = null;
    target.mRemainingCount = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
