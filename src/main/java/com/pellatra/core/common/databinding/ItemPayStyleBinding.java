/*
 * Gives typed access to the image, check box and two text views of the item_pay_style layout,
 * whose root is a RelativeLayout. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by ID and constructs the binding. A caller holding an already
 * inflated view can call bind directly. Lookup stops at the first ID not found and throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

/**
 * Instances are immutable holders: all five fields are final and are set only by the constructor.
 */
public final class ItemPayStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView payPlatformPic;

  @NonNull
  public final CheckBox tvItemPayStyleCb;

  @NonNull
  public final TextView tvItemPayStyleDes;

  @NonNull
  public final TextView tvItemPayStyleName;

  public ItemPayStyleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView payPlatformPic,
      @NonNull CheckBox tvItemPayStyleCb, @NonNull TextView tvItemPayStyleDes,
      @NonNull TextView tvItemPayStyleName) {
    this.rootView = rootView;
    this.payPlatformPic = payPlatformPic;
    this.tvItemPayStyleCb = tvItemPayStyleCb;
    this.tvItemPayStyleDes = tvItemPayStyleDes;
    this.tvItemPayStyleName = tvItemPayStyleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_pay_style, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null and breaks
    // out of the block, id still holds the ID that failed.
    missingId: {
      id = R.id.pay_platform_pic;
      ImageView payPlatformPic = rootView.findViewById(id);
      if (payPlatformPic == null) {
        break missingId;
      }

      id = R.id.tv_item_pay_style_cb;
      CheckBox tvItemPayStyleCb = rootView.findViewById(id);
      if (tvItemPayStyleCb == null) {
        break missingId;
      }

      id = R.id.tv_item_pay_style_des;
      TextView tvItemPayStyleDes = rootView.findViewById(id);
      if (tvItemPayStyleDes == null) {
        break missingId;
      }

      id = R.id.tv_item_pay_style_name;
      TextView tvItemPayStyleName = rootView.findViewById(id);
      if (tvItemPayStyleName == null) {
        break missingId;
      }

      return new ItemPayStyleBinding((RelativeLayout) rootView, payPlatformPic, tvItemPayStyleCb,
          tvItemPayStyleDes, tvItemPayStyleName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view; if the image view were absent it would name pay_platform_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
