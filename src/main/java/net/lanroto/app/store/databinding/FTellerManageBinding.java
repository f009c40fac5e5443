/*
 * Holds references into the f_teller_manage layout: its LinearLayout root and the select_all card
 * inside it. The inflate overloads create the root and pass it to bind, which finds the card and
 * builds the holder or throws.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class FTellerManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView selectAll;

  public FTellerManageBinding(@NonNull LinearLayout rootView, @NonNull CardView selectAll) {
    this.rootView = rootView;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTellerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTellerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.f_teller_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTellerManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_all;
      CardView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      // Reached only when the card was found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FTellerManageBinding((LinearLayout) rootView, selectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
