/*
 * Binds the membership-card header layout, a LinearLayout root with a store logo ImageView, a
 * store name TextView and a release-card TextView. inflate turns the layout resource into its root
 * and hands it to bind. bind resolves the three children by ID and returns the binding only when
 * all exist, otherwise throwing with the first missing ID.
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

public final class MembershipCardHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView releaseCard;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView storeName;

  public MembershipCardHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView releaseCard,
      @NonNull ImageView storeLogo, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.releaseCard = releaseCard;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the header root rather than parent.
    View root = inflater.inflate(R.layout.membership_card_head, parent, false);
    if (attachToParent) {
      // Adding the root by hand leaves the bound view unchanged whether attached or not.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipCardHeadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in order; the first null breaks to the throw below with id still set to that
    // view's ID.
    missingId: {
      id = R.id.release_card;
      TextView releaseCard = rootView.findViewById(id);
      if (releaseCard == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails with
      // ClassCastException.
      return new MembershipCardHeadBinding((LinearLayout) rootView, releaseCard, storeLogo,
          storeName);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
