/*
 * Connects the magic_indicator view to IncomeDetailActivity.mIndicator and clears the field again
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any root it is given.
 */
package net.lanroto.app.store.wallet.income;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    public IncomeDetailActivity target;

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a MagicIndicator; the quoted text names
        // the field in that error.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeDetailActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicator = null;
    }
}
