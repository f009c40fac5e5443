/*
 * Binds the f_offline_store_vip_card layout, a FrameLayout root holding one RecyclerView,
 * globalRecyclerview. inflate creates the tree and optionally attaches it to parent, then bind
 * confirms the RecyclerView exists and builds the binding.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class FOfflineStoreVipCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView globalRecyclerview;

  public FOfflineStoreVipCardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView globalRecyclerview) {
    this.rootView = rootView;
    this.globalRecyclerview = globalRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOfflineStoreVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FOfflineStoreVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_offline_store_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOfflineStoreVipCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so the RecyclerView may sit at any
      // depth under the FrameLayout.
      id = R.id.global_recyclerview;
      RecyclerView globalRecyclerview = rootView.findViewById(id);
      if (globalRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FOfflineStoreVipCardBinding((FrameLayout) rootView, globalRecyclerview);
    }
    // Only reached when global_recyclerview is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
