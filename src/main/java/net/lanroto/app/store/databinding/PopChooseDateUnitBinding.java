/*
 * Wraps the pop_choose_date_unit layout in typed fields: a FrameLayout root and three TextViews
 * with ids day, month and year. Each inflate overload inflates the layout and delegates to bind.
 * bind checks the children in the order day, month, year and stops at the first missing one with a
 * NullPointerException naming its id. A returned binding therefore has all three views.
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

import net.lanroto.app.store.R;

public final class PopChooseDateUnitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView year;

  public PopChooseDateUnitBinding(@NonNull FrameLayout rootView, @NonNull TextView day,
      @NonNull TextView month, @NonNull TextView year) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseDateUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseDateUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_choose_date_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseDateUnitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the break carries out the id that failed. For example,
    // with day and month present and year absent, the message names year.
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new PopChooseDateUnitBinding((FrameLayout) rootView, day, month, year);
    }
    // getResourceName yields the package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
