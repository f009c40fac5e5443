/*
 * Binds the main screen layout: a ConstraintLayout root holding a bottom background image, a
 * NestRadioGroup, six RadioButton tabs and a NoScrollViewPager, each found by id. Either inflate
 * overload inflates the layout and calls bind, which resolves every view in order and throws on
 * the first absent one. Callers then reach the tabs and pager through the public final fields
 * without further lookups.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.NestRadioGroup;
import com.android.common.widget.NoScrollViewPager;

import net.lanroto.app.store.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final NestRadioGroup mainRg;

  @NonNull
  public final RadioButton tabBrushStoreVideo;

  @NonNull
  public final RadioButton tabDiscovery;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabHomeMap;

  @NonNull
  public final RadioButton tabMall;

  @NonNull
  public final RadioButton tabServiceCenter;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores the given views as they are. The constructor does no checks, so views passed here
   * directly lack the presence guarantee that bind gives.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomBg,
      @NonNull NestRadioGroup mainRg, @NonNull RadioButton tabBrushStoreVideo,
      @NonNull RadioButton tabDiscovery, @NonNull RadioButton tabHome,
      @NonNull RadioButton tabHomeMap, @NonNull RadioButton tabMall,
      @NonNull RadioButton tabServiceCenter, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.mainRg = mainRg;
    this.tabBrushStoreVideo = tabBrushStoreVideo;
    this.tabDiscovery = tabDiscovery;
    this.tabHome = tabHome;
    this.tabHomeMap = tabHomeMap;
    this.tabMall = tabMall;
    this.tabServiceCenter = tabServiceCenter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the top of the inflated tree that holds every other
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below. A true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so breaking out leaves id on the view that was missing. The order
    // here decides which view is reported when several are absent: a layout lacking both tab_home
    // and view_pager reports tab_home.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.main_rg;
      NestRadioGroup mainRg = rootView.findViewById(id);
      if (mainRg == null) {
        break missingId;
      }

      id = R.id.tab_brush_store_video;
      RadioButton tabBrushStoreVideo = rootView.findViewById(id);
      if (tabBrushStoreVideo == null) {
        break missingId;
      }

      id = R.id.tab_discovery;
      RadioButton tabDiscovery = rootView.findViewById(id);
      if (tabDiscovery == null) {
        break missingId;
      }

      id = R.id.tab_home;
      RadioButton tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_home_map;
      RadioButton tabHomeMap = rootView.findViewById(id);
      if (tabHomeMap == null) {
        break missingId;
      }

      id = R.id.tab_mall;
      RadioButton tabMall = rootView.findViewById(id);
      if (tabMall == null) {
        break missingId;
      }

      id = R.id.tab_service_center;
      RadioButton tabServiceCenter = rootView.findViewById(id);
      if (tabServiceCenter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBg, mainRg,
          tabBrushStoreVideo, tabDiscovery, tabHome, tabHomeMap, tabMall, tabServiceCenter,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface here as a NullPointerException carrying the full resource name, rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
