/*
 * Holds direct references to the views of the card row in layout item_store_equipment_usage: a
 * CardView root, three TextViewDrawable views and two TextViews. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID once and keeps the results in
 * final fields, so callers reach the views through the fields instead of searching again. If a
 * required ID is absent, bind throws a NullPointerException that names the first missing ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hedan.textdrawablelibrary.TextViewDrawable;
import com.pellatra.core.common.R;

public final class ItemStoreEquipmentUsageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextViewDrawable box;

  @NonNull
  public final TextViewDrawable cashier;

  @NonNull
  public final TextViewDrawable loudSpeaker;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView useCount;

  public ItemStoreEquipmentUsageBinding(@NonNull CardView rootView, @NonNull TextViewDrawable box,
      @NonNull TextViewDrawable cashier, @NonNull TextViewDrawable loudSpeaker,
      @NonNull TextView storeName, @NonNull TextView useCount) {
    this.rootView = rootView;
    this.box = box;
    this.cashier = cashier;
    this.loudSpeaker = loudSpeaker;
    this.storeName = storeName;
    this.useCount = useCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreEquipmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreEquipmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params. Attaching is
    // done by hand below, so the same root reaches bind either way. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_store_equipment_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreEquipmentUsageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so after a break the variable still holds
    // the ID that was not found. Lookups run in a fixed order and stop at the first gap.
    missingId: {
      id = R.id.box;
      TextViewDrawable box = rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cashier;
      TextViewDrawable cashier = rootView.findViewById(id);
      if (cashier == null) {
        break missingId;
      }

      id = R.id.loud_speaker;
      TextViewDrawable loudSpeaker = rootView.findViewById(id);
      if (loudSpeaker == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.use_count;
      TextView useCount = rootView.findViewById(id);
      if (useCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemStoreEquipmentUsageBinding((CardView) rootView, box, cashier, loudSpeaker,
          storeName, useCount);
    }
    // getResourceName turns the numeric ID into its full name (package, type and entry) so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
