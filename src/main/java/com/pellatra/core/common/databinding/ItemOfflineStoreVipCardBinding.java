/*
 * Binds the item_offline_store_vip_card layout to seven final fields: a ShadowLayout root, four
 * text views, one image view and a LinearLayout. The inflate overloads create the view tree and
 * pass its root to bind, which resolves the six children by id in a fixed order and throws a
 * NullPointerException naming the first id not found. Callers that already hold an inflated item
 * view can call bind directly.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

public final class ItemOfflineStoreVipCardBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardType;

  /**
   * A plain ImageView here, while the product package binding reads the same R.id.cover as a
   * SelectableRoundedImageView; the id is shared but each binding is checked only against its own
   * layout.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout itemLayout;

  public ItemOfflineStoreVipCardBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView cardDesc, @NonNull TextView cardPrice, @NonNull TextView cardTitle,
      @NonNull TextView cardType, @NonNull ImageView cover, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.cardDesc = cardDesc;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.cardType = cardType;
    this.cover = cover;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineStoreVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone item with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineStoreVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the item root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_offline_store_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineStoreVipCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.card_desc;
      TextView cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = rootView.findViewById(id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast needs the root to be a ShadowLayout.
      return new ItemOfflineStoreVipCardBinding((ShadowLayout) rootView, cardDesc, cardPrice,
          cardTitle, cardType, cover, itemLayout);
    }
    // E.g. if card_price is missing, the earlier card_desc lookup succeeded, id holds
    // R.id.card_price, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
