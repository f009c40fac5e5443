/*
 * Gives typed references to the RelativeLayout root of the window_goods_type layout and to
 * nineteen views inside it, including a card, image buttons, text fields, an editable quantity
 * field, a list, a radio group with two buttons, and a scroll view. Callers go through inflate,
 * which inflates the layout, adds it to the parent only on request, and calls bind. bind checks
 * the ids one at a time in constructor order and either builds the binding or throws, naming the
 * first id it could not find. All fields are final and assigned once.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.MaxHeightNestedScrollView;
import com.android.common.widget.ScrollListView;

import net.lanroto.app.store.R;

public final class WindowGoodsTypeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView goodsTypeAdd;

  @NonNull
  public final ImageView goodsTypeClose;

  @NonNull
  public final TextView goodsTypeConfirm;

  @NonNull
  public final ImageView goodsTypeImg;

  @NonNull
  public final ConstraintLayout goodsTypeInfo;

  @NonNull
  public final TextView goodsTypeName;

  /**
   * The only editable text field held here; it is typed as EditText, so the layout may use
   * EditText or any subclass under goodsTypePayNumber.
   */
  @NonNull
  public final EditText goodsTypePayNumber;

  @NonNull
  public final TextView goodsTypePrice;

  @NonNull
  public final ScrollListView goodsTypePropertyValueLv;

  @NonNull
  public final TextView goodsTypeSaleCount;

  @NonNull
  public final TextView goodsTypeStock;

  @NonNull
  public final ImageView goodsTypeSub;

  @NonNull
  public final TextView packingDes;

  @NonNull
  public final TextView packingTitle;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbLeast;

  /**
   * rbLarge and rbLeast are looked up from the root, not from this group, so bind does not check
   * that the two buttons actually sit inside rgPackingUnit.
   */
  @NonNull
  public final RadioGroup rgPackingUnit;

  @NonNull
  public final MaxHeightNestedScrollView scroll;

  /**
   * Assigns its arguments unchecked; only bind guarantees that none is null.
   */
  public WindowGoodsTypeBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView goodsTypeAdd, @NonNull ImageView goodsTypeClose,
      @NonNull TextView goodsTypeConfirm, @NonNull ImageView goodsTypeImg,
      @NonNull ConstraintLayout goodsTypeInfo, @NonNull TextView goodsTypeName,
      @NonNull EditText goodsTypePayNumber, @NonNull TextView goodsTypePrice,
      @NonNull ScrollListView goodsTypePropertyValueLv, @NonNull TextView goodsTypeSaleCount,
      @NonNull TextView goodsTypeStock, @NonNull ImageView goodsTypeSub,
      @NonNull TextView packingDes, @NonNull TextView packingTitle, @NonNull RadioButton rbLarge,
      @NonNull RadioButton rbLeast, @NonNull RadioGroup rgPackingUnit,
      @NonNull MaxHeightNestedScrollView scroll) {
    this.rootView = rootView;
    this.card = card;
    this.goodsTypeAdd = goodsTypeAdd;
    this.goodsTypeClose = goodsTypeClose;
    this.goodsTypeConfirm = goodsTypeConfirm;
    this.goodsTypeImg = goodsTypeImg;
    this.goodsTypeInfo = goodsTypeInfo;
    this.goodsTypeName = goodsTypeName;
    this.goodsTypePayNumber = goodsTypePayNumber;
    this.goodsTypePrice = goodsTypePrice;
    this.goodsTypePropertyValueLv = goodsTypePropertyValueLv;
    this.goodsTypeSaleCount = goodsTypeSaleCount;
    this.goodsTypeStock = goodsTypeStock;
    this.goodsTypeSub = goodsTypeSub;
    this.packingDes = packingDes;
    this.packingTitle = packingTitle;
    this.rbLarge = rbLarge;
    this.rbLeast = rbLeast;
    this.rgPackingUnit = rgPackingUnit;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.window_goods_type, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowGoodsTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // id is updated before each lookup, so when a break exits this block it holds the first
    // missing id. Example: a layout lacking both card and scroll reports card, because card is
    // checked first and the later lookups never run.
    missingId: {
      id = R.id.card;
      // The generic findViewById infers CardView from the assignment, so a view of another class
      // under the card id throws ClassCastException here rather than reaching the null check.
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.goodsTypeAdd;
      ImageView goodsTypeAdd = rootView.findViewById(id);
      if (goodsTypeAdd == null) {
        break missingId;
      }

      id = R.id.goodsTypeClose;
      ImageView goodsTypeClose = rootView.findViewById(id);
      if (goodsTypeClose == null) {
        break missingId;
      }

      id = R.id.goodsTypeConfirm;
      TextView goodsTypeConfirm = rootView.findViewById(id);
      if (goodsTypeConfirm == null) {
        break missingId;
      }

      id = R.id.goodsTypeImg;
      ImageView goodsTypeImg = rootView.findViewById(id);
      if (goodsTypeImg == null) {
        break missingId;
      }

      id = R.id.goodsTypeInfo;
      ConstraintLayout goodsTypeInfo = rootView.findViewById(id);
      if (goodsTypeInfo == null) {
        break missingId;
      }

      id = R.id.goodsTypeName;
      TextView goodsTypeName = rootView.findViewById(id);
      if (goodsTypeName == null) {
        break missingId;
      }

      id = R.id.goodsTypePayNumber;
      EditText goodsTypePayNumber = rootView.findViewById(id);
      if (goodsTypePayNumber == null) {
        break missingId;
      }

      id = R.id.goodsTypePrice;
      TextView goodsTypePrice = rootView.findViewById(id);
      if (goodsTypePrice == null) {
        break missingId;
      }

      // The id and field use camelCase here, while later ids such as packing_des use underscores;
      // the field names stay camelCase in both cases.
      id = R.id.goodsTypePropertyValueLv;
      ScrollListView goodsTypePropertyValueLv = rootView.findViewById(id);
      if (goodsTypePropertyValueLv == null) {
        break missingId;
      }

      id = R.id.goodsTypeSaleCount;
      TextView goodsTypeSaleCount = rootView.findViewById(id);
      if (goodsTypeSaleCount == null) {
        break missingId;
      }

      id = R.id.goodsTypeStock;
      TextView goodsTypeStock = rootView.findViewById(id);
      if (goodsTypeStock == null) {
        break missingId;
      }

      id = R.id.goodsTypeSub;
      ImageView goodsTypeSub = rootView.findViewById(id);
      if (goodsTypeSub == null) {
        break missingId;
      }

      id = R.id.packing_des;
      TextView packingDes = rootView.findViewById(id);
      if (packingDes == null) {
        break missingId;
      }

      id = R.id.packing_title;
      TextView packingTitle = rootView.findViewById(id);
      if (packingTitle == null) {
        break missingId;
      }

      id = R.id.rb_large;
      RadioButton rbLarge = rootView.findViewById(id);
      if (rbLarge == null) {
        break missingId;
      }

      id = R.id.rb_least;
      RadioButton rbLeast = rootView.findViewById(id);
      if (rbLeast == null) {
        break missingId;
      }

      id = R.id.rg_packing_unit;
      RadioGroup rgPackingUnit = rootView.findViewById(id);
      if (rgPackingUnit == null) {
        break missingId;
      }

      id = R.id.scroll;
      MaxHeightNestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new WindowGoodsTypeBinding((RelativeLayout) rootView, card, goodsTypeAdd, goodsTypeClose,
          goodsTypeConfirm, goodsTypeImg, goodsTypeInfo, goodsTypeName, goodsTypePayNumber,
          goodsTypePrice, goodsTypePropertyValueLv, goodsTypeSaleCount, goodsTypeStock, goodsTypeSub,
          packingDes, packingTitle, rbLarge, rbLeast, rgPackingUnit, scroll);
    }
    // Converts the failing int id into its package:type/entry resource name for the message; an id
    // with no resource name throws Resources.NotFoundException from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is reported as a NullPointerException, so callers that catch it
    // must use that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
