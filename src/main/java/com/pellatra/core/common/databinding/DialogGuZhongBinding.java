/*
 * Holds typed references to the views of the dialog_gu_zhong layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by ID, casts the root to ConstraintLayout and builds the instance.
 * Callers that already inflated the layout can call bind directly, and all references are final,
 * set once in the constructor.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

public final class DialogGuZhongBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind requires the root to be a
   * ConstraintLayout, or its cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView guZhongCount;

  /**
   * Typed as the library's ShadowLayout; findViewById casts implicitly on assignment, so a view of
   * another class under shadow_layout fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  public DialogGuZhongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull TextView guZhongCount,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.confirm = confirm;
    this.guZhongCount = guZhongCount;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuZhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuZhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false applies the parent's layout params while keeping
    // the returned view as the layout root; inflating with true would return the parent instead,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_gu_zhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuZhongBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.gu_zhong_count;
      TextView guZhongCount = rootView.findViewById(id);
      if (guZhongCount == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      return new DialogGuZhongBinding((ConstraintLayout) rootView, bg, close, confirm,
          guZhongCount, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
