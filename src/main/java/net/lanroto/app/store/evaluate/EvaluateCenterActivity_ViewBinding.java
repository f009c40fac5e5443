/*
 * Binds the evaluate center screen's type selector group and one of its radio buttons onto the
 * activity's fields, and clears them again in unbind.
 */
package net.lanroto.app.store.evaluate;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class EvaluateCenterActivity_ViewBinding implements Unbinder {
    public EvaluateCenterActivity target;

    @UiThread
    public EvaluateCenterActivity_ViewBinding(EvaluateCenterActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view, so
        // the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateCenterActivity_ViewBinding(EvaluateCenterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // fails at bind time rather than later.
        target.mEvaluateType = Utils.findRequiredViewAsType(source, R.id.evaluate_type, "field 'mEvaluateType'", RadioGroup.class);
        target.mBeEvaluate = Utils.findRequiredViewAsType(source, R.id.be_evaluate, "field 'mBeEvaluate'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateCenterActivity target = this.target;
        // unbind works once; the nulled target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEvaluateType = null;
        target.mBeEvaluate = null;
    }
}
