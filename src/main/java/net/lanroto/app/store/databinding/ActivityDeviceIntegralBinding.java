/*
 * Binds the activity_device_integral layout, a ConstraintLayout root and eight child views
 * including a SlidingTabLayout and a ViewPager, to final fields. inflate creates the tree and
 * calls bind. bind resolves each ID in order and throws a NullPointerException naming the first
 * one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public final class ActivityDeviceIntegralBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView totalIntegral;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView withdraw;

  /**
   * Performs no checks, so callers other than bind must supply non-null views themselves. Four
   * parameters share the TextView type, so their order must match the fields.
   */
  public ActivityDeviceIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bg,
      @NonNull CardView cardView, @NonNull TextView filter,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull TextView t1,
      @NonNull TextView totalIntegral, @NonNull ViewPager viewPager, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardView = cardView;
    this.filter = filter;
    this.slideTabLayout = slideTabLayout;
    this.t1 = t1;
    this.totalIntegral = totalIntegral;
    this.viewPager = viewPager;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below attaches only when asked, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_integral, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceIntegralBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress for the error message.
    int id;
    // A failed lookup leaves this block early; the constructor runs only when all eight views are
    // found.
    missingId: {
      id = R.id.bg;
      FrameLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.total_integral;
      TextView totalIntegral = rootView.findViewById(id);
      if (totalIntegral == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityDeviceIntegralBinding((ConstraintLayout) rootView, bg, cardView, filter,
          slideTabLayout, t1, totalIntegral, viewPager, withdraw);
    }
    // Example: if view_pager is missing, the lookups from bg through total_integral succeed, id
    // holds R.id.view_pager, withdraw is never looked up, and the message ends in
    // ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
