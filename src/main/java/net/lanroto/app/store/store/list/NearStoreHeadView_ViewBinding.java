/*
 * Connects a NearStoreHeadView to its inflated header: the constructor fills both view fields and
 * sends address taps to checkArea, and unbind undoes this.
 */
package net.lanroto.app.store.store.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import net.lanroto.app.store.R;

public class NearStoreHeadView_ViewBinding implements Unbinder {
    private NearStoreHeadView target;

    /**
     * The address view, kept only so that unbind can remove its click listener.
     */
    private View view7f090094;

    @UiThread
    public NearStoreHeadView_ViewBinding(final NearStoreHeadView target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is not in the layout, so a layout without this view
        // fails at bind time instead of later with a null field.
        view = Utils.findRequiredView(source, R.id.address_info, "field 'mAddressInfo' and method 'checkArea'");
        target.mAddressInfo = Utils.castView(view, R.id.address_info, "field 'mAddressInfo'", TextView.class);
        view7f090094 = view;
        // The debouncing listener drops further taps until it re-enables itself, so a quick double
        // tap reaches checkArea only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.checkArea(clickedView);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearStoreHeadView target = this.target;
        // Target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddressInfo = null;
        target.mBanner = null;

        view7f090094.setOnClickListener(null);
        view7f090094 = null;
    }
}
