/*
 * Holds typed references to the views of the activity_store_protocol_certificate_info layout,
 * whose root is a NestedScrollView. There are two ways to build one: inflate the layout through
 * one of the inflate overloads, or pass an already inflated root to bind. Both paths end in bind,
 * which looks up seven child views by id and passes them, with the cast root, to the constructor.
 * The fields are final, so the references stay fixed for the life of the instance.
 */
package net.lanroto.app.store.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityStoreProtocolCertificateInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView certificationName;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView licenseNumber;

  @NonNull
  public final TextView licenseNumberDesc;

  @NonNull
  public final LinearLayout llCompanyName;

  /**
   * ClearEditText comes from another module. The generic findViewById result is cast when it is
   * assigned in bind, so the view with id phone must be of this type, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText phone;

  public ActivityStoreProtocolCertificateInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView certificationName, @NonNull TextView commit,
      @NonNull TextView companyName, @NonNull TextView licenseNumber,
      @NonNull TextView licenseNumberDesc, @NonNull LinearLayout llCompanyName,
      @NonNull ClearEditText phone) {
    // The constructor only stores what it is given. bind is the path that checks every view exists
    // before calling it.
    this.rootView = rootView;
    this.certificationName = certificationName;
    this.commit = commit;
    this.companyName = companyName;
    this.licenseNumber = licenseNumber;
    this.licenseNumberDesc = licenseNumberDesc;
    this.llCompanyName = llCompanyName;
    this.phone = phone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact root passed to bind, so placing it in a window or container shows every
    // bound field.
    return rootView;
  }

  @NonNull
  public static ActivityStoreProtocolCertificateInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no LayoutParams from the XML. The caller
    // attaches the root later, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreProtocolCertificateInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root. A non-null parent only supplies
    // LayoutParams for it, and attaching is done below on request.
    View root = inflater.inflate(R.layout.activity_store_protocol_certificate_info, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreProtocolCertificateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are missing, the one reported is the
      // earliest here, for example certification_name before phone.
      id = R.id.certification_name;
      TextView certificationName = rootView.findViewById(id);
      if (certificationName == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.license_number;
      TextView licenseNumber = rootView.findViewById(id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.license_number_desc;
      TextView licenseNumberDesc = rootView.findViewById(id);
      if (licenseNumberDesc == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = rootView.findViewById(id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.phone;
      ClearEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires rootView itself to be
      // a NestedScrollView; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityStoreProtocolCertificateInfoBinding((NestedScrollView) rootView,
          certificationName, commit, companyName, licenseNumber, licenseNumberDesc, llCompanyName,
          phone);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a name of the
    // form package:id/entry. The message then reads "Missing required view with ID:
    // <package>:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
