/*
 * Binds the rcy_head_o2o_map layout: a ConstraintLayout root holding a plain View with id mask and
 * a Baidu TextureMapView with id o2o_map. It follows the same inflate, attach on request, then
 * bind path, and throws when either child is missing.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;

import net.lanroto.app.store.R;

public final class RcyHeadO2oMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class under the mask id satisfies bind.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextureMapView o2oMap;

  public RcyHeadO2oMapBinding(@NonNull ConstraintLayout rootView, @NonNull View mask,
      @NonNull TextureMapView o2oMap) {
    this.rootView = rootView;
    this.mask = mask;
    this.o2oMap = o2oMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcyHeadO2oMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcyHeadO2oMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcy_head_o2o_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcyHeadO2oMapBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.o2o_map;
      // The generic findViewById infers TextureMapView from the assignment, so a view of another
      // class under o2o_map fails with ClassCastException, not the missing-view error.
      TextureMapView o2oMap = rootView.findViewById(id);
      if (o2oMap == null) {
        break missingId;
      }

      return new RcyHeadO2oMapBinding((ConstraintLayout) rootView, mask, o2oMap);
    }
    // Reached through a break only; id then holds mask or o2o_map, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
