/*
 * Gives typed access to the f_goods_stock_manage layout: three TextViews, a RecyclerView and a
 * FrameLayout under a LinearLayout root. Callers inflate through either overload, which hands the
 * new root to bind. bind resolves all five views by ID in field order. It either returns a filled
 * binding or throws an exception naming the first view that is missing.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class FGoodsStockManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addGoods;

  /**
   * Only found here. Nothing in this class sets an adapter or layout manager on it, so the caller
   * must do both before it can show items.
   */
  @NonNull
  public final RecyclerView barCodeCategory;

  /**
   * Found as a plain FrameLayout; bind neither inspects nor fills its children.
   */
  @NonNull
  public final FrameLayout barGoodsContainer;

  @NonNull
  public final TextView editGoods;

  @NonNull
  public final TextView totalGoods;

  public FGoodsStockManageBinding(@NonNull LinearLayout rootView, @NonNull TextView addGoods,
      @NonNull RecyclerView barCodeCategory, @NonNull FrameLayout barGoodsContainer,
      @NonNull TextView editGoods, @NonNull TextView totalGoods) {
    this.rootView = rootView;
    this.addGoods = addGoods;
    this.barCodeCategory = barCodeCategory;
    this.barGoodsContainer = barGoodsContainer;
    this.editGoods = editGoods;
    this.totalGoods = totalGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGoodsStockManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGoodsStockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params can be built for the root, but the inflater does
    // not attach it; the check below does that.
    View root = inflater.inflate(R.layout.f_goods_stock_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGoodsStockManageBinding bind(@NonNull View rootView) {
    // id is set before each findViewById. For example, when the first two views are found and the
    // third is not, the break leaves id holding R.id.bar_goods_container.
    int id;
    missingId: {
      id = R.id.add_goods;
      TextView addGoods = rootView.findViewById(id);
      if (addGoods == null) {
        break missingId;
      }

      id = R.id.bar_code_category;
      RecyclerView barCodeCategory = rootView.findViewById(id);
      if (barCodeCategory == null) {
        break missingId;
      }

      id = R.id.bar_goods_container;
      FrameLayout barGoodsContainer = rootView.findViewById(id);
      if (barGoodsContainer == null) {
        break missingId;
      }

      id = R.id.edit_goods;
      TextView editGoods = rootView.findViewById(id);
      if (editGoods == null) {
        break missingId;
      }

      id = R.id.total_goods;
      TextView totalGoods = rootView.findViewById(id);
      if (totalGoods == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FGoodsStockManageBinding((LinearLayout) rootView, addGoods, barCodeCategory,
          barGoodsContainer, editGoods, totalGoods);
    }
    // Converts the failing id into its resource name so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
