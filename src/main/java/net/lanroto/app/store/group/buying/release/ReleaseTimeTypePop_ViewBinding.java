/*
 * Binds the two option views in the pop-up's content to ReleaseTimeTypePop.onViewClicked through
 * DebouncingOnClickListener. Both views are kept in fields so unbind can remove their listeners.
 * No pop-up fields are assigned here, because the pop-up declares no bound views. unbind clears
 * target first and throws if called again.
 */
package net.lanroto.app.store.group.buying.release;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ReleaseTimeTypePop_ViewBinding implements Unbinder {
    public ReleaseTimeTypePop target;

    public View view2131298629;
    public View view2131296845;

    @UiThread
    public ReleaseTimeTypePop_ViewBinding(ReleaseTimeTypePop target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id, and the text names the method for
        // that error.
        view = Utils.findRequiredView(source, R.id.release_now, "method 'onViewClicked'");
        view2131298629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.custom_publish_time, "method 'onViewClicked'");
        view2131296845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseTimeTypePop target = this.target;
        // A second unbind finds target null and throws instead of touching views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching both listeners releases the anonymous listeners' hold on the pop-up.
        view2131298629.setOnClickListener(null);
        view2131298629 = null;
        view2131296845.setOnClickListener(null);
        view2131296845 = null;
    }
}
