/*
 * Wraps the pop_calender layout in typed fields: a ConstraintLayout root, a CalendarView, and
 * TextViews with ids pop_close, pop_confirm and pop_title. Both inflate overloads end in bind.
 * bind resolves the four children in a fixed order and either returns a binding with every field
 * filled or throws a NullPointerException naming the first id it cannot find. Callers then read
 * the public final fields directly and use getRoot for the top view.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

import net.lanroto.app.store.R;

public final class PopCalenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView popClose;

  @NonNull
  public final TextView popConfirm;

  @NonNull
  public final TextView popTitle;

  public PopCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView popClose,
      @NonNull TextView popConfirm, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.popClose = popClose;
    this.popConfirm = popConfirm;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the same bind path for
    // both cases. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. If
    // calendarView and pop_close are found but pop_confirm is not, the exception names
    // pop_confirm, and pop_title is never checked.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.pop_close;
      TextView popClose = rootView.findViewById(id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_confirm;
      TextView popConfirm = rootView.findViewById(id);
      if (popConfirm == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopCalenderBinding((ConstraintLayout) rootView, calendarView, popClose,
          popConfirm, popTitle);
    }
    // The numeric id is turned into its package:type/name resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
