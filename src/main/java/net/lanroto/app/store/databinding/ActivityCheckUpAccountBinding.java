/*
 * Binds the check-up account layout, whose RelativeLayout root must contain one TextView with the
 * query_type ID. inflate creates the tree and passes it to bind, which throws naming that ID if it
 * is absent.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityCheckUpAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView queryType;

  public ActivityCheckUpAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView queryType) {
    this.rootView = rootView;
    this.queryType = queryType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_up_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // With one required view the labeled block has a single exit: a null query_type breaks out
    // with id already set for the message.
    missingId: {
      id = R.id.query_type;
      TextView queryType = rootView.findViewById(id);
      if (queryType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityCheckUpAccountBinding((RelativeLayout) rootView, queryType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
