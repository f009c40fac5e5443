/*
 * Binds the global_tab_viewpager layout, exposing a TabLayout and a ViewPager beneath a
 * LinearLayout root. inflate creates the view tree and passes it to bind, which looks up
 * tab_layout and then tab_vp and stores both with the root. Connecting the tabs to the pager is
 * left to the caller.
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

import com.google.android.material.tabs.TabLayout;

import net.lanroto.app.store.R;

public final class GlobalTabViewpagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabVp;

  public GlobalTabViewpagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager tabVp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabVp = tabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so root, not parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.global_tab_viewpager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTabViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // If tab_layout is missing, tab_vp is never checked; id then still holds tab_layout's ID for
    // the error message.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager tabVp = rootView.findViewById(id);
      if (tabVp == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new GlobalTabViewpagerBinding((LinearLayout) rootView, tabLayout, tabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
