/*
 * Holds typed references to the two children of the device-refund layout, a tab strip view and a
 * ViewPager under a LinearLayout root. inflate builds the tree and passes it to bind, which finds
 * both children by ID and throws, naming the first absent one, rather than return a partial
 * binding.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public final class ActivityStoreDeviceRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityStoreDeviceRefundBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slideTabLayout = slideTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDeviceRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDeviceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, and addView below does the
    // attaching. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_device_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDeviceRefundBinding bind(@NonNull View rootView) {
    int id;
    // Control reaches the return only if both lookups succeed. A break leaves id set to the ID
    // that was not found, for example view_pager when only the tab strip exists.
    missingId: {
      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStoreDeviceRefundBinding((LinearLayout) rootView, slideTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
