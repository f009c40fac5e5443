/*
 * Gives typed access to the views of the activity_traffic_advertising_package layout under a
 * ConstraintLayout root: a back image, a status bar spacer view and a list. The inflate overloads
 * build the tree and pass it to bind. bind finds the three views in a fixed order and throws,
 * naming the first missing id, before any object is built.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityTrafficAdvertisingPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView onGoingBack;

  @NonNull
  public final View onGoingStatusBar;

  @NonNull
  public final RecyclerView rcyPackage;

  public ActivityTrafficAdvertisingPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onGoingBack, @NonNull View onGoingStatusBar,
      @NonNull RecyclerView rcyPackage) {
    this.rootView = rootView;
    this.onGoingBack = onGoingBack;
    this.onGoingStatusBar = onGoingStatusBar;
    this.rcyPackage = rcyPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficAdvertisingPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficAdvertisingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater, so root is always the layout's own top
    // view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_traffic_advertising_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficAdvertisingPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.on_going_back;
      // Lookups run on_going_back, on_going_status_bar, rcy_package. This order decides which id
      // is reported when several are absent.
      ImageView onGoingBack = rootView.findViewById(id);
      if (onGoingBack == null) {
        break missingId;
      }

      id = R.id.on_going_status_bar;
      // This one is typed as plain View, so any view class at on_going_status_bar is accepted;
      // only its absence fails.
      View onGoingStatusBar = rootView.findViewById(id);
      if (onGoingStatusBar == null) {
        break missingId;
      }

      id = R.id.rcy_package;
      RecyclerView rcyPackage = rootView.findViewById(id);
      if (rcyPackage == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityTrafficAdvertisingPackageBinding((ConstraintLayout) rootView, onGoingBack,
          onGoingStatusBar, rcyPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
