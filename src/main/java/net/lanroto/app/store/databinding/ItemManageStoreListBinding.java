/*
 * Gives typed access to the views of the item_manage_store_list layout: a CardView root with
 * thirteen children, twelve TextViews and one ImageView, storeFace. inflate creates the view tree
 * from that layout and passes its root to bind. bind looks up every child by id in a fixed order
 * and either returns a fully populated binding or throws on the first id it cannot find. Callers
 * then reach each child through the public final fields rather than searching the tree again.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemManageStoreListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView headerPhone;

  @NonNull
  public final TextView storeCategory;

  @NonNull
  public final TextView storeEdit;

  @NonNull
  public final ImageView storeFace;

  @NonNull
  public final TextView storeHead;

  @NonNull
  public final TextView storeId;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeState;

  @NonNull
  public final TextView subStoreId;

  @NonNull
  public final TextView tv1;

  /**
   * The constructor performs no lookups or checks. Arguments are taken in the same order as the
   * fields, so a swapped pair of TextViews would compile but point each field at the wrong view.
   */
  public ItemManageStoreListBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView contactPhone, @NonNull TextView email, @NonNull TextView headerPhone,
      @NonNull TextView storeCategory, @NonNull TextView storeEdit, @NonNull ImageView storeFace,
      @NonNull TextView storeHead, @NonNull TextView storeId, @NonNull TextView storeName,
      @NonNull TextView storeState, @NonNull TextView subStoreId, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.address = address;
    this.contactPhone = contactPhone;
    this.email = email;
    this.headerPhone = headerPhone;
    this.storeCategory = storeCategory;
    this.storeEdit = storeEdit;
    this.storeFace = storeFace;
    this.storeHead = storeHead;
    this.storeId = storeId;
    this.storeName = storeName;
    this.storeState = storeState;
    this.subStoreId = subStoreId;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and no attaching. The root then has no
    // layout parameters until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is handled by the next step, so
    // it happens at most once, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageStoreListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The thirteen lookups run in the order of the constructor's parameters, starting at
      // address. If several ids are absent, the exception reports whichever comes first in that
      // sequence.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header_phone;
      TextView headerPhone = rootView.findViewById(id);
      if (headerPhone == null) {
        break missingId;
      }

      id = R.id.store_category;
      TextView storeCategory = rootView.findViewById(id);
      if (storeCategory == null) {
        break missingId;
      }

      id = R.id.store_edit;
      TextView storeEdit = rootView.findViewById(id);
      if (storeEdit == null) {
        break missingId;
      }

      id = R.id.store_face;
      // findViewById infers its type from the assignment, so a view with this id that is not an
      // ImageView throws ClassCastException rather than being treated as missing. The same holds
      // for each TextView lookup in this method.
      ImageView storeFace = rootView.findViewById(id);
      if (storeFace == null) {
        break missingId;
      }

      id = R.id.store_head;
      TextView storeHead = rootView.findViewById(id);
      if (storeHead == null) {
        break missingId;
      }

      id = R.id.store_id;
      TextView storeId = rootView.findViewById(id);
      if (storeId == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_state;
      TextView storeState = rootView.findViewById(id);
      if (storeState == null) {
        break missingId;
      }

      id = R.id.sub_store_id;
      TextView subStoreId = rootView.findViewById(id);
      if (subStoreId == null) {
        break missingId;
      }

      // tv1 is the last child checked; reaching the return below means all thirteen lookups
      // succeeded.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all the children
      // were found.
      return new ItemManageStoreListBinding((CardView) rootView, address, contactPhone, email,
          headerPhone, storeCategory, storeEdit, storeFace, storeHead, storeId, storeName,
          storeState, subStoreId, tv1);
    }
    // Only the id of the first missing view is available here, so the message never lists more
    // than one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
