/*
 * Binds the floor_type_5 layout, a LinearLayout root that holds a floor name, four ad images, a
 * goods_1 image, goods_2 and goods_3 entries each with a RelativeLayout container, image, name and
 * description text, and a goods_list_hor container. Both inflate overloads build the root and hand
 * it to bind, which searches fifteen ids in a fixed order and builds the holder only if every
 * search succeeds; a direct constructor call skips those checks. The fields are final, so a holder
 * keeps pointing at the views it was built with.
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

public final class FloorType5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView floorAdActive;

  @NonNull
  public final ImageView floorAdExchange;

  @NonNull
  public final ImageView floorAdRegister;

  @NonNull
  public final ImageView floorAdShare;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final ImageView goods1Img;

  @NonNull
  public final TextView goods2Des;

  @NonNull
  public final ImageView goods2Img;

  @NonNull
  public final TextView goods2Name;

  @NonNull
  public final RelativeLayout goods2Root;

  @NonNull
  public final TextView goods3Des;

  @NonNull
  public final ImageView goods3Img;

  @NonNull
  public final TextView goods3Name;

  @NonNull
  public final RelativeLayout goods3Root;

  @NonNull
  public final LinearLayout goodsListHor;

  /**
   * Takes the root plus fifteen views in the same order bind finds them; with this many positional
   * parameters of repeated types, swapping two ImageView or TextView arguments still compiles, so
   * argument order must match the field list.
   */
  public FloorType5Binding(@NonNull LinearLayout rootView, @NonNull ImageView floorAdActive,
      @NonNull ImageView floorAdExchange, @NonNull ImageView floorAdRegister,
      @NonNull ImageView floorAdShare, @NonNull TextView floorName, @NonNull ImageView goods1Img,
      @NonNull TextView goods2Des, @NonNull ImageView goods2Img, @NonNull TextView goods2Name,
      @NonNull RelativeLayout goods2Root, @NonNull TextView goods3Des,
      @NonNull ImageView goods3Img, @NonNull TextView goods3Name, @NonNull RelativeLayout goods3Root,
      @NonNull LinearLayout goodsListHor) {
    this.rootView = rootView;
    this.floorAdActive = floorAdActive;
    this.floorAdExchange = floorAdExchange;
    this.floorAdRegister = floorAdRegister;
    this.floorAdShare = floorAdShare;
    this.floorName = floorName;
    this.goods1Img = goods1Img;
    this.goods2Des = goods2Des;
    this.goods2Img = goods2Img;
    this.goods2Name = goods2Name;
    this.goods2Root = goods2Root;
    this.goods3Des = goods3Des;
    this.goods3Img = goods3Img;
    this.goods3Name = goods3Name;
    this.goods3Root = goods3Root;
    this.goodsListHor = goodsListHor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorType5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and addView below
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.floor_type_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorType5Binding bind(@NonNull View rootView) {
    int id;
    // Checks run from floor_ad_active through goods_list_hor; the first id that yields null ends
    // the block, and later views are not searched.
    missingId: {
      id = R.id.floor_ad_active;
      ImageView floorAdActive = rootView.findViewById(id);
      if (floorAdActive == null) {
        break missingId;
      }

      id = R.id.floor_ad_exchange;
      ImageView floorAdExchange = rootView.findViewById(id);
      if (floorAdExchange == null) {
        break missingId;
      }

      id = R.id.floor_ad_register;
      ImageView floorAdRegister = rootView.findViewById(id);
      if (floorAdRegister == null) {
        break missingId;
      }

      id = R.id.floor_ad_share;
      ImageView floorAdShare = rootView.findViewById(id);
      if (floorAdShare == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      // goods_1 has only an image, while goods_2 and goods_3 each bring four views, so the goods
      // entries account for nine of the fifteen lookups.
      id = R.id.goods_1_img;
      ImageView goods1Img = rootView.findViewById(id);
      if (goods1Img == null) {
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

      // findViewById searches the root and all descendants, so goods_2_root and the goods_2 views
      // found before it are located independently of how they are nested.
      id = R.id.goods_2_root;
      RelativeLayout goods2Root = rootView.findViewById(id);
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
      RelativeLayout goods3Root = rootView.findViewById(id);
      if (goods3Root == null) {
        break missingId;
      }

      id = R.id.goods_list_hor;
      LinearLayout goodsListHor = rootView.findViewById(id);
      if (goodsListHor == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the given view is not a LinearLayout.
      return new FloorType5Binding((LinearLayout) rootView, floorAdActive, floorAdExchange,
          floorAdRegister, floorAdShare, floorName, goods1Img, goods2Des, goods2Img, goods2Name,
          goods2Root, goods3Des, goods3Img, goods3Name, goods3Root, goodsListHor);
    }
    // For example, a layout lacking only goods_3_img passes the first eleven checks and fails at
    // the twelfth, so the message names goods_3_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
