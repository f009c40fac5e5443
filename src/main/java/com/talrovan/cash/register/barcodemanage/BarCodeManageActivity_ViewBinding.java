/*
 * Connects BarCodeManageActivity to its layout. The constructor looks up the indicator and the
 * pager by id, stores them in the activity's fields, and routes clicks on the header back view to
 * onViewClick. unbind reverses all of this and may run only once.
 */
package com.talrovan.cash.register.barcodemanage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class BarCodeManageActivity_ViewBinding implements Unbinder {
    public BarCodeManageActivity target;

    public View headLeftView;

    @UiThread
    public BarCodeManageActivity_ViewBinding(BarCodeManageActivity target) {
        // The window's decor view is the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BarCodeManageActivity_ViewBinding(final BarCodeManageActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mViewPager'", ViewPager.class);

        // findRequiredView throws if the id is missing, and the string names this binding in that
        // error.
        View view = Utils.findRequiredView(source, R.id.head_left, "method 'onViewClick'");
        headLeftView = view;

        // The debouncing listener ignores taps that come in quick succession, so a double tap
        // cannot call finish twice.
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
        BarCodeManageActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;

        headLeftView.setOnClickListener(null);
        headLeftView = null;
    }
}
