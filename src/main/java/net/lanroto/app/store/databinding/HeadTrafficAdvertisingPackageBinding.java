/*
 * Binds the head_traffic_advertising_package layout, whose LinearLayout root holds three
 * TextViews. inflate creates the tree from that layout and passes the root to bind. bind resolves
 * ad_red_packet, scan_data and store_other_info in that order and builds the binding from them.
 * Missing views stop binding with an exception naming the first absent ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class HeadTrafficAdvertisingPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adRedPacket;

  @NonNull
  public final TextView scanData;

  @NonNull
  public final TextView storeOtherInfo;

  /**
   * Performs no lookups or checks; bind is the path that verifies the three views exist.
   */
  public HeadTrafficAdvertisingPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adRedPacket, @NonNull TextView scanData,
      @NonNull TextView storeOtherInfo) {
    this.rootView = rootView;
    this.adRedPacket = adRedPacket;
    this.scanData = scanData;
    this.storeOtherInfo = storeOtherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTrafficAdvertisingPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTrafficAdvertisingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource fixes which views bind can expect to find; renaming an ID there without
    // changing bind makes bind throw.
    View root = inflater.inflate(R.layout.head_traffic_advertising_package, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTrafficAdvertisingPackageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null result, so only one missing view
    // is ever reported even when several are absent.
    missingId: {
      id = R.id.ad_red_packet;
      TextView adRedPacket = rootView.findViewById(id);
      if (adRedPacket == null) {
        break missingId;
      }

      id = R.id.scan_data;
      TextView scanData = rootView.findViewById(id);
      if (scanData == null) {
        break missingId;
      }

      id = R.id.store_other_info;
      TextView storeOtherInfo = rootView.findViewById(id);
      if (storeOtherInfo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root type fails at this cast with
      // ClassCastException.
      return new HeadTrafficAdvertisingPackageBinding((LinearLayout) rootView, adRedPacket, scanData, storeOtherInfo);
    }
    // Converts the stored numeric ID into its package:id/entry name so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
