/*
 * Gives typed access to the views of the activity_today_income layout, whose root is itself a
 * SwipeRefreshLayout. The inflate overloads build the tree and pass it to bind. bind finds the two
 * text views by id and throws, naming the missing id, if either is absent.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityTodayIncomeBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toadyIncomeCount;

  @NonNull
  public final TextView todayIncomeMoney;

  public ActivityTodayIncomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView toadyIncomeCount,
      @NonNull TextView todayIncomeMoney) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toadyIncomeCount = toadyIncomeCount;
    this.todayIncomeMoney = todayIncomeMoney;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned view as this layout's root, so
    // bind's cast below can rely on it.
    View root = inflater.inflate(R.layout.activity_today_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for the refresh layout; the root itself is cast. So rootView and
      // swipeRefreshLayout always hold the same object, and a root of another class throws
      // ClassCastException before any id is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // toady_income_count is looked up first. If both ids are absent, only this one is named in
      // the exception.
      id = R.id.toady_income_count;
      TextView toadyIncomeCount = rootView.findViewById(id);
      if (toadyIncomeCount == null) {
        break missingId;
      }

      id = R.id.today_income_money;
      TextView todayIncomeMoney = rootView.findViewById(id);
      if (todayIncomeMoney == null) {
        break missingId;
      }

      return new ActivityTodayIncomeBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout,
          toadyIncomeCount, todayIncomeMoney);
    }
    // id holds the lookup that failed last, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
