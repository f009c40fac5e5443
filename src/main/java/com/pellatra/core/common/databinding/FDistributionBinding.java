/*
 * Exposes the f_distribution layout as typed fields: a LinearLayout root, a NestRadioGroup, and
 * RadioButtons typeMail, typeRider and typeSeller with matching fee TextViews. The same tree also
 * holds two RelativeLayouts and TextViews tv1 to tv3. inflate produces the root, and bind resolves
 * the twelve children in field order, building the binding only if every one is present. All
 * references are final, so a new root needs a new call to bind.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.NestRadioGroup;
import com.pellatra.core.common.R;

public final class FDistributionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as NestRadioGroup from the shared widget package; findViewById casts on assignment, so
   * the rg_distribution view must be that class or a subclass.
   */
  @NonNull
  public final NestRadioGroup rgDistribution;

  @NonNull
  public final RelativeLayout riderLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RadioButton typeMail;

  @NonNull
  public final TextView typeMailFee;

  @NonNull
  public final RelativeLayout typeMailLayout;

  @NonNull
  public final RadioButton typeRider;

  @NonNull
  public final TextView typeRiderFee;

  @NonNull
  public final RadioButton typeSeller;

  @NonNull
  public final TextView typeSellerFee;

  /**
   * Thirteen parameters, many of the same type, are assigned by position; for example, swapping
   * typeMailFee and typeRiderFee in a call compiles but binds the wrong labels.
   */
  public FDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull NestRadioGroup rgDistribution, @NonNull RelativeLayout riderLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull RadioButton typeMail, @NonNull TextView typeMailFee,
      @NonNull RelativeLayout typeMailLayout, @NonNull RadioButton typeRider,
      @NonNull TextView typeRiderFee, @NonNull RadioButton typeSeller,
      @NonNull TextView typeSellerFee) {
    this.rootView = rootView;
    this.rgDistribution = rgDistribution;
    this.riderLayout = riderLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.typeMail = typeMail;
    this.typeMailFee = typeMailFee;
    this.typeMailLayout = typeMailLayout;
    this.typeRider = typeRider;
    this.typeRiderFee = typeRiderFee;
    this.typeSeller = typeSeller;
    this.typeSellerFee = typeSellerFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the value returned is the
    // LinearLayout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.f_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDistributionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Twelve lookups run in field order; for a layout lacking both type_rider and type_seller, id
    // holds R.id.type_rider when the block exits, so only that name appears in the message.
    missingId: {
      id = R.id.rg_distribution;
      NestRadioGroup rgDistribution = rootView.findViewById(id);
      if (rgDistribution == null) {
        break missingId;
      }

      id = R.id.rider_layout;
      RelativeLayout riderLayout = rootView.findViewById(id);
      if (riderLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.type_mail;
      RadioButton typeMail = rootView.findViewById(id);
      if (typeMail == null) {
        break missingId;
      }

      id = R.id.type_mail_fee;
      TextView typeMailFee = rootView.findViewById(id);
      if (typeMailFee == null) {
        break missingId;
      }

      id = R.id.type_mail_layout;
      RelativeLayout typeMailLayout = rootView.findViewById(id);
      if (typeMailLayout == null) {
        break missingId;
      }

      id = R.id.type_rider;
      RadioButton typeRider = rootView.findViewById(id);
      if (typeRider == null) {
        break missingId;
      }

      id = R.id.type_rider_fee;
      TextView typeRiderFee = rootView.findViewById(id);
      if (typeRiderFee == null) {
        break missingId;
      }

      id = R.id.type_seller;
      RadioButton typeSeller = rootView.findViewById(id);
      if (typeSeller == null) {
        break missingId;
      }

      id = R.id.type_seller_fee;
      TextView typeSellerFee = rootView.findViewById(id);
      if (typeSellerFee == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast to LinearLayout is the
      // last check and throws ClassCastException if the layout root has another class.
      return new FDistributionBinding((LinearLayout) rootView, rgDistribution, riderLayout, tv1,
          tv2, tv3, typeMail, typeMailFee, typeMailLayout, typeRider, typeRiderFee, typeSeller,
          typeSellerFee);
    }
    // Throws instead of returning null, so callers of inflate or bind never receive a partly
    // populated binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
