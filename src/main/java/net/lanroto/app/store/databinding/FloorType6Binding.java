/*
 * Wraps the floor_type_6 layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree from R.layout.floor_type_6 and
 * hands the root to bind. bind looks up fifteen child IDs in a fixed order and passes them, with
 * the root, to the constructor. The binding keeps no state beyond these sixteen references, and
 * bind stops with an exception at the first lookup that returns null.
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

public final class FloorType6Binding implements ViewBinding {
  /**
   * Top-level view of the layout; it is the same object passed to bind, cast to LinearLayout
   * there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView floor6Banner;

  @NonNull
  public final RelativeLayout floorHeadRoot;

  @NonNull
  public final TextView floorName;

  /**
   * Each of the three goods slots N has the same four views under the IDs goods_N_des,
   * goods_N_img, goods_N_name and goods_N_root, and in this layout all three roots are
   * LinearLayouts.
   */
  @NonNull
  public final TextView goods1Des;

  @NonNull
  public final ImageView goods1Img;

  @NonNull
  public final TextView goods1Name;

  @NonNull
  public final LinearLayout goods1Root;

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
   * Only stores references and checks nothing, so building an instance directly skips the lookups
   * and null checks that bind performs.
   */
  public FloorType6Binding(@NonNull LinearLayout rootView, @NonNull ImageView floor6Banner,
      @NonNull RelativeLayout floorHeadRoot, @NonNull TextView floorName,
      @NonNull TextView goods1Des, @NonNull ImageView goods1Img,
      @NonNull TextView goods1Name, @NonNull LinearLayout goods1Root,
      @NonNull TextView goods2Des, @NonNull ImageView goods2Img,
      @NonNull TextView goods2Name, @NonNull LinearLayout goods2Root,
      @NonNull TextView goods3Des, @NonNull ImageView goods3Img,
      @NonNull TextView goods3Name, @NonNull LinearLayout goods3Root) {
    this.rootView = rootView;
    this.floor6Banner = floor6Banner;
    this.floorHeadRoot = floorHeadRoot;
    this.floorName = floorName;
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
  public static FloorType6Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent without attaching. Attaching separately below keeps root, rather than the parent that
    // LayoutInflater returns when it attaches, as the view given to bind.
    View root = inflater.inflate(R.layout.floor_type_6, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorType6Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it naming the first view
    // not found. Views after that one are never looked up, and the error reports only that first
    // one.
    missingId: {
      id = R.id.floor_6_banner;
      ImageView floor6Banner = rootView.findViewById(id);
      if (floor6Banner == null) {
        break missingId;
      }

      id = R.id.floor_head_root;
      RelativeLayout floorHeadRoot = rootView.findViewById(id);
      if (floorHeadRoot == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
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
      LinearLayout goods1Root = rootView.findViewById(id);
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

      // Throws ClassCastException instead of returning a binding when rootView is not a
      // LinearLayout, for example when bind is given the root of some other layout.
      return new FloorType6Binding((LinearLayout) rootView, floor6Banner, floorHeadRoot, floorName,
          goods1Des, goods1Img, goods1Name, goods1Root, goods2Des, goods2Img, goods2Name, goods2Root,
          goods3Des, goods3Img, goods3Name, goods3Root);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, a layout lacking floor_6_banner is reported under that name, since that ID is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
