/*
 * Wires the popup's two delivery-type views to AdSelectTypePop.onClick through debouncing click
 * listeners. Each view is kept in a field so that unbind can detach its listener and drop the
 * popup reference.
 */
package net.lanroto.app.store.ad.release;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class AdSelectTypePop_ViewBinding implements Unbinder {
    public AdSelectTypePop target;

    public View view7f090c4c;
    public View view7f090c46;

    @UiThread
    public AdSelectTypePop_ViewBinding(final AdSelectTypePop target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the description string only
        // appears in that error message.
        view = Utils.findRequiredView(source, R.id.type_manual_delivery, "method 'onClick'");
        view7f090c4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_automatic_delivery, "method 'onClick'");
        view7f090c46 = view;
        // DebouncingOnClickListener drops further taps on any debounced view until its posted
        // re-enable step runs on the main thread, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call throws because target is already null; clearing the listeners stops the views
     * from reaching the popup.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090c4c.setOnClickListener(null);
        view7f090c4c = null;
        view7f090c46.setOnClickListener(null);
        view7f090c46 = null;
    }
}
