/*
 * Wraps the floor_choice layout, a LinearLayout root containing one ScrollGridView of goods;
 * inflating through either overload and binding an existing view both finish in bind, which checks
 * that the grid is present.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.ScrollGridView;

import net.lanroto.app.store.R;

public final class FloorChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollGridView choiceGoods;

  public FloorChoiceBinding(@NonNull LinearLayout rootView, @NonNull ScrollGridView choiceGoods) {
    this.rootView = rootView;
    this.choiceGoods = choiceGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floor_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so choice_goods may sit at any
      // depth in the layout.
      id = R.id.choice_goods;
      ScrollGridView choiceGoods = rootView.findViewById(id);
      if (choiceGoods == null) {
        break missingId;
      }

      return new FloorChoiceBinding((LinearLayout) rootView, choiceGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a holder with a null field, so every field of a binding returned
    // by bind refers to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
