/*
 * Butter Knife binding for MallHomeFragment. The constructor looks up each annotated view in the
 * given source view, stores it in the fragment's fields, and wires the three header views to
 * onViewClick through debouncing click listeners. It also keeps those header views in its own
 * fields, because unbind must remove their listeners after it sets the fragment's fields to null.
 * If a required view is missing from the layout or has the wrong type, Utils fails at bind time,
 * and the message names the quoted field and method.
 */
package net.lanroto.app.store.mall.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.youth.banner.Banner;

import net.lanroto.app.store.R;

public class MallHomeFragment_ViewBinding implements Unbinder {
    private MallHomeFragment target;

    /**
     * Kept so unbind can detach the listeners after the fragment's matching fields have been
     * cleared.
     */
    private View headCategoryView;
    private View headShopCartView;
    private View headSearchView;

    @UiThread
    public MallHomeFragment_ViewBinding(MallHomeFragment target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_460, "field 'mBanner'", Banner.class);
        target.mPtrView = Utils.findRequiredViewAsType(source, R.id.home_pulltorefresh_scrollview, "field 'mPtrView'", com.handmark.pulltorefresh.library.PullToRefreshScrollView.class);
        target.mFloorLayout = Utils.findRequiredViewAsType(source, R.id.homeFloorLayout, "field 'mFloorLayout'", LinearLayout.class);
        target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.mall_head_layout, "field 'mHeadLayout'", LinearLayout.class);
        target.mHeadLine = Utils.findRequiredView(source, R.id.head_bottom_line, "field 'mHeadLine'");
        // One View variable is reused for each clickable view: found, cast into the fragment
        // field, stored here, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.mall_head_category, "field 'mHeadCategory' and method 'onViewClick'");
        target.mHeadCategory = Utils.castView(view, R.id.mall_head_category, "field 'mHeadCategory'", ImageView.class);
        headCategoryView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClick, so
        // a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_head_shop_cart, "field 'mHeadShopCart' and method 'onViewClick'");
        target.mHeadShopCart = Utils.castView(view, R.id.mall_head_shop_cart, "field 'mHeadShopCart'", ImageView.class);
        headShopCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_head_search, "field 'mHeadSearch' and method 'onViewClick'");
        target.mHeadSearch = Utils.castView(view, R.id.mall_head_search, "field 'mHeadSearch'", TextView.class);
        headSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MallHomeFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mPtrView = null;
        target.mFloorLayout = null;
        target.mHeadLayout = null;
        target.mHeadLine = null;
        target.mHeadCategory = null;
        target.mHeadShopCart = null;
        target.mHeadSearch = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the fragment.
        headCategoryView.setOnClickListener(null);
        headCategoryView = null;
        headShopCartView.setOnClickListener(null);
        headShopCartView = null;
        headSearchView.setOnClickListener(null);
        headSearchView = null;
    }
}
