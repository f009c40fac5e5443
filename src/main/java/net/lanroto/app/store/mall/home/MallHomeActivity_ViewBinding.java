/*
 * Butter Knife view binding for MallHomeActivity. The constructor finds the bottom RadioGroup and
 * the home RadioButton and assigns them to the activity's fields. unbind clears both fields and
 * its own target reference.
 */
package net.lanroto.app.store.mall.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MallHomeActivity_ViewBinding implements Unbinder {
    private MallHomeActivity target;

    @UiThread
    public MallHomeActivity_ViewBinding(MallHomeActivity target) {
        // When no source view is given, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallHomeActivity_ViewBinding(MallHomeActivity target, View source) {
        this.target = target;

        target.mBottom = Utils.findRequiredViewAsType(source, R.id.mall_main_rg, "field 'mBottom'", RadioGroup.class);
        target.mHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mHome'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallHomeActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottom = null;
        target.mHome = null;
    }
}
