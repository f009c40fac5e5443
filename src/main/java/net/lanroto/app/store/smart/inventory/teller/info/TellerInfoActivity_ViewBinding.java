/*
 * Points TellerInfoActivity's tab layout and pager fields at views looked up by id, and clears
 * them again in unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument form searches whatever root is given.
 */
package net.lanroto.app.store.smart.inventory.teller.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.lanroto.app.store.R;

public class TellerInfoActivity_ViewBinding implements Unbinder {
    private TellerInfoActivity target;

    @UiThread
    public TellerInfoActivity_ViewBinding(TellerInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TellerInfoActivity_ViewBinding(TellerInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TellerInfoActivity target = this.target;
        // Clearing target first means a second unbind call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
