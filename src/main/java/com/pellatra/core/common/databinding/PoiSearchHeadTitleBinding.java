/*
 * Binds the POI search header: a LinearLayout root with a ClearEditText for the query and
 * TextViews for cancel and city. bind finds the three children by ID in order, throwing for the
 * first missing one. It reuses the root as titleLayout, so rootView and titleLayout are the same
 * object whenever the binding comes from bind.
 */
package com.pellatra.core.common.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class PoiSearchHeadTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText editHeadSearch;

  @NonNull
  public final TextView headCancel;

  @NonNull
  public final TextView headCity;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * When built through bind, titleLayout and rootView receive the same LinearLayout.
   */
  public PoiSearchHeadTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editHeadSearch, @NonNull TextView headCancel,
      @NonNull TextView headCity, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.editHeadSearch = editHeadSearch;
    this.headCancel = headCancel;
    this.headCity = headCity;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiSearchHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiSearchHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root since attachToRoot is false; addView below, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.poi_search_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiSearchHeadTitleBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // id is updated before every lookup, so after a break it names the failed view. For example,
    // if head_cancel is missing, head_city is never searched and the message names head_cancel.
    missingId: {
      id = R.id.edit_head_search;
      ClearEditText editHeadSearch = rootView.findViewById(id);
      if (editHeadSearch == null) {
        break missingId;
      }

      id = R.id.head_cancel;
      TextView headCancel = rootView.findViewById(id);
      if (headCancel == null) {
        break missingId;
      }

      id = R.id.head_city;
      TextView headCity = rootView.findViewById(id);
      if (headCity == null) {
        break missingId;
      }

      // The title layout is the root view itself.
      LinearLayout titleLayout = (LinearLayout) rootView;

      // Reached only after all three lookups succeed; a root that is not a LinearLayout would
      // already have thrown ClassCastException at the titleLayout cast.
      return new PoiSearchHeadTitleBinding((LinearLayout) rootView, editHeadSearch, headCancel,
          headCity, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
