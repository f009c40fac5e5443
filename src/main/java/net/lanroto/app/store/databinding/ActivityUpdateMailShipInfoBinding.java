/*
 * Gives typed access to the views of the activity_update_mail_ship_info layout under a
 * LinearLayout root: a confirm text, a logistics number field and a logistics company item. The
 * inflate overloads build the tree and pass it to bind. bind finds the three views in a fixed
 * order and throws, naming the first missing id, if any of them is absent.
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

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityUpdateMailShipInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText logisticsNumber;

  /**
   * SettingCenterItem is a custom view from com.pellatra.core. The layout must use that class at this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SettingCenterItem scLogisticsCompany;

  public ActivityUpdateMailShipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull EditText logisticsNumber,
      @NonNull SettingCenterItem scLogisticsCompany) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.logisticsNumber = logisticsNumber;
    this.scLogisticsCompany = scLogisticsCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMailShipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMailShipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so root is always the layout's own
    // LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.activity_update_mail_ship_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMailShipInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks is confirm, logistics_number, then sc_logistics_company. With several
      // views absent, only the first of these is named.
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.logistics_number;
      EditText logisticsNumber = rootView.findViewById(id);
      if (logisticsNumber == null) {
        break missingId;
      }

      id = R.id.sc_logistics_company;
      SettingCenterItem scLogisticsCompany = rootView.findViewById(id);
      // A missing sc_logistics_company breaks out like the others. A view present at that id but
      // of the wrong class fails earlier, at the assignment.
      if (scLogisticsCompany == null) {
        break missingId;
      }

      // All three views were found, and a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityUpdateMailShipInfoBinding((LinearLayout) rootView, confirm, logisticsNumber,
          scLogisticsCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
