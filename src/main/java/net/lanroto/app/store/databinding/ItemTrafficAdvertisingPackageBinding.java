/*
 * Binds the item_traffic_advertising_package layout, a FrameLayout root with a LinearLayout and
 * three TextViews, to typed fields. The inflate overloads create the tree and pass it to bind.
 * bind resolves clickLayout, desc, packagePrice and title in that order. It returns a binding only
 * if all four exist and otherwise throws with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemTrafficAdvertisingPackageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView title;

  public ItemTrafficAdvertisingPackageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clickLayout, @NonNull TextView desc, @NonNull TextView packagePrice,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.desc = desc;
    this.packagePrice = packagePrice;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficAdvertisingPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficAdvertisingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value returned is the FrameLayout root that bind
    // casts. Attaching, if wanted, follows separately.
    View root = inflater.inflate(R.layout.item_traffic_advertising_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficAdvertisingPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The first null lookup exits this block with id set to that view, which the throw below
    // reports.
    missingId: {
      id = R.id.click_layout;
      LinearLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.package_price;
      TextView packagePrice = rootView.findViewById(id);
      if (packagePrice == null) {
        break missingId;
      }

      // R.id.title is also looked up by the subsidy bill binding, but findViewById searches only
      // within rootView, so the shared id cannot pick up a view from another item.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Holds only if the layout root is a FrameLayout, and another root type raises
      // ClassCastException here.
      return new ItemTrafficAdvertisingPackageBinding((FrameLayout) rootView, clickLayout, desc,
          packagePrice, title);
    }
    // Only runs when a lookup failed, turning the stored id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
