/*
 * Binds the membership card layout: a LinearLayout root, plus a SlidingTabLayout and a ViewPager
 * found under it by id. Both inflate overloads inflate the layout and call bind, which throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityMembershipCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so it is the same view as rootView.
   */
  @NonNull
  public final LinearLayout commonSlidingTabRoot;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMembershipCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonSlidingTabRoot, @NonNull SlidingTabLayout slideTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonSlidingTabRoot = commonSlidingTabRoot;
    this.slideTabLayout = slideTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below with addView, not by the inflater. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before the id checks, so a root that isn't a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      LinearLayout commonSlidingTabRoot = (LinearLayout) rootView;

      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      // Reached only if slide_tab_layout was found. If view_pager is missing, id now holds it and
      // that name is reported.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMembershipCardBinding((LinearLayout) rootView, commonSlidingTabRoot,
          slideTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
