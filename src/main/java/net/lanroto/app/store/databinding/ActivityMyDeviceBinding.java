/*
 * Gives typed access to nine views of the activity_my_device layout under a ConstraintLayout root:
 * two FrameLayouts, a CardView, five TextViews and one plain View. inflate builds the tree and
 * defers to bind, which also works on a tree inflated elsewhere. bind checks the ids in the order
 * the fields are declared and returns a binding only if every one is present, otherwise throwing a
 * NullPointerException with the first missing id. No method here alters the views; callers work on
 * them through the public final fields.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityMyDeviceBinding implements ViewBinding {
  /**
   * Equals the view given to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deviceStaticsInfo;

  /**
   * Declared as plain View, so any widget class carrying the divider1 id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView recyclingDevice;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView transferDevice;

  public ActivityMyDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bg,
      @NonNull CardView cardView, @NonNull TextView deviceStaticsInfo, @NonNull View divider1,
      @NonNull FrameLayout listContainer, @NonNull TextView recyclingDevice, @NonNull TextView t1,
      @NonNull TextView totalCount, @NonNull TextView transferDevice) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardView = cardView;
    this.deviceStaticsInfo = deviceStaticsInfo;
    this.divider1 = divider1;
    this.listContainer = listContainer;
    this.recyclingDevice = recyclingDevice;
    this.t1 = t1;
    this.totalCount = totalCount;
    this.transferDevice = transferDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bg;
      // The generic findViewById result is cast to FrameLayout on assignment, so a view of another
      // class under this id raises ClassCastException instead of reaching the null check.
      FrameLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.device_statics_info;
      TextView deviceStaticsInfo = rootView.findViewById(id);
      if (deviceStaticsInfo == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycling_device;
      TextView recyclingDevice = rootView.findViewById(id);
      if (recyclingDevice == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.transfer_device;
      TextView transferDevice = rootView.findViewById(id);
      if (transferDevice == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityMyDeviceBinding((ConstraintLayout) rootView, bg, cardView,
          deviceStaticsInfo, divider1, listContainer, recyclingDevice, t1, totalCount,
          transferDevice);
    }
    // Example: if bg through divider1 are found but list_container is not, id still holds
    // R.id.list_container and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
