/*
 * Binds the bar-code management screen's tab indicator and pager into the activity, and sends
 * back-button clicks to onViewClick; unbind() releases them again. The single-argument constructor
 * searches the window's decor view, so the content view must be in place first. A missing or
 * mistyped view fails at bind time.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage;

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

    /**
     * Holds the back button only so that unbind() can remove its listener.
     */
    public View view7f09036c;

    @UiThread
    public BarCodeManageActivity_ViewBinding(BarCodeManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BarCodeManageActivity_ViewBinding(final BarCodeManageActivity target, View source) {
        this.target = target;

        View view;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.head_left, "method 'onViewClick'");
        view7f09036c = view;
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
        // A second unbind() throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;

        // Clearing the listener drops its captured reference to the activity.
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
    }
}
