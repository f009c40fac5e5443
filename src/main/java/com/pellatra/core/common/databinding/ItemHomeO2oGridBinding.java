/*
 * Binds the item_home_o2o_grid layout: a grid_img ImageView and a grid_text TextView under a
 * LinearLayout root. inflate inflates detached, optionally attaches to parent, and calls bind.
 * bind resolves both children by ID and constructs the binding only when both exist. It uses the
 * same IDs and root type as ItemGrid5Iv52dpBinding, but inflates its own layout resource.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemHomeO2oGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final TextView gridText;

  public ItemHomeO2oGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImg,
      @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeO2oGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned view is unattached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeO2oGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root instead of parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.item_home_o2o_grid, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeO2oGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is grid_img then grid_text, and the first failure breaks out with id still
    // holding that view's ID.
    missingId: {
      id = R.id.grid_img;
      ImageView gridImg = rootView.findViewById(id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_text;
      TextView gridText = rootView.findViewById(id);
      if (gridText == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemHomeO2oGridBinding((LinearLayout) rootView, gridImg, gridText);
    }
    // Resource name of the missing ID, shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
