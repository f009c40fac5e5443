/*
 * Binds the item_img_delet layout: a ConstraintLayout root with an img ImageView and a pic_delete
 * ImageView. inflate builds the tree and bind resolves both children by id, so an instance exists
 * only when both are present.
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

/**
 * 可删除图片布局的ViewBinding类。
 */
public final class ItemImgDeletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Both children are ImageView fields; they are told apart only by their ids, img and pic_delete.
   */
  @NonNull
  public final ImageView picDelete;

  public ItemImgDeletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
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
  public static ItemImgDeletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgDeletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_delet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgDeletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img is looked up before pic_delete, so it is the one named if both are missing.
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

      return new ItemImgDeletBinding((ConstraintLayout) rootView, img, picDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
