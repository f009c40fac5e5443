/*
 * Binds the SKU picker's thirteen fields from the given view: the packing unit group and its two
 * buttons, the packing title and description, the type name, sales, price, stock, confirm button,
 * image, property list and quantity input. The goodsTypeSub, goodsTypeAdd, goodsTypeConfirm and
 * goodsTypeClose views route their debounced clicks to popClickEven. Each of these views is kept
 * so unbind can remove its listener after nulling the fields.
 */
package net.lanroto.app.store.goods.sku;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

public class SkuHelper_ViewBinding implements Unbinder {
  public SkuHelper target;

  /** The views whose clicks go to popClickEven. */
  public List<View> clickViews = new ArrayList<>();

  /**
   * No constructor takes the target alone, so the caller must pass the root view that holds these
   * ids.
   */
  @UiThread
  public SkuHelper_ViewBinding(final SkuHelper target, View source) {
    this.target = target;

    target.mPackingTitle = Utils.findRequiredViewAsType(source, R.id.packing_title, "field 'mPackingTitle'", TextView.class);
    target.mPackingUnitLeast = Utils.findRequiredViewAsType(source, R.id.rb_least, "field 'mPackingUnitLeast'", RadioButton.class);
    target.mPackingUnitLarge = Utils.findRequiredViewAsType(source, R.id.rb_large, "field 'mPackingUnitLarge'", RadioButton.class);
    target.mPackingUnitLayout = Utils.findRequiredViewAsType(source, R.id.rg_packing_unit, "field 'mPackingUnitLayout'", RadioGroup.class);
    target.mPackingDes = Utils.findRequiredViewAsType(source, R.id.packing_des, "field 'mPackingDes'", TextView.class);
    target.goodsTypeName = Utils.findRequiredViewAsType(source, R.id.goodsTypeName, "field 'goodsTypeName'", TextView.class);
    target.goodsTypeSaleCount = Utils.findRequiredViewAsType(source, R.id.goodsTypeSaleCount, "field 'goodsTypeSaleCount'", TextView.class);
    target.goodsTypePrice = Utils.findRequiredViewAsType(source, R.id.goodsTypePrice, "field 'goodsTypePrice'", TextView.class);
    target.goodsTypeStock = Utils.findRequiredViewAsType(source, R.id.goodsTypeStock, "field 'goodsTypeStock'", TextView.class);
    // goodsTypeConfirm is both a field and one of the click views below.
    target.goodsTypeConfirm = Utils.findRequiredViewAsType(source, R.id.goodsTypeConfirm, "field 'goodsTypeConfirm'", TextView.class);
    target.goodsTypeImg = Utils.findRequiredViewAsType(source, R.id.goodsTypeImg, "field 'goodsTypeImg'", ImageView.class);
    target.mPropertyValueLv = Utils.findRequiredViewAsType(source, R.id.goodsTypePropertyValueLv, "field 'mPropertyValueLv'", ScrollListView.class);
    target.goodsTypePayNumber = Utils.findRequiredViewAsType(source, R.id.goodsTypePayNumber, "field 'goodsTypePayNumber'", EditText.class);

    // All four ids go to the same popClickEven, which receives the clicked view to tell them
    // apart.
    int[] ids = {R.id.goodsTypeSub, R.id.goodsTypeAdd, R.id.goodsTypeConfirm, R.id.goodsTypeClose};
    for (int id : ids) {
      // Throws if any of the four is missing, naming popClickEven in the message.
      View view = Utils.findRequiredView(source, id, "method 'popClickEven'");
      // Each view gets its own listener holding target; the debounce flag is shared among them, so
      // one tap blocks the others until it resets.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.popClickEven(p0);
        }
      });
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuHelper target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPackingTitle = null;
    target.mPackingUnitLeast = null;
    target.mPackingUnitLarge = null;
    target.mPackingUnitLayout = null;
    target.mPackingDes = null;
    target.goodsTypeName = null;
    target.goodsTypeSaleCount = null;
    target.goodsTypePrice = null;
    target.goodsTypeStock = null;
    target.goodsTypeConfirm = null;
    target.goodsTypeImg = null;
    target.mPropertyValueLv = null;
    target.goodsTypePayNumber = null;

    // Dropping the listeners releases target from the views.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Clearing the list leaves the binding holding no views.
    clickViews.clear();
  }
}
