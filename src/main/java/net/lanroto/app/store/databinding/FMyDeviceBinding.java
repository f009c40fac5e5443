/*
 * Binds the f_my_device layout, a LinearLayout root holding one TextView found by ID. The inflate
 * overloads create the tree and leave the rest to bind, which either returns the binding or throws
 * an exception naming the missing view.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class FMyDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviceStatics;

  public FMyDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceStatics) {
    this.rootView = rootView;
    this.deviceStatics = deviceStatics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params come from the parent,
    // while the caller decides whether to add the view.
    View root = inflater.inflate(R.layout.f_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMyDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here reports device_statics.
      id = R.id.device_statics;
      TextView deviceStatics = rootView.findViewById(id);
      if (deviceStatics == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FMyDeviceBinding((LinearLayout) rootView, deviceStatics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
