/*
 * Binds the edit fragment's layout views to its fields and sends clicks on four views to its
 * onViewClicked. The constructor looks each required view up in source, casts it to the field's
 * type, and keeps every clickable view in a field of its own so unbind can later detach its
 * listener. After unbind clears them all, a second unbind call throws.
 */
package net.lanroto.app.store.vip.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class StoreVipCardEditFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null here is how unbind detects that it was already
   * called.
   */
  public StoreVipCardEditFragment target;

  public View view7f090a07;

  public View view7f090a1b;

  public View view7f090929;

  public View view7f0901ed;

  /**
   * Each lookup fails with an error naming the quoted field or method if the layout lacks the id,
   * so the fragment never receives a null view.
   */
  @UiThread
  public StoreVipCardEditFragment_ViewBinding(final StoreVipCardEditFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCardDesc = Utils.findRequiredViewAsType(source, R.id.card_desc, "field 'mCardDesc'", EditText.class);
    target.mPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'mPayAmount'", EditText.class);
    // One lookup serves both the field and the click listener, because this view is bound as a
    // field and also handled by onViewClicked.
    view = Utils.findRequiredView(source, R.id.sc_card_type, "field 'scCardType' and method 'onViewClicked'");
    target.scCardType = Utils.castView(view, R.id.sc_card_type, "field 'scCardType'", SettingCenterItem.class);
    view7f090a07 = view;
    // The listener captures target, so it keeps the fragment reachable until unbind sets it back
    // to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_sub_store, "field 'scSubStore' and method 'onViewClicked'");
    target.scSubStore = Utils.castView(view, R.id.sc_sub_store, "field 'scSubStore'", SettingCenterItem.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image is clickable too, so the same onViewClicked receives its clicks next to the two
    // setting items.
    view = Utils.findRequiredView(source, R.id.package_img, "field 'mPackageImg' and method 'onViewClicked'");
    target.mPackageImg = Utils.castView(view, R.id.package_img, "field 'mPackageImg'", ImageView.class);
    view7f090929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm view gets a listener but no field on the fragment; it is kept here only so
    // unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws, then nulls the fragment's fields and removes
   * each listener so the views no longer point back at the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreVipCardEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardDesc = null;
    target.mPayAmount = null;
    target.scCardType = null;
    target.scSubStore = null;
    target.mPackageImg = null;

    view7f090a07.setOnClickListener(null);
    view7f090a07 = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090929.setOnClickListener(null);
    view7f090929 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
