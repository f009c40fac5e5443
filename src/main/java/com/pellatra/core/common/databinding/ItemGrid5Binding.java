/*
 * Binds the item_grid_5 layout: a grid_img ImageView and a grid_text TextView under a
 * ConstraintLayout root. inflate creates the root detached, attaches it to parent if asked, and
 * hands it to bind. bind finds both children by ID before constructing the binding, and throws
 * naming the first ID it cannot find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemGrid5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final TextView gridText;

  public ItemGrid5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView gridImg,
      @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrid5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the view is unattached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrid5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's ConstraintLayout;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_grid_5, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrid5Binding bind(@NonNull View rootView) {
    int id;
    // grid_img is checked first, so if both views are missing the error names grid_img.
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

      // The root must be a ConstraintLayout; the cast runs only after both lookups succeed.
      return new ItemGrid5Binding((ConstraintLayout) rootView, gridImg, gridText);
    }
    // Reports the missing ID by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
