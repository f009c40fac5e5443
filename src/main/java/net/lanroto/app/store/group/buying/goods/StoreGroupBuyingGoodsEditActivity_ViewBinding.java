/*
 * Looks up the edit screen's cover image, description text and four number inputs in a view tree
 * and stores them in the activity's fields. It also sends clicks on the choose-goods row and on
 * the commit button to the activity's one onViewClicked method. The two clickable views are kept
 * in fields so that unbind can detach their listeners. Unbind may run only once, and afterwards
 * the activity's bound fields are null.
 */
package net.lanroto.app.store.group.buying.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreGroupBuyingGoodsEditActivity_ViewBinding implements Unbinder {
  public StoreGroupBuyingGoodsEditActivity target;

  public View view7f0901ee;

  public View view7f090200;

  @UiThread
  public StoreGroupBuyingGoodsEditActivity_ViewBinding(
      StoreGroupBuyingGoodsEditActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreGroupBuyingGoodsEditActivity_ViewBinding(
      final StoreGroupBuyingGoodsEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, naming the quoted field, when the id is absent or the
    // view has another type; the field is never left null.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.mGoodsStock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'mGoodsStock'", EditText.class);
    target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'mGoodsPrice'", EditText.class);
    target.mGroupBuyingMin = Utils.findRequiredViewAsType(source, R.id.group_buying_min, "field 'mGroupBuyingMin'", EditText.class);
    target.mGroupBuyingMaxBuy = Utils.findRequiredViewAsType(source, R.id.des_group_buying_max_buy, "field 'mGroupBuyingMaxBuy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cl_choose_goods, "method 'onViewClicked'");
    view7f0901ee = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on commit is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGroupBuyingGoodsEditActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.des = null;
    target.mGoodsStock = null;
    target.mGoodsPrice = null;
    target.mGroupBuyingMin = null;
    target.mGroupBuyingMaxBuy = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
  }
}
