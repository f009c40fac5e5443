/*
 * Binds the item_device_standard_progress layout, keeping typed references to its two TextViews
 * and its ProgressBar next to the LinearLayout root. The inflate overloads build the tree and
 * delegate to bind, which resolves the three children by id and throws if any is missing, so a
 * returned instance never holds a null field.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

/**
 * 设备指标进度条布局的ViewBinding类。
 */
public final class ItemDeviceStandardProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pName;

  @NonNull
  public final TextView pValue;

  @NonNull
  public final ProgressBar progress;

  public ItemDeviceStandardProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView pName,
      @NonNull TextView pValue, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.pName = pName;
    this.pValue = pValue;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStandardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStandardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by inflate itself, so the returned root is
    // this layout's view, not the parent.
    View root = inflater.inflate(R.layout.item_device_standard_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStandardProgressBinding bind(@NonNull View rootView) {
    int id;
    // A missing p_name, p_value or progress breaks out of the block with id set to that view's id;
    // p_name is checked first, so if several are missing only p_name is reported.
    missingId: {
      id = R.id.p_name;
      TextView pName = rootView.findViewById(id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.p_value;
      TextView pValue = rootView.findViewById(id);
      if (pValue == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemDeviceStandardProgressBinding((LinearLayout) rootView, pName, pValue,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
