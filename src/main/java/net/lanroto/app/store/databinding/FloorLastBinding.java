/*
 * Binds the floor_last layout: a LinearLayout root holding a ScrollGridView of goods and a floor
 * name TextView. The inflate overloads produce the root and hand it to bind, which resolves both
 * views in a fixed order and either returns the holder or throws.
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

import com.android.common.widget.ScrollGridView;

import net.lanroto.app.store.R;

public final class FloorLastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollGridView floorLastGoods;

  @NonNull
  public final TextView floorName;

  public FloorLastBinding(@NonNull LinearLayout rootView, @NonNull ScrollGridView floorLastGoods,
      @NonNull TextView floorName) {
    this.rootView = rootView;
    this.floorLastGoods = floorLastGoods;
    this.floorName = floorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floor_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorLastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // floor_last_goods is searched first, so if both views are absent the message names
      // floor_last_goods.
      id = R.id.floor_last_goods;
      ScrollGridView floorLastGoods = rootView.findViewById(id);
      if (floorLastGoods == null) {
        break missingId;
      }

      // floor_name is also looked up by the floor_type_5 binding; the id is shared, and each
      // binding searches only within its own root.
      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      return new FloorLastBinding((LinearLayout) rootView, floorLastGoods, floorName);
    }
    // Maps the stored id back to its resource name, for example
    // net.lanroto.app.store:id/floor_name when only the name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
