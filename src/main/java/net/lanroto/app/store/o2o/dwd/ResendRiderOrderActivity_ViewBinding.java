/*
 * Connects ResendRiderOrderActivity to its layout: the reason row and the remark field are
 * assigned to the activity, and taps on the reason row and the confirm button go to chooseReason
 * and onViewClicked. unbind reverses this once, clearing both fields and detaching both listeners.
 */
package net.lanroto.app.store.o2o.dwd;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class ResendRiderOrderActivity_ViewBinding implements Unbinder {
    public ResendRiderOrderActivity target;

    public View view7f0909a4;
    public View view7f09020a;

    /**
     * Uses the decor view as the root, so the activity's layout must be in place before this runs.
     */
    @UiThread
    public ResendRiderOrderActivity_ViewBinding(ResendRiderOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResendRiderOrderActivity_ViewBinding(final ResendRiderOrderActivity target, View source) {
        this.target = target;

        View view;
        // The reason row is found once and serves as both the field and the click target, so the
        // stored view is the one unbind later clears.
        view = Utils.findRequiredView(source, R.id.sc_reason, "field 'scReason' and method 'chooseReason'");
        target.scReason = Utils.castView(view, R.id.sc_reason, "field 'scReason'", SettingCenterItem.class);
        view7f0909a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseReason(p0);
            }
        });
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view7f09020a = view;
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
        ResendRiderOrderActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scReason = null;
        target.remark = null;

        // Detaching the listeners drops the anonymous classes that hold the activity.
        view7f0909a4.setOnClickListener(null);
        view7f0909a4 = null;
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
    }
}
