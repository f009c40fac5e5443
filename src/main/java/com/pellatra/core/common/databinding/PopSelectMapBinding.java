/*
 * Gives typed access to the pop_select_map layout, a LinearLayout root holding four TextViews:
 * three select buttons and one cancel button. inflate builds the tree and passes it to bind. bind
 * looks up each TextView by id and returns a holder only when all four exist; otherwise it throws
 * with the missing id's resource name.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class PopSelectMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSelectBaidu;

  @NonNull
  public final TextView btnSelectGaode;

  @NonNull
  public final TextView btnSelectPicCancel;

  @NonNull
  public final TextView btnSelectTencent;

  /**
   * Does no checks of its own; bind is the path that makes sure every argument was found under the
   * same root.
   */
  public PopSelectMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSelectBaidu,
      @NonNull TextView btnSelectGaode, @NonNull TextView btnSelectPicCancel,
      @NonNull TextView btnSelectTencent) {
    this.rootView = rootView;
    this.btnSelectBaidu = btnSelectBaidu;
    this.btnSelectGaode = btnSelectGaode;
    this.btnSelectPicCancel = btnSelectPicCancel;
    this.btnSelectTencent = btnSelectTencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards, so a given parent only lends
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and falling to the throw
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_select_baidu;
      TextView btnSelectBaidu = rootView.findViewById(id);
      if (btnSelectBaidu == null) {
        break missingId;
      }

      id = R.id.btn_select_gaode;
      TextView btnSelectGaode = rootView.findViewById(id);
      if (btnSelectGaode == null) {
        break missingId;
      }

      id = R.id.btn_select_pic_cancel;
      TextView btnSelectPicCancel = rootView.findViewById(id);
      if (btnSelectPicCancel == null) {
        break missingId;
      }

      id = R.id.btn_select_tencent;
      TextView btnSelectTencent = rootView.findViewById(id);
      if (btnSelectTencent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopSelectMapBinding((LinearLayout) rootView, btnSelectBaidu, btnSelectGaode,
          btnSelectPicCancel, btnSelectTencent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
