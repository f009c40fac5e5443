/*
 * Holds typed references to the item_simple_edit layout: a ConstraintLayout root and four
 * TextViews. Calling either inflate method creates the views and routes them through bind, which
 * finds all four children by ID and throws, naming the first ID it cannot find, if the layout
 * lacks one.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemSimpleEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sequence;

  /**
   * All four children are TextViews, so only the parameter order keeps delete, edit, name and
   * sequence from being mixed up.
   */
  public ItemSimpleEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull TextView name, @NonNull TextView sequence) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.name = name;
    this.sequence = sequence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent-generated layout params, so the caller's
    // container supplies defaults once it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and fails on
    // a null parent.
    View root = inflater.inflate(R.layout.item_simple_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleEditBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, with id still holding the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sequence;
      TextView sequence = rootView.findViewById(id);
      if (sequence == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemSimpleEditBinding((ConstraintLayout) rootView, delete, edit, name, sequence);
    }
    // Resolves the int ID to its package:id/entry name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
