/*
 * Gives typed access to the views of the item_member_order_config layout: a CardView root with a
 * CheckBox, three TextViews and an ImageView. Either inflate overload inflates the layout and
 * passes its root to bind. bind checks the five children in order, cb_open through open_state, and
 * returns the binding only when every one is present. Otherwise it throws with the first missing
 * id.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemMemberOrderConfigBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox cbOpen;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openState;

  /**
   * The public constructor bypasses the lookups, so nothing checks that its arguments really
   * belong to one layout.
   */
  public ItemMemberOrderConfigBinding(@NonNull CardView rootView, @NonNull CheckBox cbOpen,
      @NonNull TextView desc, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView openState) {
    this.rootView = rootView;
    this.cbOpen = cbOpen;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
    this.openState = openState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOrderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOrderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_order_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOrderConfigBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cb_open;
      // Typed as CheckBox, so a view with this id of another class throws ClassCastException
      // instead of breaking out as missing.
      CheckBox cbOpen = rootView.findViewById(id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // A view found under this id must be an ImageView, since the assignment casts it to one.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_state;
      TextView openState = rootView.findViewById(id);
      if (openState == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemMemberOrderConfigBinding((CardView) rootView, cbOpen, desc, icon, name,
          openState);
    }
    // Only the id left in id from the failed lookup is named; later children were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
