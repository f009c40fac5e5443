/*
 * Binds R.layout.f_cashier_desk_home. Its FrameLayout root holds a SwipeRefreshLayout, an
 * ExNestedScrollView, two LinearLayout containers and a top background ImageView. inflate creates
 * the tree and passes the root to bind. bind looks up five children by id and builds the binding
 * only if all are found. The frame field is not looked up at all: bind takes the root itself, so
 * frame and rootView refer to the same object.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.ExNestedScrollView;

import net.lanroto.app.store.R;

public final class FCashierDeskHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView homeTopBackground;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ExNestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewContainer;

  /**
   * The constructor accepts frame as a separate argument. bind passes the root for both rootView
   * and frame, but a direct caller could pass different views.
   */
  public FCashierDeskHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout frame,
      @NonNull ImageView homeTopBackground, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ExNestedScrollView scrollView, @NonNull LinearLayout scrollViewContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.homeTopBackground = homeTopBackground;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.scrollViewContainer = scrollViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCashierDeskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCashierDeskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f_cashier_desk_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCashierDeskHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This step has no findViewById call and no null check, so it can never break out. At this
      // point id still holds content_layout's id. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout frame = (FrameLayout) rootView;

      // The remaining lookups run in the order home_top_background, refresh_layout, scroll_view,
      // scroll_view_container. The first one missing is the one reported.
      id = R.id.home_top_background;
      ImageView homeTopBackground = rootView.findViewById(id);
      if (homeTopBackground == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Assigning the result casts it to ExNestedScrollView. A view with this id of another type
      // throws ClassCastException instead of taking the missing-id path.
      ExNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      LinearLayout scrollViewContainer = rootView.findViewById(id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      // frame is the same object as the cast root, so the binding ends up holding the root twice
      // under two field names.
      return new FCashierDeskHomeBinding((FrameLayout) rootView, contentLayout, frame,
          homeTopBackground, refreshLayout, scrollView, scrollViewContainer);
    }
    // id is the last id assigned before the break, which is always one of the five looked-up
    // children and never the frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
