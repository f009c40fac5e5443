/*
 * Gives typed access to the views of the item_img_op_delet layout: a ConstraintLayout root holding
 * two ImageViews, img and picDelete. Each inflate overload ends in bind, which finds both children
 * by id in that order. If either is absent, bind throws instead of returning a partly filled
 * object.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemImgOpDeletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView picDelete;

  /**
   * The public constructor skips the id lookups, so a caller using it directly must supply the
   * three views itself.
   */
  public ItemImgOpDeletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView picDelete) {
    this.rootView = rootView;
    this.img = img;
    this.picDelete = picDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgOpDeletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgOpDeletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the inflater is told not to attach. The parent
    // still lends its layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_img_op_delet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgOpDeletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the message names img, not
      // pic_delete.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pic_delete;
      ImageView picDelete = rootView.findViewById(id);
      if (picDelete == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemImgOpDeletBinding((ConstraintLayout) rootView, img, picDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
