/*
 * Binds the item_floor_type_3_hor layout: a RelativeLayout root holding a brand name TextView and
 * two parallel groups of four views, numbered 1 and 2, each an ImageView, a name TextView, a price
 * TextView and a LinearLayout. inflate creates the tree and passes it to bind, which resolves all
 * nine children by id in declaration order and builds the instance only if every one is found.
 * Code that fills group 1 has a matching field of the same type for group 2.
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

/**
 * 楼层横向两个商品布局的ViewBinding类。
 */
public final class ItemFloorType3HorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView horBrandName;

  @NonNull
  public final ImageView horGoods1Img;

  @NonNull
  public final TextView horGoods1Name;

  @NonNull
  public final TextView horGoods1Price;

  /**
   * Found by its own id; bind does not check that this LinearLayout contains the group 1 image,
   * name and price views.
   */
  @NonNull
  public final LinearLayout horGoods1Root;

  @NonNull
  public final ImageView horGoods2Img;

  @NonNull
  public final TextView horGoods2Name;

  @NonNull
  public final TextView horGoods2Price;

  @NonNull
  public final LinearLayout horGoods2Root;

  public ItemFloorType3HorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView horBrandName, @NonNull ImageView horGoods1Img,
      @NonNull TextView horGoods1Name, @NonNull TextView horGoods1Price,
      @NonNull LinearLayout horGoods1Root, @NonNull ImageView horGoods2Img,
      @NonNull TextView horGoods2Name, @NonNull TextView horGoods2Price,
      @NonNull LinearLayout horGoods2Root) {
    this.rootView = rootView;
    this.horBrandName = horBrandName;
    this.horGoods1Img = horGoods1Img;
    this.horGoods1Name = horGoods1Name;
    this.horGoods1Price = horGoods1Price;
    this.horGoods1Root = horGoods1Root;
    this.horGoods2Img = horGoods2Img;
    this.horGoods2Name = horGoods2Name;
    this.horGoods2Price = horGoods2Price;
    this.horGoods2Root = horGoods2Root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloorType3HorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorType3HorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply while still
    // returning the RelativeLayout root for bind.
    View root = inflater.inflate(R.layout.item_floor_type_3_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorType3HorBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order, brand name first, then group 1, then group 2; a break leaves id
    // set to the first view not found.
    missingId: {
      id = R.id.hor_brand_name;
      TextView horBrandName = rootView.findViewById(id);
      if (horBrandName == null) {
        break missingId;
      }

      id = R.id.hor_goods_1_img;
      ImageView horGoods1Img = rootView.findViewById(id);
      if (horGoods1Img == null) {
        break missingId;
      }

      id = R.id.hor_goods_1_name;
      TextView horGoods1Name = rootView.findViewById(id);
      if (horGoods1Name == null) {
        break missingId;
      }

      id = R.id.hor_goods_1_price;
      TextView horGoods1Price = rootView.findViewById(id);
      if (horGoods1Price == null) {
        break missingId;
      }

      id = R.id.hor_goods_1_root;
      LinearLayout horGoods1Root = rootView.findViewById(id);
      if (horGoods1Root == null) {
        break missingId;
      }

      id = R.id.hor_goods_2_img;
      ImageView horGoods2Img = rootView.findViewById(id);
      if (horGoods2Img == null) {
        break missingId;
      }

      id = R.id.hor_goods_2_name;
      TextView horGoods2Name = rootView.findViewById(id);
      if (horGoods2Name == null) {
        break missingId;
      }

      id = R.id.hor_goods_2_price;
      TextView horGoods2Price = rootView.findViewById(id);
      if (horGoods2Price == null) {
        break missingId;
      }

      id = R.id.hor_goods_2_root;
      LinearLayout horGoods2Root = rootView.findViewById(id);
      if (horGoods2Root == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; reaching this line guarantees all nine references are
      // non-null.
      return new ItemFloorType3HorBinding((RelativeLayout) rootView, horBrandName, horGoods1Img,
          horGoods1Name, horGoods1Price, horGoods1Root, horGoods2Img, horGoods2Name, horGoods2Price,
          horGoods2Root);
    }
    // Example: a layout lacking hor_goods_2_price passes the first seven checks and throws with
    // that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
