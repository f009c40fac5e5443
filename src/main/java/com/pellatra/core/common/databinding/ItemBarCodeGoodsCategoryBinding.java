/*
 * Wraps the item_bar_code_goods_category layout, which is a single TextView root. bind casts the
 * inflated view and stores it both as rootView and as itemCategory, so the two fields are one
 * object.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemBarCodeGoodsCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView itemCategory;

  public ItemBarCodeGoodsCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView itemCategory) {
    this.rootView = rootView;
    this.itemCategory = itemCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarCodeGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarCodeGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bar_code_goods_category, parent, false);
    // A true attachToParent needs a non-null parent. The inflater is told not to attach, so it
    // returns the TextView itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarCodeGoodsCategoryBinding bind(@NonNull View rootView) {
    // A null view is reported here by name. A view that is not a TextView instead fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemCategory = (TextView) rootView;

    return new ItemBarCodeGoodsCategoryBinding((TextView) rootView, itemCategory);
  }
}
