/*
 * Wraps the pop_loudspeaker_menu layout in typed fields: a LinearLayout root and TextViews with
 * ids btn_change_volume, btn_detection and btn_unbind. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the three children in that order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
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

public final class PopLoudspeakerMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeVolume;

  @NonNull
  public final TextView btnDetection;

  @NonNull
  public final TextView btnUnbind;

  public PopLoudspeakerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangeVolume, @NonNull TextView btnDetection,
      @NonNull TextView btnUnbind) {
    this.rootView = rootView;
    this.btnChangeVolume = btnChangeVolume;
    this.btnDetection = btnDetection;
    this.btnUnbind = btnUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoudspeakerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoudspeakerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below does the attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_loudspeaker_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoudspeakerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break leaves id on the missing view. For
    // example, if btn_change_volume is found but btn_detection is missing, the message names
    // btn_detection and btn_unbind is not checked.
    missingId: {
      id = R.id.btn_change_volume;
      TextView btnChangeVolume = rootView.findViewById(id);
      if (btnChangeVolume == null) {
        break missingId;
      }

      id = R.id.btn_detection;
      TextView btnDetection = rootView.findViewById(id);
      if (btnDetection == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      TextView btnUnbind = rootView.findViewById(id);
      if (btnUnbind == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopLoudspeakerMenuBinding((LinearLayout) rootView, btnChangeVolume, btnDetection,
          btnUnbind);
    }
    // getResourceName gives the readable package:type/name of the failing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
