/*
 * Binds the f_o2o_store_order layout, whose LinearLayout root holds a single required
 * SettingCenterItem found by id. The inflate overloads build the view and pass it to bind. bind
 * either returns an instance holding both views or throws a NullPointerException naming the
 * missing id.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class FO2oStoreOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingCenterItem o2oSetting;

  public FO2oStoreOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SettingCenterItem o2oSetting) {
    this.rootView = rootView;
    this.o2oSetting = o2oSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FO2oStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FO2oStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the new view, not parent, reaches bind. parent is added to only
    // afterwards, and it must be non-null then.
    View root = inflater.inflate(R.layout.f_o2o_store_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FO2oStoreOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o2o_setting;
      SettingCenterItem o2oSetting = rootView.findViewById(id);
      if (o2oSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FO2oStoreOrderBinding((LinearLayout) rootView, o2oSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
