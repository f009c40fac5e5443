/*
 * Maps the views of the f_o2o_home layout to typed final fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds nine required child views by id and stops at the first one that is absent. If all nine are
 * found, it builds an instance that holds the root and every child. The root must be a
 * RelativeLayout for the cast in bind to succeed.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.DragFloatView;

import net.lanroto.app.store.R;

public final class FO2oHomeBinding implements ViewBinding {
  /**
   * Root of the layout and the same object getRoot returns; every other field was found under it
   * by bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cartParent;

  @NonNull
  public final DragFloatView floatBtn;

  @NonNull
  public final View headBottomLine;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final FrameLayout mapContent;

  @NonNull
  public final View o2oBarView;

  @NonNull
  public final LinearLayout o2oHeadLayout;

  @NonNull
  public final RecyclerView rcyStore;

  @NonNull
  public final ImageView searchStore;

  /**
   * Stores each argument in the field of the same name without checking it. Going through bind
   * ensures that all of them came from one root and none is null.
   */
  public FO2oHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout cartParent,
      @NonNull DragFloatView floatBtn, @NonNull View headBottomLine, @NonNull TextView headTitle,
      @NonNull FrameLayout mapContent, @NonNull View o2oBarView,
      @NonNull LinearLayout o2oHeadLayout, @NonNull RecyclerView rcyStore,
      @NonNull ImageView searchStore) {
    this.rootView = rootView;
    this.cartParent = cartParent;
    this.floatBtn = floatBtn;
    this.headBottomLine = headBottomLine;
    this.headTitle = headTitle;
    this.mapContent = mapContent;
    this.o2oBarView = o2oBarView;
    this.o2oHeadLayout = o2oHeadLayout;
    this.rcyStore = rcyStore;
    this.searchStore = searchStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FO2oHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FO2oHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params can be resolved, with attach always false. Inflating
    // with attach true would return parent instead of the new view, and bind would then search and
    // cast the parent.
    View root = inflater.inflate(R.layout.f_o2o_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FO2oHomeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run in field order, and the first null breaks out of this labeled block. For
    // example, if cart_parent is found but float_btn is not, id ends as R.id.float_btn and the
    // last seven lookups never run.
    missingId: {
      id = R.id.cart_parent;
      FrameLayout cartParent = rootView.findViewById(id);
      if (cartParent == null) {
        break missingId;
      }

      id = R.id.float_btn;
      DragFloatView floatBtn = rootView.findViewById(id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.head_bottom_line;
      View headBottomLine = rootView.findViewById(id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.map_content;
      FrameLayout mapContent = rootView.findViewById(id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.o2o_bar_view;
      View o2oBarView = rootView.findViewById(id);
      if (o2oBarView == null) {
        break missingId;
      }

      id = R.id.o2o_head_layout;
      LinearLayout o2oHeadLayout = rootView.findViewById(id);
      if (o2oHeadLayout == null) {
        break missingId;
      }

      id = R.id.rcy_store;
      RecyclerView rcyStore = rootView.findViewById(id);
      if (rcyStore == null) {
        break missingId;
      }

      id = R.id.search_store;
      ImageView searchStore = rootView.findViewById(id);
      if (searchStore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FO2oHomeBinding((RelativeLayout) rootView, cartParent, floatBtn, headBottomLine,
          headTitle, mapContent, o2oBarView, o2oHeadLayout, rcyStore, searchStore);
    }
    // getResourceName turns the int id into a package:id/entry string, such as one ending in
    // id/float_btn, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
