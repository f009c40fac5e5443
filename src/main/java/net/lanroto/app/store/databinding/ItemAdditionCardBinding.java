/*
 * Binds the item_addition_card layout, whose root is a single TextView with no children. bind does
 * no lookups; it casts the root and stores it in both fields.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemAdditionCardBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same TextView as rootView, so setting text through either field affects one
   * view.
   */
  @NonNull
  public final TextView additionCardInfo;

  public ItemAdditionCardBinding(@NonNull TextView rootView,
      @NonNull TextView additionCardInfo) {
    this.rootView = rootView;
    this.additionCardInfo = additionCardInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only if asked, so the TextView itself, not the
    // parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_addition_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionCardBinding bind(@NonNull View rootView) {
    // An explicit check stands in for the ID lookups that report missing views in the other
    // bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    TextView textView = (TextView) rootView;
    return new ItemAdditionCardBinding(textView, textView);
  }
}
