/*
 * Binds the activity_store_views layout, rooted in a ConstraintLayout, to eleven child views: text
 * counters, two untyped views, a tab strip, a ViewPager and a ShadowLayout. Both inflate overloads
 * feed the inflated root into bind. bind resolves the children in a fixed order and throws on the
 * first one it cannot find. The binding only holds the SlidingTabLayout and the ViewPager side by
 * side; nothing in this file links them.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;

public final class ActivityStoreViewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayViewCount;

  /**
   * div and div1 are typed as plain View. Any view type under those ids matches them, so these two
   * lookups can fail only by being absent, never by a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView hisT1;

  @NonNull
  public final TextView monthViewCount;

  /**
   * SlidingTabLayout comes from com.flyco.tablayout. The view with id slide_tab_layout must be of
   * this type, or bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final TextView t1;

  /**
   * ShadowLayout comes from the com.lihang library. The cast in bind requires the view with id
   * top_shadow to be one.
   */
  @NonNull
  public final ShadowLayout topShadow;

  @NonNull
  public final TextView totalViewCount;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yearViewCount;

  public ActivityStoreViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayViewCount, @NonNull View div, @NonNull View div1,
      @NonNull TextView hisT1, @NonNull TextView monthViewCount,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull TextView t1,
      @NonNull ShadowLayout topShadow, @NonNull TextView totalViewCount,
      @NonNull ViewPager viewPager, @NonNull TextView yearViewCount) {
    this.rootView = rootView;
    this.dayViewCount = dayViewCount;
    this.div = div;
    this.div1 = div1;
    this.hisT1 = hisT1;
    this.monthViewCount = monthViewCount;
    this.slideTabLayout = slideTabLayout;
    this.t1 = t1;
    this.topShadow = topShadow;
    this.totalViewCount = totalViewCount;
    this.viewPager = viewPager;
    this.yearViewCount = yearViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent or LayoutParams, and the caller attaches it, for
    // example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only supplies LayoutParams, and
    // the explicit addView below runs only when asked.
    View root = inflater.inflate(R.layout.activity_store_views, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Eleven lookups follow in this fixed order, from day_view_count to year_view_count. If t1
      // and view_pager are both missing, only t1 is reported, because it is checked first.
      id = R.id.day_view_count;
      TextView dayViewCount = rootView.findViewById(id);
      if (dayViewCount == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.his_t1;
      TextView hisT1 = rootView.findViewById(id);
      if (hisT1 == null) {
        break missingId;
      }

      id = R.id.month_view_count;
      TextView monthViewCount = rootView.findViewById(id);
      if (monthViewCount == null) {
        break missingId;
      }

      // The field is slideTabLayout and the id is slide_tab_layout. This lookup casts the found
      // view to SlidingTabLayout.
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

      id = R.id.top_shadow;
      ShadowLayout topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.total_view_count;
      TextView totalViewCount = rootView.findViewById(id);
      if (totalViewCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.year_view_count;
      TextView yearViewCount = rootView.findViewById(id);
      if (yearViewCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires rootView itself to be
      // a ConstraintLayout.
      return new ActivityStoreViewsBinding((ConstraintLayout) rootView, dayViewCount, div, div1,
          hisT1, monthViewCount, slideTabLayout, t1, topShadow, totalViewCount, viewPager,
          yearViewCount);
    }
    // getResourceName maps the failing id to a name such as <package>:id/view_pager. If the id has
    // no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
