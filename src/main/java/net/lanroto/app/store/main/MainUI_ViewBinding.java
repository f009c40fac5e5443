/*
 * Butter Knife binding for MainUI: the constructors look up each required view in the given root,
 * the decor view by default, and assign it to the matching MainUI field, failing if a view is
 * missing or of the wrong type; unbind() nulls those fields again.
 */
package net.lanroto.app.store.main;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.common.widget.NestRadioGroup;

import net.lanroto.app.store.R;

public class MainUI_ViewBinding implements Unbinder {
  public MainUI target;

  @UiThread
  public MainUI_ViewBinding(MainUI target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainUI_ViewBinding(MainUI target, View source) {
    this.target = target;

    target.mBottom = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'mBottom'", NestRadioGroup.class);
    target.mTabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mTabHome'", RadioButton.class);
    target.mTabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'mTabMall'", RadioButton.class);
    target.mTabNearby = Utils.findRequiredViewAsType(source, R.id.tab_discovery, "field 'mTabNearby'", RadioButton.class);
    target.mTabServiceCenter = Utils.findRequiredViewAsType(source, R.id.tab_service_center, "field 'mTabServiceCenter'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainUI target = this.target;
    // A second unbind() throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottom = null;
    target.mTabHome = null;
    target.mTabMall = null;
    target.mTabNearby = null;
    target.mTabServiceCenter = null;
  }
}
