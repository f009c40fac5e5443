/*
 * Binds the activity_store_goods layout by looking up its two RecyclerView children by id and
 * keeping them, with the LinearLayout root, in public final fields. Both inflate overloads end in
 * bind. An instance built that way always holds views that were found in the tree, and bind throws
 * before construction if either id is absent.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityStoreGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView barCodeCategory;

  @NonNull
  public final RecyclerView barCodeGoods;

  public ActivityStoreGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView barCodeCategory, @NonNull RecyclerView barCodeGoods) {
    this.rootView = rootView;
    this.barCodeCategory = barCodeCategory;
    this.barCodeGoods = barCodeGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it. Attaching
    // happens separately below, so attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar_code_category;
      RecyclerView barCodeCategory = rootView.findViewById(id);
      if (barCodeCategory == null) {
        break missingId;
      }

      id = R.id.bar_code_goods;
      RecyclerView barCodeGoods = rootView.findViewById(id);
      if (barCodeGoods == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type makes bind throw
      // ClassCastException instead of the missing-view exception.
      return new ActivityStoreGoodsBinding((LinearLayout) rootView, barCodeCategory, barCodeGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
