/*
 * Holds references to the views of layout_coupon_store_top: a FrameLayout root with a background
 * ImageView, three TextViews and a TextViewDrawable. Creation follows inflate, an optional attach
 * to the parent, then bind. bind checks bg_iv, publish, store_name, tv1 and tv2 in that order and
 * builds the binding only when all five are found.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hedan.textdrawablelibrary.TextViewDrawable;

import net.lanroto.app.store.R;

public final class LayoutCouponStoreTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView publish;

  /**
   * storeName is typed as the library class TextViewDrawable; bind's assignment casts to it, so
   * the store_name element in the layout must be of that class or a subclass, or
   * ClassCastException is thrown.
   */
  @NonNull
  public final TextViewDrawable storeName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  public LayoutCouponStoreTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView publish, @NonNull TextViewDrawable storeName, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.publish = publish;
    this.storeName = storeName;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponStoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponStoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attachToRoot stays
    // false; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.layout_coupon_store_top, parent, false);
    if (attachToParent) {
      // Precondition: if attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponStoreTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skips the return and falls through to the
    // exception code after it.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = rootView.findViewById(id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.store_name;
      // The lookup result is cast to TextViewDrawable, so a plain TextView with this id throws
      // ClassCastException instead of taking the break.
      TextViewDrawable storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; it runs only after all five lookups
      // have succeeded.
      return new LayoutCouponStoreTopBinding((FrameLayout) rootView, bgIv, publish, storeName, tv1,
          tv2);
    }
    // The reported name is the id of the first missing view in lookup order. For example, it is
    // "net.lanroto.app.store:id/tv1" if bg_iv, publish and store_name exist but tv1 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
