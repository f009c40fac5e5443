/*
 * Binds the f_partner_mall layout, a LinearLayout root with a FrameLayout and a plain View as
 * required children. inflate produces the tree and passes it to bind. bind checks both ids in turn
 * and throws a NullPointerException naming the first one not found.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class FPartnerMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutMall;

  @NonNull
  public final View statusBar;

  public FPartnerMallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutMall, @NonNull View statusBar) {
    this.rootView = rootView;
    this.frameLayoutMall = frameLayoutMall;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPartnerMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPartnerMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked, so the new view and not parent is bound. The
    // requested attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.f_partner_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPartnerMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout_mall;
      // frame_layout_mall is checked before status_bar, so if both are absent the message names
      // frame_layout_mall.
      FrameLayout frameLayoutMall = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutMall == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FPartnerMallBinding((LinearLayout) rootView, frameLayoutMall, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
