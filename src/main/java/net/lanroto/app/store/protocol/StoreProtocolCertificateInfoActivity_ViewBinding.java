/*
 * Assigns the six views of the certificate-info activity to its public fields and wires the commit
 * button to its onClick. findRequiredView and findRequiredViewAsType throw if a view is missing or
 * of the wrong type. The click goes through DebouncingOnClickListener, which drops rapid repeat
 * clicks so a double tap does not send two update requests. The commit view is kept in a field so
 * unbind can remove its listener. unbind then clears every field on the activity and the binding's
 * own reference.
 */
package net.lanroto.app.store.protocol;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreProtocolCertificateInfoActivity_ViewBinding implements Unbinder {
  public StoreProtocolCertificateInfoActivity target;

  public View commitView;

  @UiThread
  public StoreProtocolCertificateInfoActivity_ViewBinding(StoreProtocolCertificateInfoActivity target) {
    // With no root given, the window's decor view is searched, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreProtocolCertificateInfoActivity_ViewBinding(final StoreProtocolCertificateInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.mCertificationName = Utils.findRequiredViewAsType(source, R.id.certification_name, "field 'mCertificationName'", TextView.class);
    target.mLicenseNumberDesc = Utils.findRequiredViewAsType(source, R.id.license_number_desc, "field 'mLicenseNumberDesc'", TextView.class);
    target.mLicenseNumber = Utils.findRequiredViewAsType(source, R.id.license_number, "field 'mLicenseNumber'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can call the activity's onClick.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreProtocolCertificateInfoActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyName = null;
    target.llCompanyName = null;
    target.mCertificationName = null;
    target.mLicenseNumberDesc = null;
    target.mLicenseNumber = null;
    target.mPhone = null;

    // Removing the listener stops the listener from holding the activity after unbinding.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
