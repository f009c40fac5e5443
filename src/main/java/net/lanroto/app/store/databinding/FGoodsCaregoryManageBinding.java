/*
 * Binds the f_goods_caregory_manage layout, whose root is a LinearLayout, to two typed TextView
 * references. The inflate overloads build the tree and pass its root to bind. bind looks up both
 * views by ID and throws an exception naming the first one missing.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class FGoodsCaregoryManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addGoodsCategory;

  @NonNull
  public final TextView totalCategory;

  public FGoodsCaregoryManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodsCategory, @NonNull TextView totalCategory) {
    this.rootView = rootView;
    this.addGoodsCategory = addGoodsCategory;
    this.totalCategory = totalCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGoodsCaregoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGoodsCaregoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only on request. A null parent works here as
    // long as attachToParent is false.
    View root = inflater.inflate(R.layout.f_goods_caregory_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGoodsCaregoryManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id tracks the current one. If both views are absent, the
    // failure reports add_goods_category, not total_category.
    missingId: {
      id = R.id.add_goods_category;
      TextView addGoodsCategory = rootView.findViewById(id);
      if (addGoodsCategory == null) {
        break missingId;
      }

      id = R.id.total_category;
      TextView totalCategory = rootView.findViewById(id);
      if (totalCategory == null) {
        break missingId;
      }

      return new FGoodsCaregoryManageBinding((LinearLayout) rootView, addGoodsCategory,
          totalCategory);
    }
    // Reached only through a break. getResourceName maps id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
