/*
 * Exposes the f_offline_store_detail_product_package layout, a LinearLayout root with a
 * MagicIndicator and a RecyclerView, through final fields. inflate builds the tree and delegates
 * to bind, which looks up both children and either constructs the binding or throws naming the id
 * it could not find.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FOfflineStoreDetailProductPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rcyPackage;

  public FOfflineStoreDetailProductPackageBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rcyPackage) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rcyPackage = rcyPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOfflineStoreDetailProductPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FOfflineStoreDetailProductPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added at most once, by the addView below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.f_offline_store_detail_product_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOfflineStoreDetailProductPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // magic_indicator is checked before rcy_package, so if both are missing, only
      // magic_indicator is reported.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rcy_package;
      RecyclerView rcyPackage = rootView.findViewById(id);
      if (rcyPackage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FOfflineStoreDetailProductPackageBinding((LinearLayout) rootView, magicIndicator,
          rcyPackage);
    }
    // getResourceName yields the id's full resource name, which goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
