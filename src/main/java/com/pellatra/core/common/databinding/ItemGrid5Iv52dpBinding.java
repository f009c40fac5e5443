/*
 * Binds the item_grid_5_iv52dp layout: a grid_img ImageView and a grid_text TextView under a
 * LinearLayout root. inflate creates the root detached, attaches it to parent if asked, and passes
 * it to bind. bind finds both children before constructing the binding. The IDs match
 * ItemGrid5Binding's, but the root cast differs, so a root from one layout makes the other class's
 * bind throw ClassCastException.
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

public final class ItemGrid5Iv52dpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final TextView gridText;

  public ItemGrid5Iv52dpBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImg,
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
  public static ItemGrid5Iv52dpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrid5Iv52dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.item_grid_5_iv52dp, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrid5Iv52dpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the first missing child; grid_img is
    // tried before grid_text.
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

      // The cast to LinearLayout runs only after both lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ItemGrid5Iv52dpBinding((LinearLayout) rootView, gridImg, gridText);
    }
    // Turns the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
