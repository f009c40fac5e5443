/*
 * Wraps the rcy_head_banner layout in typed fields: a FrameLayout root and one Banner with id
 * banner_312. The inflate overloads inflate the layout and pass the root to bind. bind returns the
 * binding when the Banner is found and otherwise throws a NullPointerException naming banner_312.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import net.lanroto.app.store.R;

public final class RcyHeadBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner312;

  public RcyHeadBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner312) {
    this.rootView = rootView;
    this.banner312 = banner312;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcyHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcyHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the root, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.rcy_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcyHeadBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner_312 is the only child looked up, so any break here means that id was not found.
      id = R.id.banner_312;
      Banner banner312 = rootView.findViewById(id);
      if (banner312 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new RcyHeadBannerBinding((FrameLayout) rootView, banner312);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
