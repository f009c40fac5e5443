/*
 * Binds R.layout.dialog_red_count, whose root is a ConstraintLayout, to five required children,
 * one of them a ShadowLayout. inflate creates the tree and passes the root to bind. bind looks up
 * each child in turn and constructs the binding only when all five are found. Otherwise it throws
 * with the first id it could not find. The constructor keeps the views as given, and the fields
 * stay fixed from then on.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;

public final class DialogRedCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView redCount;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView t1;

  public DialogRedCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView iv1, @NonNull TextView redCount, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView t1) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.iv1 = iv1;
    this.redCount = redCount;
    this.shadowLayout = shadowLayout;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. When attachToParent is true,
    // addView then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_red_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedCountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants and returns the first match. An
      // id reused deeper in the tree therefore still passes this check, with whichever view is
      // found first.
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.red_count;
      TextView redCount = rootView.findViewById(id);
      if (redCount == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      // The assignment casts the result to ShadowLayout. A view with this id of any other type
      // makes this line throw ClassCastException rather than break to the missing-id path.
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      // The root is cast as well, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all children were found.
      return new DialogRedCountBinding((ConstraintLayout) rootView, confirm, iv1, redCount,
          shadowLayout, t1);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
