/*
 * Wraps a view tree inflated from R.layout.activity_voice_optimizations, whose root is a
 * FrameLayout, and exposes four required child views as final fields. Both inflate overloads
 * create the tree and pass its root to bind. bind finds every child by id and builds the instance,
 * and it can also be called on a tree that was inflated elsewhere. Because the fields never change
 * after construction, a holder can keep the binding for as long as it keeps the view tree.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityVoiceOptimizationsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView batteryOk;

  @NonNull
  public final TextView btnBackgroundRunning;

  @NonNull
  public final TextView btnBattery;

  @NonNull
  public final Switch switchPhoneVoice;

  public ActivityVoiceOptimizationsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView batteryOk, @NonNull TextView btnBackgroundRunning,
      @NonNull TextView btnBattery, @NonNull Switch switchPhoneVoice) {
    this.rootView = rootView;
    this.batteryOk = batteryOk;
    this.btnBackgroundRunning = btnBackgroundRunning;
    this.btnBattery = btnBattery;
    this.switchPhoneVoice = switchPhoneVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceOptimizationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and stays detached from
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceOptimizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is left to the explicit addView below. With attachToParent true, the parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice_optimizations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceOptimizationsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.battery_ok;
      TextView batteryOk = rootView.findViewById(id);
      if (batteryOk == null) {
        break missingId;
      }

      id = R.id.btn_background_running;
      TextView btnBackgroundRunning = rootView.findViewById(id);
      if (btnBackgroundRunning == null) {
        break missingId;
      }

      id = R.id.btn_battery;
      TextView btnBattery = rootView.findViewById(id);
      if (btnBattery == null) {
        break missingId;
      }

      id = R.id.switch_phone_voice;
      Switch switchPhoneVoice = rootView.findViewById(id);
      if (switchPhoneVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, so bind only
      // fits a tree whose top view has the same type as this layout's root.
      return new ActivityVoiceOptimizationsBinding((FrameLayout) rootView, batteryOk,
          btnBackgroundRunning, btnBattery, switchPhoneVoice);
    }
    // This line is reached only through a break, so id holds the id of the first lookup that
    // returned null. For example, if battery_ok and btn_background_running are found but
    // btn_battery is not, the message names btn_battery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
