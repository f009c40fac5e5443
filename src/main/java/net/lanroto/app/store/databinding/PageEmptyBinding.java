/*
 * Binds an empty-page layout whose whole content is a single ImageView root. It has no children to
 * look up, so bind only checks for null and casts.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class PageEmptyBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public PageEmptyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the ImageView itself, not parent.
    View root = inflater.inflate(R.layout.page_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEmptyBinding bind(@NonNull View rootView) {
    // This check replaces the child lookups other bindings use, since the layout has no child IDs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast works only while the layout root is an ImageView.
    return new PageEmptyBinding((ImageView) rootView);
  }
}
