/*
 * Binds a menu header, a LinearLayout root holding a RecyclerView menu, a HorizontalScrollBar and
 * a top_space view. inflate creates the header, and bind resolves the three children in that
 * order. The binding then gives direct references to the menu list, the scroll bar and the spacer.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.HorizontalScrollBar;
import com.pellatra.core.common.R;

public final class LayoutO2oMenuHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyMenu;

  @NonNull
  public final HorizontalScrollBar scrollBar;

  @NonNull
  public final View topSpace;

  public LayoutO2oMenuHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyMenu,
      @NonNull HorizontalScrollBar scrollBar, @NonNull View topSpace) {
    this.rootView = rootView;
    this.rcyMenu = rcyMenu;
    this.scrollBar = scrollBar;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutO2oMenuHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutO2oMenuHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; addView attaches the header when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_o2o_menu_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutO2oMenuHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rcy_menu;
      RecyclerView rcyMenu = rootView.findViewById(id);
      if (rcyMenu == null) {
        break missingId;
      }

      id = R.id.scroll_bar;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // HorizontalScrollBar raises ClassCastException rather than taking the missing-view path.
      HorizontalScrollBar scrollBar = rootView.findViewById(id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all three views exist; the LinearLayout cast is the last check and fails
      // for any other root type.
      return new LayoutO2oMenuHeadBinding((LinearLayout) rootView, rcyMenu, scrollBar, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
