/*
 * Provides typed fields for the item_store_vip_card layout, whose root is a ShadowLayout, covering
 * ten children including the cover image, several text views and the opLayout container.
 * Construction goes inflate, then bind, then the constructor; bind refuses to build a holder while
 * any child is missing and reports the first one by resource name in a NullPointerException.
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

import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;

public final class ItemStoreVipCardBinding implements ViewBinding {
  /**
   * getRoot returns this object, typed as ShadowLayout instead of plain View.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView moreDetail;

  @NonNull
  public final LinearLayout opLayout;

  @NonNull
  public final TextView stateDesc;

  @NonNull
  public final TextView takeDetail;

  /**
   * Takes the root and children in the same order bind finds them, and assigns them without
   * checks.
   */
  public ItemStoreVipCardBinding(@NonNull ShadowLayout rootView, @NonNull TextView btn1,
      @NonNull TextView cardDesc, @NonNull TextView cardPrice, @NonNull TextView cardTitle,
      @NonNull TextView cardType, @NonNull ImageView cover, @NonNull TextView moreDetail,
      @NonNull LinearLayout opLayout, @NonNull TextView stateDesc, @NonNull TextView takeDetail) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.cardDesc = cardDesc;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.cardType = cardType;
    this.cover = cover;
    this.moreDetail = moreDetail;
    this.opLayout = opLayout;
    this.stateDesc = stateDesc;
    this.takeDetail = takeDetail;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and addView below keeps the return value the inflated root even when
    // attaching.
    View root = inflater.inflate(R.layout.item_store_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreVipCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the search.
    int id;
    // Only one btn lookup exists here; if card_price and cover are both missing, card_price is
    // reported because it is checked first.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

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
      // cover is typed ImageView, so any ImageView with that ID passes.
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.more_detail;
      TextView moreDetail = rootView.findViewById(id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.op_layout;
      LinearLayout opLayout = rootView.findViewById(id);
      if (opLayout == null) {
        break missingId;
      }

      id = R.id.state_desc;
      TextView stateDesc = rootView.findViewById(id);
      if (stateDesc == null) {
        break missingId;
      }

      id = R.id.take_detail;
      TextView takeDetail = rootView.findViewById(id);
      if (takeDetail == null) {
        break missingId;
      }

      return new ItemStoreVipCardBinding((ShadowLayout) rootView, btn1, cardDesc, cardPrice,
          cardTitle, cardType, cover, moreDetail, opLayout, stateDesc, takeDetail);
    }
    // getResourceName converts the failed numeric ID into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
