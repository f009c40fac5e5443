/*
 * Gives typed access to the views of the floor_type_7 layout: a floor name, a single banner and
 * three goods slots. inflate builds the tree from R.layout.floor_type_7 and hands its root to
 * bind, which finds fifteen child views in a fixed order and stores them with the root through the
 * constructor. Unlike the type 6 floor, there is no head container here, and the first goods
 * slot's root is a RelativeLayout while the other two are LinearLayouts. A missing ID ends bind
 * with an exception naming that ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class FloorType7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final ImageView floorSingleBanner;

  @NonNull
  public final TextView goods1Des;

  @NonNull
  public final ImageView goods1Img;

  @NonNull
  public final TextView goods1Name;

  /**
   * A RelativeLayout, unlike goods2Root and goods3Root; changing the layout's tag for goods_1_root
   * requires changing this type, the constructor and bind together.
   */
  @NonNull
  public final RelativeLayout goods1Root;

  @NonNull
  public final TextView goods2Des;

  @NonNull
  public final ImageView goods2Img;

  @NonNull
  public final TextView goods2Name;

  @NonNull
  public final LinearLayout goods2Root;

  @NonNull
  public final TextView goods3Des;

  @NonNull
  public final ImageView goods3Img;

  @NonNull
  public final TextView goods3Name;

  @NonNull
  public final LinearLayout goods3Root;

  /**
   * Parameter order matches the order in which bind passes its lookups; it is not the order those
   * lookups are made.
   */
  public FloorType7Binding(@NonNull LinearLayout rootView, @NonNull TextView floorName,
      @NonNull ImageView floorSingleBanner, @NonNull TextView goods1Des,
      @NonNull ImageView goods1Img, @NonNull TextView goods1Name,
      @NonNull RelativeLayout goods1Root, @NonNull TextView goods2Des,
      @NonNull ImageView goods2Img, @NonNull TextView goods2Name,
      @NonNull LinearLayout goods2Root, @NonNull TextView goods3Des,
      @NonNull ImageView goods3Img, @NonNull TextView goods3Name,
      @NonNull LinearLayout goods3Root) {
    this.rootView = rootView;
    this.floorName = floorName;
    this.floorSingleBanner = floorSingleBanner;
    this.goods1Des = goods1Des;
    this.goods1Img = goods1Img;
    this.goods1Name = goods1Name;
    this.goods1Root = goods1Root;
    this.goods2Des = goods2Des;
    this.goods2Img = goods2Img;
    this.goods2Name = goods2Name;
    this.goods2Root = goods2Root;
    this.goods3Des = goods3Des;
    this.goods3Img = goods3Img;
    this.goods3Name = goods3Name;
    this.goods3Root = goods3Root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorType7Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorType7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching is left to the next step so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.floor_type_7, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorType7Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup; the last value written to
    // id is the one reported after the block.
    missingId: {
      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.floor_single_banner;
      ImageView floorSingleBanner = rootView.findViewById(id);
      if (floorSingleBanner == null) {
        break missingId;
      }

      id = R.id.goods_1_des;
      TextView goods1Des = rootView.findViewById(id);
      if (goods1Des == null) {
        break missingId;
      }

      id = R.id.goods_1_img;
      ImageView goods1Img = rootView.findViewById(id);
      if (goods1Img == null) {
        break missingId;
      }

      id = R.id.goods_1_name;
      TextView goods1Name = rootView.findViewById(id);
      if (goods1Name == null) {
        break missingId;
      }

      id = R.id.goods_1_root;
      // findViewById returns a generic type, so a goods_1_root view of a different class fails at
      // this assignment with ClassCastException, not through the null check.
      RelativeLayout goods1Root = rootView.findViewById(id);
      if (goods1Root == null) {
        break missingId;
      }

      id = R.id.goods_2_des;
      TextView goods2Des = rootView.findViewById(id);
      if (goods2Des == null) {
        break missingId;
      }

      id = R.id.goods_2_img;
      ImageView goods2Img = rootView.findViewById(id);
      if (goods2Img == null) {
        break missingId;
      }

      id = R.id.goods_2_name;
      TextView goods2Name = rootView.findViewById(id);
      if (goods2Name == null) {
        break missingId;
      }

      id = R.id.goods_2_root;
      LinearLayout goods2Root = rootView.findViewById(id);
      if (goods2Root == null) {
        break missingId;
      }

      id = R.id.goods_3_des;
      TextView goods3Des = rootView.findViewById(id);
      if (goods3Des == null) {
        break missingId;
      }

      id = R.id.goods_3_img;
      ImageView goods3Img = rootView.findViewById(id);
      if (goods3Img == null) {
        break missingId;
      }

      id = R.id.goods_3_name;
      TextView goods3Name = rootView.findViewById(id);
      if (goods3Name == null) {
        break missingId;
      }

      id = R.id.goods_3_root;
      LinearLayout goods3Root = rootView.findViewById(id);
      if (goods3Root == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class throws here after every child lookup
      // has succeeded.
      return new FloorType7Binding((LinearLayout) rootView, floorName, floorSingleBanner, goods1Des,
          goods1Img, goods1Name, goods1Root, goods2Des, goods2Img, goods2Name, goods2Root, goods3Des,
          goods3Img, goods3Name, goods3Root);
    }
    // Builds the message from the resource entry name, so a missing floor_single_banner is
    // reported under that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
