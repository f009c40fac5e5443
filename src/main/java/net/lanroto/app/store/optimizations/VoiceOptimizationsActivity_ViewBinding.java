/*
 * Connects VoiceOptimizationsActivity to its layout: it looks up the three views by id, assigns
 * them to the activity's fields, and sends clicks on the battery and background-running buttons to
 * the activity's onClick. The clickable views are kept in fields so that unbind can detach their
 * listeners and drop every reference.
 */
package net.lanroto.app.store.optimizations;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class VoiceOptimizationsActivity_ViewBinding implements Unbinder {
    public VoiceOptimizationsActivity target;

    public View view7f090151;
    public View view7f090150;

    @UiThread
    public VoiceOptimizationsActivity_ViewBinding(VoiceOptimizationsActivity target) {
        // When no root view is given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoiceOptimizationsActivity_ViewBinding(final VoiceOptimizationsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_battery, "field 'mBtnBattery' and method 'onClick'");
        target.mBtnBattery = Utils.castView(view, R.id.btn_battery, "field 'mBtnBattery'", TextView.class);
        view7f090151 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap does not open the battery dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBatteryOk = Utils.findRequiredViewAsType(source, R.id.battery_ok, "field 'mBatteryOk'", TextView.class);
        target.mVoiceSwitch = Utils.findRequiredViewAsType(source, R.id.switch_phone_voice, "field 'mVoiceSwitch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.btn_background_running, "method 'onClick'");
        view7f090150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceOptimizationsActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBattery = null;
        target.mBatteryOk = null;
        target.mVoiceSwitch = null;

        // Clearing the listeners removes the link from the views back to the activity.
        view7f090151.setOnClickListener(null);
        view7f090151 = null;
        view7f090150.setOnClickListener(null);
        view7f090150 = null;
    }
}
