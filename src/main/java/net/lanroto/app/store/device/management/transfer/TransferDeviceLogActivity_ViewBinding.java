/*
 * Connects TransferDeviceLogActivity's annotated fields to views in its layout and routes taps on
 * the device filter label to its onClick method. The one-argument constructor looks views up under
 * the activity's window decor view. Each lookup fails if the id is absent or the view has the
 * wrong type. unbind should run once the views are no longer needed: it clears the activity's view
 * fields and the click listener, and a second call throws.
 */
package net.lanroto.app.store.device.management.transfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class TransferDeviceLogActivity_ViewBinding implements Unbinder {

    public TransferDeviceLogActivity target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    public View filterView;

    @UiThread
    public TransferDeviceLogActivity_ViewBinding(TransferDeviceLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferDeviceLogActivity_ViewBinding(final TransferDeviceLogActivity target, View source) {
        this.target = target;

        target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
        target.mStaticsInfo = Utils.findRequiredViewAsType(source, R.id.statics_info, "field 'mStaticsInfo'", TextView.class);

        filterView = Utils.findRequiredView(source, R.id.device_filter, "field 'mFilter' and method 'onClick'");
        target.mFilter = Utils.castView(filterView, R.id.device_filter, "field 'mFilter'", TextView.class);
        // Debounced, so rapid repeated taps do not trigger onClick several times in a row.
        filterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TransferDeviceLogActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind call fail the already-cleared check.
        this.target = null;
        target.mSlideTabLayout = null;
        target.mVp = null;
        target.mStaticsInfo = null;
        target.mFilter = null;

        filterView.setOnClickListener(null);
        filterView = null;
    }
}
