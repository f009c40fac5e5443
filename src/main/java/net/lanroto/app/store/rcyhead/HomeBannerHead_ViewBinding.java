/*
 * Binds the banner widget with id banner_312 from an inflated view into HomeBannerHead.mBanner,
 * and on unbind clears that reference so the target stops holding the view.
 */
package net.lanroto.app.store.rcyhead;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import net.lanroto.app.store.R;

public class HomeBannerHead_ViewBinding implements Unbinder {
  public HomeBannerHead target;

  @UiThread
  public HomeBannerHead_ViewBinding(HomeBannerHead target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_312, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerHead target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
