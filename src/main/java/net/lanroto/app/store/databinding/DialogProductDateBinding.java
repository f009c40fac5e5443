/*
 * Binds R.layout.dialog_product_date: a LinearLayout root holding cancel and confirm text views
 * and four edit fields for day, month, number and year. inflate creates the tree and hands the
 * root to bind. bind resolves all six children in a fixed order and builds the binding only when
 * every one is present. A single missing child makes the whole bind fail, with the first absent id
 * named in the exception.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class DialogProductDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etYear;

  /**
   * The constructor takes the views as already found and runs no checks. Any caller other than
   * bind must pass non-null views that actually belong to rootView.
   */
  public DialogProductDateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull EditText etDay, @NonNull EditText etMonth,
      @NonNull EditText etNumber, @NonNull EditText etYear) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etNumber = etNumber;
    this.etYear = etYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. Attaching is done below
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order is cancel, confirm, et_day, et_month, et_number, et_year, and it decides
      // which id is reported. If et_day and et_year are both absent, the error names et_day,
      // because the search stops at the first miss.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_day;
      EditText etDay = rootView.findViewById(id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_month;
      EditText etMonth = rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_year;
      EditText etYear = rootView.findViewById(id);
      if (etYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogProductDateBinding((LinearLayout) rootView, cancel, confirm, etDay, etMonth,
          etNumber, etYear);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
