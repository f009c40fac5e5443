/*
 * Binds the activity_bar_code_edit_goods layout to one object that holds its LinearLayout root and
 * 24 required child views. These are check boxes, text fields, text views, an image view, two
 * nested layouts, a ScrollListView and a RecyclerView. inflate creates the tree, may attach it to
 * a parent, and passes it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all of them are present. Every field is final and set once, so adding or
 * removing a required view means changing the fields, the constructor and bind together.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.ScrollListView;

import net.lanroto.app.store.R;

public final class ActivityBarCodeEditGoodsBinding implements ViewBinding {
  /**
   * The outer container returned by getRoot; bind finds every other view by searching beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbIsSale;

  @NonNull
  public final CheckBox cbIsSaleOnline;

  @NonNull
  public final CheckBox cbUseExchange;

  @NonNull
  public final ImageView chooseCategory;

  @NonNull
  public final TextView chooseLifeUnit;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as ScrollListView, so bind throws ClassCastException if the view under
   * date_in_produced_list is of another class.
   */
  @NonNull
  public final ScrollListView dateInProducedList;

  @NonNull
  public final EditText etExchangePrice;

  @NonNull
  public final EditText etGoodsCode;

  @NonNull
  public final EditText etGoodsCount;

  @NonNull
  public final EditText etGoodsDescription;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsUnit;

  @NonNull
  public final EditText etManufacturer;

  @NonNull
  public final EditText etPurchasePrice;

  @NonNull
  public final EditText etSalePrice;

  @NonNull
  public final EditText etShelfLife;

  @NonNull
  public final LinearLayout exchangePriceLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreLayoutChange;

  /**
   * This class only holds the list view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcyGoodsImg;

  @NonNull
  public final TextView tvGoodsCategory;

  /**
   * Takes the 24 child views in the order bind passes them. Neighbouring parameters often share a
   * type, such as the ten EditTexts, so swapped arguments still compile and quietly land in the
   * wrong fields.
   */
  public ActivityBarCodeEditGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDate, @NonNull TextView cancel, @NonNull CheckBox cbIsSale,
      @NonNull CheckBox cbIsSaleOnline, @NonNull CheckBox cbUseExchange,
      @NonNull ImageView chooseCategory, @NonNull TextView chooseLifeUnit,
      @NonNull TextView confirm, @NonNull ScrollListView dateInProducedList,
      @NonNull EditText etExchangePrice, @NonNull EditText etGoodsCode,
      @NonNull EditText etGoodsCount, @NonNull EditText etGoodsDescription,
      @NonNull EditText etGoodsName, @NonNull EditText etGoodsUnit,
      @NonNull EditText etManufacturer, @NonNull EditText etPurchasePrice,
      @NonNull EditText etSalePrice, @NonNull EditText etShelfLife,
      @NonNull LinearLayout exchangePriceLayout, @NonNull LinearLayout moreLayout,
      @NonNull TextView moreLayoutChange, @NonNull RecyclerView rcyGoodsImg,
      @NonNull TextView tvGoodsCategory) {
    this.rootView = rootView;
    this.addDate = addDate;
    this.cancel = cancel;
    this.cbIsSale = cbIsSale;
    this.cbIsSaleOnline = cbIsSaleOnline;
    this.cbUseExchange = cbUseExchange;
    this.chooseCategory = chooseCategory;
    this.chooseLifeUnit = chooseLifeUnit;
    this.confirm = confirm;
    this.dateInProducedList = dateInProducedList;
    this.etExchangePrice = etExchangePrice;
    this.etGoodsCode = etGoodsCode;
    this.etGoodsCount = etGoodsCount;
    this.etGoodsDescription = etGoodsDescription;
    this.etGoodsName = etGoodsName;
    this.etGoodsUnit = etGoodsUnit;
    this.etManufacturer = etManufacturer;
    this.etPurchasePrice = etPurchasePrice;
    this.etSalePrice = etSalePrice;
    this.etShelfLife = etShelfLife;
    this.exchangePriceLayout = exchangePriceLayout;
    this.moreLayout = moreLayout;
    this.moreLayoutChange = moreLayoutChange;
    this.rcyGoodsImg = rcyGoodsImg;
    this.tvGoodsCategory = tvGoodsCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into layout parameters,
   * so those attributes take effect only when the view is later added to a container.
   */
  @NonNull
  public static ActivityBarCodeEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build matching layout parameters, and attaching happens separately.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityBarCodeEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bar_code_edit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeEditGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first missing view. id holds the id of the lookup
    // in progress, so the shared throw below reports that view. For example, if cb_is_sale_online
    // and et_goods_name are both absent, the first three lookups succeed, the fourth breaks, and
    // the message names cb_is_sale_online.
    missingId: {
      id = R.id.add_date;
      // findViewById searches this root and its descendants. The assignment casts to the declared
      // type, so a view of another class under this id throws ClassCastException instead of taking
      // the missing-id path.
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_is_sale;
      CheckBox cbIsSale = rootView.findViewById(id);
      if (cbIsSale == null) {
        break missingId;
      }

      id = R.id.cb_is_sale_online;
      CheckBox cbIsSaleOnline = rootView.findViewById(id);
      if (cbIsSaleOnline == null) {
        break missingId;
      }

      id = R.id.cb_use_exchange;
      CheckBox cbUseExchange = rootView.findViewById(id);
      if (cbUseExchange == null) {
        break missingId;
      }

      id = R.id.choose_category;
      ImageView chooseCategory = rootView.findViewById(id);
      if (chooseCategory == null) {
        break missingId;
      }

      id = R.id.choose_life_unit;
      TextView chooseLifeUnit = rootView.findViewById(id);
      if (chooseLifeUnit == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_in_produced_list;
      ScrollListView dateInProducedList = rootView.findViewById(id);
      if (dateInProducedList == null) {
        break missingId;
      }

      id = R.id.et_exchange_price;
      EditText etExchangePrice = rootView.findViewById(id);
      if (etExchangePrice == null) {
        break missingId;
      }

      id = R.id.et_goods_code;
      EditText etGoodsCode = rootView.findViewById(id);
      if (etGoodsCode == null) {
        break missingId;
      }

      id = R.id.et_goods_count;
      EditText etGoodsCount = rootView.findViewById(id);
      if (etGoodsCount == null) {
        break missingId;
      }

      id = R.id.et_goods_description;
      EditText etGoodsDescription = rootView.findViewById(id);
      if (etGoodsDescription == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_unit;
      EditText etGoodsUnit = rootView.findViewById(id);
      if (etGoodsUnit == null) {
        break missingId;
      }

      id = R.id.et_manufacturer;
      EditText etManufacturer = rootView.findViewById(id);
      if (etManufacturer == null) {
        break missingId;
      }

      id = R.id.et_purchase_price;
      EditText etPurchasePrice = rootView.findViewById(id);
      if (etPurchasePrice == null) {
        break missingId;
      }

      id = R.id.et_sale_price;
      EditText etSalePrice = rootView.findViewById(id);
      if (etSalePrice == null) {
        break missingId;
      }

      id = R.id.et_shelf_life;
      EditText etShelfLife = rootView.findViewById(id);
      if (etShelfLife == null) {
        break missingId;
      }

      id = R.id.exchange_price_layout;
      LinearLayout exchangePriceLayout = rootView.findViewById(id);
      if (exchangePriceLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_layout_change;
      TextView moreLayoutChange = rootView.findViewById(id);
      if (moreLayoutChange == null) {
        break missingId;
      }

      // rcy_goods_img is the second-to-last lookup. If only it and tv_goods_category are absent,
      // 22 lookups succeed and the message names rcy_goods_img.
      id = R.id.rcy_goods_img;
      RecyclerView rcyGoodsImg = rootView.findViewById(id);
      if (rcyGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_category;
      TextView tvGoodsCategory = rootView.findViewById(id);
      if (tvGoodsCategory == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. Casting rootView to LinearLayout throws
      // ClassCastException if the layout's root is another class.
      return new ActivityBarCodeEditGoodsBinding((LinearLayout) rootView, addDate, cancel, cbIsSale,
          cbIsSaleOnline, cbUseExchange, chooseCategory, chooseLifeUnit, confirm,
          dateInProducedList, etExchangePrice, etGoodsCode, etGoodsCount, etGoodsDescription,
          etGoodsName, etGoodsUnit, etManufacturer, etPurchasePrice, etSalePrice, etShelfLife,
          exchangePriceLayout, moreLayout, moreLayoutChange, rcyGoodsImg, tvGoodsCategory);
    }
    // Runs only after a break. getResourceName gives the full name of the id that failed, so the
    // message ends in, for example, id/et_goods_name when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of returning null, so callers never get a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
