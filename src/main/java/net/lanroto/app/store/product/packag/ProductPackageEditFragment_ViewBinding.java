/*
 * The constructor assigns the fragment's fourteen view fields, then puts a debounced listener on
 * eight views. unbind clears those fields and listeners in one pass. The state kept between the
 * two calls is the target and the array of views that got listeners. unbind works once and throws
 * if the target is already cleared.
 */
package net.lanroto.app.store.product.packag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

/**
 * Binds the package form's views by id and sends clicks on its pickers, picture and confirm views
 * to onViewClicked.
 */
public class ProductPackageEditFragment_ViewBinding implements Unbinder {
  public ProductPackageEditFragment target;

  /**
   * Holds the views that got listeners, in the order of ids, so unbind detaches exactly those. It
   * is null after unbind.
   */
  public View[] clicked;

  @UiThread
  public ProductPackageEditFragment_ViewBinding(final ProductPackageEditFragment target, View source) {
    this.target = target;

    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'mOriginalPrice'", EditText.class);
    target.mPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'mPayAmount'", EditText.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", EditText.class);
    target.mRcyPhoto = Utils.findRequiredViewAsType(source, R.id.rcy_photo, "field 'mRcyPhoto'", RecyclerView.class);
    target.mCardDesc = Utils.findRequiredViewAsType(source, R.id.card_desc, "field 'mCardDesc'", EditText.class);
    target.mPublishNumber = Utils.findRequiredViewAsType(source, R.id.publish_number, "field 'mPublishNumber'", EditText.class);
    target.mRuleDesc = Utils.findRequiredViewAsType(source, R.id.rule_desc, "field 'mRuleDesc'", EditText.class);
    target.mPackageImg = Utils.findRequiredViewAsType(source, R.id.package_img, "field 'mPackageImg'", ImageView.class);
    target.scSubStore = Utils.findRequiredViewAsType(source, R.id.sc_sub_store, "field 'scSubStore'", SettingCenterItem.class);
    target.scPeopleNumber = Utils.findRequiredViewAsType(source, R.id.sc_people_number, "field 'scPeopleNumber'", SettingCenterItem.class);
    target.scUseDay = Utils.findRequiredViewAsType(source, R.id.sc_use_day, "field 'scUseDay'", SettingCenterItem.class);
    target.scPackageDayType = Utils.findRequiredViewAsType(source, R.id.sc_package_day_type, "field 'scPackageDayType'", SettingCenterItem.class);
    target.mScStartTime = Utils.findRequiredViewAsType(source, R.id.sc_start_time, "field 'mScStartTime'", SettingCenterItem.class);
    target.mScEndTime = Utils.findRequiredViewAsType(source, R.id.sc_end_time, "field 'mScEndTime'", SettingCenterItem.class);

    // Seven of these ids are views already stored in fields above. confirm is found only here, so
    // it gets a listener but no field.
    int[] ids = {R.id.sc_sub_store, R.id.sc_people_number, R.id.sc_start_time, R.id.sc_end_time,
        R.id.package_img, R.id.sc_package_day_type, R.id.sc_use_day, R.id.confirm};
    // Sized from ids, so adding an id here also grows the array that unbind walks.
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView throws when the id is missing from the layout, naming onViewClicked in
      // its message, so every id must exist in the bound layout.
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Each view gets its own listener, but all of them forward to the same method, so
      // onViewClicked must tell them apart from the view it receives.
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPackageEditFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOriginalPrice = null;
    target.mPayAmount = null;
    target.mCardTitle = null;
    target.mRcyPhoto = null;
    target.mCardDesc = null;
    target.mPublishNumber = null;
    target.mRuleDesc = null;
    target.mPackageImg = null;
    target.scSubStore = null;
    target.scPeopleNumber = null;
    target.scUseDay = null;
    target.scPackageDayType = null;
    target.mScStartTime = null;
    target.mScEndTime = null;

    // Removes every listener the constructor set, so the views keep no reference to the fragment
    // through them.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    clicked = null;
  }
}
