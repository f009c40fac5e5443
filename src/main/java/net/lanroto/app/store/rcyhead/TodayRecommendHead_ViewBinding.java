/*
 * Binds the view pager and the magic indicator onto TodayRecommendHead, throwing if either id is
 * missing or of another type, and clears both on unbind.
 */
package net.lanroto.app.store.rcyhead;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class TodayRecommendHead_ViewBinding implements Unbinder {
  public TodayRecommendHead target;

  @UiThread
  public TodayRecommendHead_ViewBinding(TodayRecommendHead target, View source) {
    this.target = target;

    // getView calls bind before initViewPager, which uses mViewPager directly, so this lookup must
    // succeed first.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendHead target = this.target;
    // Unbinding again throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;
  }
}
