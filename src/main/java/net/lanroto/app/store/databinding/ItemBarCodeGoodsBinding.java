/*
 * Holds typed references to the views of the item_bar_code_goods layout, so callers reach each
 * child without doing their own lookups. Either inflate overload builds the layout and hands the
 * new root to bind. bind looks up all nineteen child ids in a fixed order and calls the
 * constructor only after every lookup succeeds. A failed bind throws before any instance exists,
 * so every field of a returned object is non-null. The layout root must be a LinearLayout, since
 * bind casts it, and an instance holds no state beyond the references it was given.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;

import net.lanroto.app.store.R;

public final class ItemBarCodeGoodsBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout, and also what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView customerGoodsName;

  @NonNull
  public final TextView customerGoodsStock;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final TextView customerSalePrice;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final RelativeLayout editRLayout;

  @NonNull
  public final TextView goodsCode;

  @NonNull
  public final TextView goodsDelete;

  @NonNull
  public final TextView goodsDescription;

  @NonNull
  public final TextView goodsEdit;

  @NonNull
  public final SelectableRoundedImageView goodsImg;

  @NonNull
  public final TextView goodsManufacturer;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsShelfLife;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView showMoreChange;

  /**
   * Stores the given views as they are, without checking them. Only bind proves that each one was
   * found under the same root, so a direct caller has to ensure that itself.
   */
  public ItemBarCodeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerGoodsName, @NonNull TextView customerGoodsStock,
      @NonNull LinearLayout customerLayout, @NonNull TextView customerSalePrice,
      @NonNull LinearLayout editLayout, @NonNull RelativeLayout editRLayout,
      @NonNull TextView goodsCode, @NonNull TextView goodsDelete, @NonNull TextView goodsDescription,
      @NonNull TextView goodsEdit, @NonNull SelectableRoundedImageView goodsImg,
      @NonNull TextView goodsManufacturer, @NonNull TextView goodsName,
      @NonNull TextView goodsShelfLife, @NonNull TextView goodsStock,
      @NonNull LinearLayout moreLayout, @NonNull TextView purchasePrice,
      @NonNull TextView salePrice, @NonNull TextView showMoreChange) {
    this.rootView = rootView;
    this.customerGoodsName = customerGoodsName;
    this.customerGoodsStock = customerGoodsStock;
    this.customerLayout = customerLayout;
    this.customerSalePrice = customerSalePrice;
    this.editLayout = editLayout;
    this.editRLayout = editRLayout;
    this.goodsCode = goodsCode;
    this.goodsDelete = goodsDelete;
    this.goodsDescription = goodsDescription;
    this.goodsEdit = goodsEdit;
    this.goodsImg = goodsImg;
    this.goodsManufacturer = goodsManufacturer;
    this.goodsName = goodsName;
    this.goodsShelfLife = goodsShelfLife;
    this.goodsStock = goodsStock;
    this.moreLayout = moreLayout;
    this.purchasePrice = purchasePrice;
    this.salePrice = salePrice;
    this.showMoreChange = showMoreChange;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and false, so the root is
   * inflated standalone and gets no layout params from a container.
   */
  @NonNull
  public static ItemBarCodeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarCodeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and the real add happens below only on request.
    View root = inflater.inflate(R.layout.item_bar_code_goods, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child id is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id, in the order of the fields above. The first
   * lookup that returns null breaks out of the labeled block with id still holding that view's id,
   * so the error names exactly that view. Example: if goods_img is absent, the ten lookups before
   * it succeed, id is left as R.id.goods_img, and the message ends with that resource's name.
   */
  @NonNull
  public static ItemBarCodeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customer_goods_name;
      TextView customerGoodsName = rootView.findViewById(id);
      if (customerGoodsName == null) {
        break missingId;
      }

      id = R.id.customer_goods_stock;
      TextView customerGoodsStock = rootView.findViewById(id);
      if (customerGoodsStock == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.customer_sale_price;
      TextView customerSalePrice = rootView.findViewById(id);
      if (customerSalePrice == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_r_layout;
      RelativeLayout editRLayout = rootView.findViewById(id);
      if (editRLayout == null) {
        break missingId;
      }

      id = R.id.goods_code;
      TextView goodsCode = rootView.findViewById(id);
      if (goodsCode == null) {
        break missingId;
      }

      id = R.id.goods_delete;
      TextView goodsDelete = rootView.findViewById(id);
      if (goodsDelete == null) {
        break missingId;
      }

      id = R.id.goods_description;
      TextView goodsDescription = rootView.findViewById(id);
      if (goodsDescription == null) {
        break missingId;
      }

      id = R.id.goods_edit;
      TextView goodsEdit = rootView.findViewById(id);
      if (goodsEdit == null) {
        break missingId;
      }

      id = R.id.goods_img;
      SelectableRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_manufacturer;
      TextView goodsManufacturer = rootView.findViewById(id);
      if (goodsManufacturer == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_shelf_life;
      TextView goodsShelfLife = rootView.findViewById(id);
      if (goodsShelfLife == null) {
        break missingId;
      }

      id = R.id.goods_stock;
      TextView goodsStock = rootView.findViewById(id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.purchase_price;
      TextView purchasePrice = rootView.findViewById(id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.show_more_change;
      TextView showMoreChange = rootView.findViewById(id);
      if (showMoreChange == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemBarCodeGoodsBinding((LinearLayout) rootView, customerGoodsName,
          customerGoodsStock, customerLayout, customerSalePrice, editLayout, editRLayout, goodsCode,
          goodsDelete, goodsDescription, goodsEdit, goodsImg, goodsManufacturer, goodsName,
          goodsShelfLife, goodsStock, moreLayout, purchasePrice, salePrice, showMoreChange);
    }
    // Turns the numeric id into its full resource name so the message is readable. The label of
    // the same name lives in a separate namespace, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
