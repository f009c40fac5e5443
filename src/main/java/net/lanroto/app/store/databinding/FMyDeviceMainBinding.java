/*
 * Binds the f_my_device_main layout, a ConstraintLayout root holding a TextView, an ImageView, a
 * SlidingTabLayout and a ViewPager. inflate builds the tree and adds it to the parent only when
 * asked. bind then resolves the four views by ID in order and stops at the first that is absent.
 * Nothing here links the tab layout to the pager; callers do that with the returned references.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public final class FMyDeviceMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceFilter;

  @NonNull
  public final ImageView searchDevice;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FMyDeviceMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceFilter,
      @NonNull ImageView searchDevice, @NonNull SlidingTabLayout slideTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.deviceFilter = deviceFilter;
    this.searchDevice = searchDevice;
    this.slideTabLayout = slideTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMyDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMyDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned root is the layout's own ConstraintLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.f_my_device_main, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMyDeviceMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the ID of the first missing view. For
    // example, if only slide_tab_layout is absent, the exception names it after two successful
    // finds.
    missingId: {
      id = R.id.device_filter;
      TextView deviceFilter = rootView.findViewById(id);
      if (deviceFilter == null) {
        break missingId;
      }

      id = R.id.search_device;
      ImageView searchDevice = rootView.findViewById(id);
      if (searchDevice == null) {
        break missingId;
      }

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

      // Reached only when all four views exist. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FMyDeviceMainBinding((ConstraintLayout) rootView, deviceFilter, searchDevice,
          slideTabLayout, viewPager);
    }
    // getResourceName turns the numeric id into a readable name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
