/*
 * Binds the rcy_footer_o2o_packing_fee layout, a ConstraintLayout holding one TextView for the
 * packing fee. inflate creates the tree and passes it to bind, which has a single lookup and so
 * throws directly instead of breaking out of a labelled block.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class RcyFooterO2oPackingFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView packingFee;

  public RcyFooterO2oPackingFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView packingFee) {
    this.rootView = rootView;
    this.packingFee = packingFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcyFooterO2oPackingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcyFooterO2oPackingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rcy_footer_o2o_packing_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcyFooterO2oPackingFeeBinding bind(@NonNull View rootView) {
    int id = R.id.packing_fee;
    TextView packingFee = rootView.findViewById(id);
    if (packingFee == null) {
      // packing_fee is the only id that can be missing, so the message always names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new RcyFooterO2oPackingFeeBinding((ConstraintLayout) rootView, packingFee);
  }
}
