/*
 * Inflates the nearby member map item, or wraps an existing one, keeping typed references to its
 * CardView root and four child views: an image and three text views. Both inflate overloads
 * delegate to bind. bind finds the children by id in a fixed order and either builds the binding
 * or throws NullPointerException naming the first absent id.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemNearbyMemberMapBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView joinStore;

  @NonNull
  public final TextView nickName;

  public ItemNearbyMemberMapBinding(@NonNull CardView rootView, @NonNull ImageView cover,
      @NonNull TextView distance, @NonNull TextView joinStore, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.cover = cover;
    this.distance = distance;
    this.joinStore = joinStore;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyMemberMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyMemberMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done by the next lines, so it can be
    // skipped.
    View root = inflater.inflate(R.layout.item_nearby_member_map, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyMemberMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // When several views are absent, the one checked first in the order cover, distance,
    // join_store, nick_name is the one named.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.join_store;
      TextView joinStore = rootView.findViewById(id);
      if (joinStore == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new ItemNearbyMemberMapBinding((CardView) rootView, cover, distance, joinStore,
          nickName);
    }
    // The id is turned into its resource name so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
