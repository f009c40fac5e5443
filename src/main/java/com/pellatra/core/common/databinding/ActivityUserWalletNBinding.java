/*
 * Binds the activity_user_wallet_n layout. Inflation produces the root view, and bind resolves
 * four children (shadow_layout, slide_tab_layout, view_pager, withdraw) in that order before
 * building the final binding. Any missing child aborts with a NullPointerException naming its id,
 * and the root has to be a ConstraintLayout for the final cast to succeed.
 */
package com.pellatra.core.common.databinding;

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
import com.pellatra.core.common.R;

public final class ActivityUserWalletNBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView withdraw;

  public ActivityUserWalletNBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull SlidingTabLayout slideTabLayout,
      @NonNull ViewPager viewPager, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.slideTabLayout = slideTabLayout;
    this.viewPager = viewPager;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWalletNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWalletNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs. Adding
    // to parent is done by hand when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_wallet_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWalletNBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // If slide_tab_layout and withdraw are both absent, the sequence of checks stops at
    // slide_tab_layout and only that id is reported.
    missingId: {
      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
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

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      return new ActivityUserWalletNBinding((ConstraintLayout) rootView, shadowLayout,
          slideTabLayout, viewPager, withdraw);
    }
    // Reached only via break, with id holding the first id that findViewById could not find under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
