/*
 * Wraps the single_s_grid layout, whose root is itself a ScrollGridView with no child fields.
 * inflate and bind simply cast and keep that root.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.ScrollGridView;

import net.lanroto.app.store.R;

public final class SingleSGridBinding implements ViewBinding {
  @NonNull
  public final ScrollGridView rootView;

  public SingleSGridBinding(@NonNull ScrollGridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_s_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSGridBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a bad root, so a null view is rejected here
    // with the message "rootView" rather than producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ScrollGridView or a subclass of it.
    return new SingleSGridBinding((ScrollGridView) rootView);
  }
}
