/*
 * Binds the f_goods_detail_imgs layout, whose only named view is its own root, a DragTopWebView.
 * Unlike the other bindings here, bind does no child lookup, so it has no missing-ID path.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.drag.DragTopWebView;

import net.lanroto.app.store.R;

public final class FGoodsDetailImgsBinding implements ViewBinding {
  @NonNull
  public final DragTopWebView rootView;

  @NonNull
  public final DragTopWebView dragWebview;

  public FGoodsDetailImgsBinding(@NonNull DragTopWebView rootView,
      @NonNull DragTopWebView dragWebview) {
    this.rootView = rootView;
    this.dragWebview = dragWebview;
  }

  @Override
  @NonNull
  public DragTopWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FGoodsDetailImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGoodsDetailImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_goods_detail_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGoodsDetailImgsBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only guard, and it reports the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the web view itself, so dragWebview and rootView refer to the same object. The
    // cast throws ClassCastException if the layout's root is of another type.
    DragTopWebView dragWebview = (DragTopWebView) rootView;
    return new FGoodsDetailImgsBinding((DragTopWebView) rootView, dragWebview);
  }
}
