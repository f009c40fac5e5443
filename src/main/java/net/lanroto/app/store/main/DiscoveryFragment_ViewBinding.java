/*
 * Wires a DiscoveryFragment to views inside a given root: each required view is looked up by id,
 * cast to the fragment field's type and stored there. Five of the views also get click listeners
 * that call the fragment's qrScanView or onViewClick. The constructor must run once, with the
 * fragment's inflated layout. unbind then reverses it, clearing the fragment's view fields and the
 * listeners, and can be called only once per binding.
 */
package net.lanroto.app.store.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoveryFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses a null value to detect that
     * bindings were already cleared.
     */
    public DiscoveryFragment target;

    /**
     * The five view fields keep the clickable views so unbind can detach their listeners; they
     * stay set until then.
     */
    public View view7f0903cb;

    public View view7f0903cf;

    public View view7f090101;

    public View view7f090759;

    public View view7f090b0e;

    @UiThread
    public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source, and the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.head_left_x, "field 'mQrScan' and method 'qrScanView'");
        target.mQrScan = Utils.castView(view, R.id.head_left_x, "field 'mQrScan'", ImageView.class);
        view7f0903cb = view;
        // The anonymous listener captures the final target parameter, so the fragment stays
        // reachable from this view until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.qrScanView(v);
            }
        });
        // Back, search, map_more_store and to_my_location all share onViewClick, so that method
        // has to tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClick'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
        view7f090101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.head_right_iv, "field 'mSearch' and method 'onViewClick'");
        target.mSearch = Utils.castView(view, R.id.head_right_iv, "field 'mSearch'", ImageView.class);
        view7f0903cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These views are only stored on the fragment and get no listeners.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mTitle'", TextView.class);
        target.mMarker = Utils.findRequiredViewAsType(source, R.id.marker, "field 'mMarker'", ImageView.class);
        target.mMapLayout = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'mMapLayout'", FrameLayout.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // This view and the next get only a click listener and are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.map_more_store, "method 'onViewClick'");
        view7f090759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_my_location, "method 'onViewClick'");
        view7f090b0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoveryFragment target = this.target;
        // A second call to unbind lands here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQrScan = null;
        target.mBack = null;
        target.mSearch = null;
        target.mTitle = null;
        target.mMarker = null;
        target.mMapLayout = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;

        // Detaching each listener drops the reference to the fragment that it captured.
        view7f0903cb.setOnClickListener(null);
        view7f0903cb = null;
        view7f0903cf.setOnClickListener(null);
        view7f0903cf = null;
        view7f090101.setOnClickListener(null);
        view7f090101 = null;
        view7f090759.setOnClickListener(null);
        view7f090759 = null;
        view7f090b0e.setOnClickListener(null);
        view7f090b0e = null;
    }
}
