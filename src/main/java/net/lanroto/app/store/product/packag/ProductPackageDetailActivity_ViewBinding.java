/*
 * Binds the view fields of ProductPackageDetailActivity by id and clears them again. The
 * one-argument constructor looks the views up under the window's decor view. unbind nulls every
 * field and may run only once.
 */
package net.lanroto.app.store.product.packag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

import net.lanroto.app.store.R;

public class ProductPackageDetailActivity_ViewBinding implements Unbinder {
  public ProductPackageDetailActivity target;

  @UiThread
  public ProductPackageDetailActivity_ViewBinding(ProductPackageDetailActivity target) {
    // The decor view holds the whole window content, so every id below must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPackageDetailActivity_ViewBinding(ProductPackageDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type. A layout change must therefore keep these ids and types.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTakeDetail = Utils.findRequiredViewAsType(source, R.id.take_detail, "field 'mTakeDetail'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mSalePrice = Utils.findRequiredViewAsType(source, R.id.sale_price, "field 'mSalePrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'mOriginalPrice'", TextView.class);
    target.mUseTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'mUseTime'", TextView.class);
    target.mActivityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'mActivityTime'", TextView.class);
    target.mRuleDesc = Utils.findRequiredViewAsType(source, R.id.rule_desc, "field 'mRuleDesc'", TextView.class);
    target.mPackageDesc = Utils.findRequiredViewAsType(source, R.id.package_desc, "field 'mPackageDesc'", TextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ConsecutiveViewPager.class);
    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPackageDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the view references. Code that touches these fields after
    // unbinding sees null.
    target.mBanner = null;
    target.mTakeDetail = null;
    target.mName = null;
    target.mSalePrice = null;
    target.mOriginalPrice = null;
    target.mUseTime = null;
    target.mActivityTime = null;
    target.mRuleDesc = null;
    target.mPackageDesc = null;
    target.mVp = null;
    target.mSlideTabLayout = null;
  }
}
