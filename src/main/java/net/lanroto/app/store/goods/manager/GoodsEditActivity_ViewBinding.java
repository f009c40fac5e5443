/*
 * Binds the six form views of GoodsEditActivity from a root view and routes clicks on the two
 * photo rows to onViewClick and clicks on the confirm button to onRelease. Each clickable view is
 * also kept in a field so unbind can detach its listener. unbind nulls the activity's view fields,
 * removes the three listeners and drops the kept views.
 */
package net.lanroto.app.store.goods.manager;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class GoodsEditActivity_ViewBinding implements Unbinder {
  public GoodsEditActivity target;

  public View mainPhotoView;

  public View detailPhotoView;

  public View confirmView;

  @UiThread
  public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
    this.target = target;

    View view;
    target.mEtGoodName = Utils.findRequiredViewAsType(source, R.id.et_addgoods_goodname, "field 'mEtGoodName'", EditText.class);
    target.mGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_addgoods_goodprice, "field 'mGoodPrice'", EditText.class);
    target.mGoodStock = Utils.findRequiredViewAsType(source, R.id.et_addgoods_stock, "field 'mGoodStock'", EditText.class);
    // Each photo row is first found as a plain View, so the same reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.sci_addgoods_gooddes, "field 'mMainPhoto' and method 'onViewClick'");
    target.mMainPhoto = Utils.castView(view, R.id.sci_addgoods_gooddes, "field 'mMainPhoto'", SettingCenterItem.class);
    mainPhotoView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // starts the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sci_addgoods_detailImg, "field 'mDetailPhoto' and method 'onViewClick'");
    target.mDetailPhoto = Utils.castView(view, R.id.sci_addgoods_detailImg, "field 'mDetailPhoto'", SettingCenterItem.class);
    detailPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mGoodsDescription = Utils.findRequiredViewAsType(source, R.id.goods_description, "field 'mGoodsDescription'", EditText.class);
    // The confirm button has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.edit_goods_confirm, "method 'onRelease'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelease(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEditActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtGoodName = null;
    target.mGoodPrice = null;
    target.mGoodStock = null;
    target.mMainPhoto = null;
    target.mDetailPhoto = null;
    target.mGoodsDescription = null;

    // Removing the listeners stops the views from reaching the activity through the captured
    // target.
    mainPhotoView.setOnClickListener(null);
    mainPhotoView = null;
    detailPhotoView.setOnClickListener(null);
    detailPhotoView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
