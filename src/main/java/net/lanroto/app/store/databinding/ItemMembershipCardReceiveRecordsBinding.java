/*
 * Gives typed access to the views of the item_membership_card_receive_records layout: a
 * LinearLayout root with an ImageView avatar and two TextViews, name and time. The inflate methods
 * create the view tree and delegate to bind. bind looks up the three children by id in that order
 * and returns the binding only if all are found. Otherwise it throws, naming the first one
 * missing.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemMembershipCardReceiveRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The constructor stores the views without looking anything up; bind is the path that checks
   * they exist.
   */
  public ItemMembershipCardReceiveRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCardReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCardReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below attaches at most once. A null
    // parent with attachToParent true reaches addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_membership_card_receive_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCardReceiveRecordsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // avatar is checked first; if it and name are both absent, the error names avatar.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ItemMembershipCardReceiveRecordsBinding((LinearLayout) rootView, avatar, name,
          time);
    }
    // The failed lookup's numeric id is turned into its resource name so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
