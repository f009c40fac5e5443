/*
 * Holds typed references to the three views of the activity_show_terminal_card layout. inflate
 * builds the view tree, may attach it to a parent and then calls bind. bind looks up each required
 * id under the root and constructs the binding only if all of them are found, and otherwise throws
 * with the missing id's name.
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

import net.lanroto.app.store.R;

public final class ActivityShowTerminalCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final ImageView cardQr;

  @NonNull
  public final TextView cardUnbind;

  public ActivityShowTerminalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardId, @NonNull ImageView cardQr, @NonNull TextView cardUnbind) {
    this.rootView = rootView;
    this.cardId = cardId;
    this.cardQr = cardQr;
    this.cardUnbind = cardUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowTerminalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowTerminalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_show_terminal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowTerminalCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing. Any
    // view found with the wrong type throws ClassCastException at its assignment.
    missingId: {
      id = R.id.card_id;
      TextView cardId = rootView.findViewById(id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.card_qr;
      ImageView cardQr = rootView.findViewById(id);
      if (cardQr == null) {
        break missingId;
      }

      id = R.id.card_unbind;
      TextView cardUnbind = rootView.findViewById(id);
      if (cardUnbind == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityShowTerminalCardBinding((ConstraintLayout) rootView, cardId, cardQr,
          cardUnbind);
    }
    // If this id has no resource entry, getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
