/*
 * Wraps the pop_choose_category layout in typed fields: a FrameLayout root, a FlowLayout with id
 * flow_layout, and a TextView with id no_data_view. The inflate overloads create the tree and pass
 * it to bind. bind looks up the two children in order and throws on the first one it cannot find,
 * so a returned binding never holds nulls.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.FlowLayout;

import net.lanroto.app.store.R;

public final class PopChooseCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView noDataView;

  public PopChooseCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull TextView noDataView) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_choose_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If flow_layout is found but no_data_view
    // is not, the break leaves no_data_view in id for the message.
    missingId: {
      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      // This cast needs the layout root to be a FrameLayout.
      return new PopChooseCategoryBinding((FrameLayout) rootView, flowLayout, noDataView);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
