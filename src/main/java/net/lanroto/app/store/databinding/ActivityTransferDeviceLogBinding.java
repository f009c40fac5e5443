/*
 * Gives typed access to the views of the activity_transfer_device_log layout under a LinearLayout
 * root: a filter text, a statistics text, a tab strip and a pager. The inflate overloads build the
 * tree and pass it to bind. bind finds the four views in a fixed order and throws, naming the
 * first missing id, if any of them is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public final class ActivityTransferDeviceLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviceFilter;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final TextView staticsInfo;

  @NonNull
  public final ViewPager viewPager;

  public ActivityTransferDeviceLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceFilter, @NonNull SlidingTabLayout slideTabLayout,
      @NonNull TextView staticsInfo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.deviceFilter = deviceFilter;
    this.slideTabLayout = slideTabLayout;
    this.staticsInfo = staticsInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done below, so root is
    // always this layout's top view.
    View root = inflater.inflate(R.layout.activity_transfer_device_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDeviceLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_filter;
      TextView deviceFilter = rootView.findViewById(id);
      if (deviceFilter == null) {
        break missingId;
      }

      id = R.id.slide_tab_layout;
      // SlidingTabLayout comes from the com.flyco.tablayout library. The view at slide_tab_layout
      // must be of that class, or the assignment throws ClassCastException.
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.statics_info;
      TextView staticsInfo = rootView.findViewById(id);
      if (staticsInfo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // view_pager is checked last, so it is reported only when the three earlier views were all
      // found.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityTransferDeviceLogBinding((LinearLayout) rootView, deviceFilter,
          slideTabLayout, staticsInfo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown for the first missing view and carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
