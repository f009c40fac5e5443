/*
 * Connects CreateIdentityInformationActivity to its layout: it looks up each view by id, stores it
 * in the matching field, and attaches click listeners that forward to captureView or
 * indentityNextStep. The clickable views are also kept in fields here so unbind can detach their
 * listeners. Construction must come before the activity touches any bound field, and after unbind
 * those fields are null.
 */
package net.lanroto.app.store.store.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class CreateIdentityInformationActivity_ViewBinding implements Unbinder {
  public CreateIdentityInformationActivity target;

  /**
   * Each of these four fields holds one clickable view, used only so unbind can remove its
   * listener.
   */
  public View view7f090302;

  public View view7f0900fe;

  public View view7f090366;

  public View view7f090394;

  @UiThread
  public CreateIdentityInformationActivity_ViewBinding(CreateIdentityInformationActivity target) {
    // With no explicit root, lookups search the window's decor view, which covers the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateIdentityInformationActivity_ViewBinding(
      final CreateIdentityInformationActivity target, View source) {
    this.target = target;

    View view;
    target.mLegalName = Utils.findRequiredViewAsType(source, R.id.legal_name, "field 'mLegalName'", EditText.class);
    target.mIdentityNumber = Utils.findRequiredViewAsType(source, R.id.identityNumber, "field 'mIdentityNumber'", EditText.class);
    target.mIdentityValidTime = Utils.findRequiredViewAsType(source, R.id.id_valid_time, "field 'mIdentityValidTime'", EditText.class);
    target.mIdentityStartTime = Utils.findRequiredViewAsType(source, R.id.id_start_time, "field 'mIdentityStartTime'", EditText.class);
    // This view both fills mNationalEmblemView and gets a listener, so it is found first and then
    // cast, rather than fetched with one typed lookup.
    view = Utils.findRequiredView(source, R.id.front_view, "field 'mNationalEmblemView' and method 'captureView'");
    target.mNationalEmblemView = Utils.castView(view, R.id.front_view, "field 'mNationalEmblemView'", ImageView.class);
    view7f090302 = view;
    // DebouncingOnClickListener drops a click that follows too soon after one it handled, so a
    // double tap does not start the OCR twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "field 'mIdCardFaceView' and method 'captureView'");
    target.mIdCardFaceView = Utils.castView(view, R.id.back_view, "field 'mIdCardFaceView'", ImageView.class);
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureView(p0);
      }
    });
    // The layout holder has no click handler, so a single typed lookup is enough.
    target.mHandheldPicLayout = Utils.findRequiredViewAsType(source, R.id.handheld_pic_layout, "field 'mHandheldPicLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.handheld_pic, "field 'mHandheldPic' and method 'captureView'");
    target.mHandheldPic = Utils.castView(view, R.id.handheld_pic, "field 'mHandheldPic'", ImageView.class);
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureView(p0);
      }
    });
    // The next-step button is not stored in the activity; only its listener is wired.
    view = Utils.findRequiredView(source, R.id.identity_next_step, "method 'indentityNextStep'");
    view7f090394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indentityNextStep(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateIdentityInformationActivity target = this.target;
    // target is cleared before any field, so a second unbind throws here instead of failing on the
    // null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLegalName = null;
    target.mIdentityNumber = null;
    target.mIdentityValidTime = null;
    target.mIdentityStartTime = null;
    target.mNationalEmblemView = null;
    target.mIdCardFaceView = null;
    target.mHandheldPicLayout = null;
    target.mHandheldPic = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
  }
}
