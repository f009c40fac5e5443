/*
 * Attaches a debouncing click listener to each of the day, month and year views in the popup's
 * layout, all routed to viewClick, and keeps the three views so unbind can detach them. Each
 * lookup throws if its id is missing from the layout.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ChooseLifeDateUnitPop_ViewBinding implements Unbinder {
    public ChooseLifeDateUnitPop target;

    /**
     * Kept only for unbind; assigned in the constructor.
     */
    public View view7f090229;
    public View view7f0908c3;
    public View view7f090c86;

    @UiThread
    public ChooseLifeDateUnitPop_ViewBinding(final ChooseLifeDateUnitPop target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.day, "method 'viewClick'");
        view7f090229 = view;
        // Repeated clicks in quick succession are dropped, so one tap gives one unit result.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.month, "method 'viewClick'");
        view7f0908c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.year, "method 'viewClick'");
        view7f090c86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears target directly rather than through a local copy; a second call throws because
        // target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners breaks the link from each view back to the popup.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f0908c3.setOnClickListener(null);
        view7f0908c3 = null;
        view7f090c86.setOnClickListener(null);
        view7f090c86 = null;
    }
}
