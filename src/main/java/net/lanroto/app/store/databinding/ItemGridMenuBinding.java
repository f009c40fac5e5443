/*
 * Binds the item_grid_menu layout, pairing a LinearLayout root with its grid_img ImageView and
 * grid_text TextView. inflate builds the tree, then bind looks both children up by id and throws
 * NullPointerException naming the id if either is absent.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

/**
 * 分类Grid的item布局的ViewBinding类。
 */
public final class ItemGridMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final TextView gridText;

  public ItemGridMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImg,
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
  public static ItemGridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is this layout's root; when
    // attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_grid_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridMenuBinding bind(@NonNull View rootView) {
    int id;
    // grid_img is checked first, so when both are missing the error names grid_img.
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

      return new ItemGridMenuBinding((LinearLayout) rootView, gridImg, gridText);
    }
    // The message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
