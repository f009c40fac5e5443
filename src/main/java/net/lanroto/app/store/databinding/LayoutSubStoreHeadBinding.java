/*
 * Binds the sub-store header layout, a LinearLayout root with two SettingCenterItem rows. One row
 * is for alliance merchants and one for video management. inflate creates the root and bind finds
 * both rows by ID, returning the binding only when both exist and otherwise throwing with the
 * first missing ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class LayoutSubStoreHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingCenterItem scAllianceMerchant;

  @NonNull
  public final SettingCenterItem videoManagement;

  public LayoutSubStoreHeadBinding(@NonNull LinearLayout rootView,
      @NonNull SettingCenterItem scAllianceMerchant, @NonNull SettingCenterItem videoManagement) {
    this.rootView = rootView;
    this.scAllianceMerchant = scAllianceMerchant;
    this.videoManagement = videoManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubStoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubStoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.layout_sub_store_head, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the bound view the same whether or not parent receives it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubStoreHeadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in order and the first null breaks to the throw, so id then holds that view's
    // ID.
    missingId: {
      id = R.id.sc_alliance_merchant;
      SettingCenterItem scAllianceMerchant = rootView.findViewById(id);
      if (scAllianceMerchant == null) {
        break missingId;
      }

      id = R.id.video_management;
      SettingCenterItem videoManagement = rootView.findViewById(id);
      if (videoManagement == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new LayoutSubStoreHeadBinding((LinearLayout) rootView, scAllianceMerchant,
          videoManagement);
    }
    // getResourceName gives the failing ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
