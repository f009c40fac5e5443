/*
 * Connects ReleaseGoodsImageActivity to its layout: eight image slots, a description text view and
 * a header button. The constructor looks up each view by id under a source view, stores it in the
 * activity's field, and keeps its own reference so unbind can detach the listener later. Taps on
 * all eight image slots go to the activity's single click method, and the header button goes to
 * upload. Each listener is a DebouncingOnClickListener, so a burst of rapid taps does not reach
 * the handler every time. unbind may run only once per binding; a second call throws.
 */
package net.lanroto.app.store.goods.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ReleaseGoodsImageActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public ReleaseGoodsImageActivity target;
    /**
     * Keeps the upload1 view so unbind can remove its listener; the seven fields after it do the
     * same for upload2 through upload8, in that order.
     */
    public View view7f090c5d;
    public View view7f090c5e;
    public View view7f090c5f;
    public View view7f090c60;
    public View view7f090c61;
    public View view7f090c62;
    public View view7f090c63;
    public View view7f090c64;
    /**
     * Keeps the head_right view; unlike the image slots it is never assigned to an activity field,
     * only given a listener.
     */
    public View view7f0903ce;

    @UiThread
    public ReleaseGoodsImageActivity_ViewBinding(ReleaseGoodsImageActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set, or the required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseGoodsImageActivity_ViewBinding(final ReleaseGoodsImageActivity target, View source) {
        // Stored first so that unbind has a target to clear even though the activity fields are
        // filled one by one below.
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.upload1, "field 'mImg1' and method 'click'");
        // castView throws if the found view is not an ImageView, so the layout must use an
        // ImageView (or subclass) for upload1.
        target.mImg1 = Utils.castView(view, R.id.upload1, "field 'mImg1'", ImageView.class);
        view7f090c5d = view;
        // All eight slots call the same target.click, so the activity must tell them apart from
        // the view passed in, e.g. by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload2, "field 'mImg2' and method 'click'");
        target.mImg2 = Utils.castView(view, R.id.upload2, "field 'mImg2'", ImageView.class);
        view7f090c5e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload3, "field 'mImg3' and method 'click'");
        target.mImg3 = Utils.castView(view, R.id.upload3, "field 'mImg3'", ImageView.class);
        view7f090c5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload4, "field 'mImg4' and method 'click'");
        target.mImg4 = Utils.castView(view, R.id.upload4, "field 'mImg4'", ImageView.class);
        view7f090c60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload5, "field 'mImg5' and method 'click'");
        target.mImg5 = Utils.castView(view, R.id.upload5, "field 'mImg5'", ImageView.class);
        view7f090c61 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload6, "field 'mImg6' and method 'click'");
        target.mImg6 = Utils.castView(view, R.id.upload6, "field 'mImg6'", ImageView.class);
        view7f090c62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload7, "field 'mImg7' and method 'click'");
        target.mImg7 = Utils.castView(view, R.id.upload7, "field 'mImg7'", ImageView.class);
        view7f090c63 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload8, "field 'mImg8' and method 'click'");
        target.mImg8 = Utils.castView(view, R.id.upload8, "field 'mImg8'", ImageView.class);
        view7f090c64 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // upDes is only looked up and typed; it gets no click handler.
        target.upDes = Utils.findRequiredViewAsType(source, R.id.upDes, "field 'upDes'", TextView.class);
        // A missing head_right view fails here with a message that names only the upload method.
        view7f0903ce = Utils.findRequiredView(source, R.id.head_right, "method 'upload'");
        view7f0903ce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.upload(p0);
            }
        });
    }

    /**
     * Releases every reference taken in the constructor, both from the activity to the views and
     * from the views to the listeners that capture the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReleaseGoodsImageActivity target = this.target;
        // Guards against a second unbind, which would otherwise find the view fields already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the cleanup so that any later call hits the guard above.
        this.target = null;

        target.mImg1 = null;
        target.mImg2 = null;
        target.mImg3 = null;
        target.mImg4 = null;
        target.mImg5 = null;
        target.mImg6 = null;
        target.mImg7 = null;
        target.mImg8 = null;
        target.upDes = null;

        // Removing the listener matters because each anonymous listener holds the activity;
        // nulling the field then drops this object's hold on the view.
        view7f090c5d.setOnClickListener(null);
        view7f090c5d = null;
        view7f090c5e.setOnClickListener(null);
        view7f090c5e = null;
        view7f090c5f.setOnClickListener(null);
        view7f090c5f = null;
        view7f090c60.setOnClickListener(null);
        view7f090c60 = null;
        view7f090c61.setOnClickListener(null);
        view7f090c61 = null;
        view7f090c62.setOnClickListener(null);
        view7f090c62 = null;
        view7f090c63.setOnClickListener(null);
        view7f090c63 = null;
        view7f090c64.setOnClickListener(null);
        view7f090c64 = null;
        view7f0903ce.setOnClickListener(null);
        view7f0903ce = null;
    }
}
