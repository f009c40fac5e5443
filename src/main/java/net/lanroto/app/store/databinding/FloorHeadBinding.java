/*
 * Binds the floor_head layout: a LinearLayout root with a name TextView. The same root object is
 * exposed twice, as rootView and as floorHeadRoot, so changes made through either field reach the
 * same view.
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

public final class FloorHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView floorHeadName;

  @NonNull
  public final LinearLayout floorHeadRoot;

  public FloorHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView floorHeadName,
      @NonNull LinearLayout floorHeadRoot) {
    this.rootView = rootView;
    this.floorHeadName = floorHeadName;
    this.floorHeadRoot = floorHeadRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout parameters; attaching happens in the next step when
    // requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.floor_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // floor_head_name is the only id searched, so it is the only name the exception below can
      // report.
      id = R.id.floor_head_name;
      TextView floorHeadName = rootView.findViewById(id);
      if (floorHeadName == null) {
        break missingId;
      }

      // The root layout itself is the floor head root view.
      LinearLayout floorHeadRoot = (LinearLayout) rootView;

      // The root must be a LinearLayout, otherwise the casts throw ClassCastException.
      return new FloorHeadBinding((LinearLayout) rootView, floorHeadName, floorHeadRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
