/*
 * Binds VideoFloorView to an inflated video layout: it fills the view fields that refreshView uses
 * and routes clicks on the three tiles and on store_video_area to onViewClick. The three frames
 * are both fields and click targets, so each is looked up once and then cast; the covers, counts
 * and double frame are fields only, and store_video_area is a click target only. unbind nulls the
 * target's fields and detaches the four listeners.
 */
package net.lanroto.app.store.o2o.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class VideoFloorView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, which uses it to reject a second
     * call.
     */
    public VideoFloorView target;

    /**
     * These four fields hold the clickable views solely so unbind can remove their listeners.
     */
    public View view7f090c4a;
    public View view7f090c4b;
    public View view7f090c4c;
    public View view7f090b02;

    @UiThread
    public VideoFloorView_ViewBinding(final VideoFloorView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the given class,
        // so a layout without these ids fails at bind time rather than later in refreshView.
        target.mDoubleFrame = Utils.findRequiredViewAsType(source, R.id.video_double_frame, "field 'mDoubleFrame'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.video_frame1, "field 'mFrame1' and method 'onViewClick'");
        // castView checks the already-found view against FrameLayout, so the same id is not looked
        // up a second time.
        target.mFrame1 = Utils.castView(view, R.id.video_frame1, "field 'mFrame1'", FrameLayout.class);
        view7f090c4a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_frame2, "field 'mFrame2' and method 'onViewClick'");
        target.mFrame2 = Utils.castView(view, R.id.video_frame2, "field 'mFrame2'", FrameLayout.class);
        view7f090c4b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_frame3, "field 'mFrame3' and method 'onViewClick'");
        target.mFrame3 = Utils.castView(view, R.id.video_frame3, "field 'mFrame3'", FrameLayout.class);
        view7f090c4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mCover1 = Utils.findRequiredViewAsType(source, R.id.video_cover1, "field 'mCover1'", ImageView.class);
        target.mZanTimes1 = Utils.findRequiredViewAsType(source, R.id.zan_times1, "field 'mZanTimes1'", TextView.class);
        target.mCover2 = Utils.findRequiredViewAsType(source, R.id.video_cover2, "field 'mCover2'", ImageView.class);
        target.mZanTimes2 = Utils.findRequiredViewAsType(source, R.id.zan_times2, "field 'mZanTimes2'", TextView.class);
        target.mCover3 = Utils.findRequiredViewAsType(source, R.id.video_cover3, "field 'mCover3'", ImageView.class);
        target.mZanTimes3 = Utils.findRequiredViewAsType(source, R.id.zan_times3, "field 'mZanTimes3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.store_video_area, "method 'onViewClick'");
        view7f090b02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is nulled, so its fields can still be
        // cleared after the double-unbind guard.
        VideoFloorView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDoubleFrame = null;
        target.mFrame1 = null;
        target.mFrame2 = null;
        target.mFrame3 = null;
        target.mCover1 = null;
        target.mZanTimes1 = null;
        target.mCover2 = null;
        target.mZanTimes2 = null;
        target.mCover3 = null;
        target.mZanTimes3 = null;

        // Removing the listeners stops a later click on a retained view from calling onViewClick
        // on the released target.
        view7f090c4a.setOnClickListener(null);
        view7f090c4a = null;
        view7f090c4b.setOnClickListener(null);
        view7f090c4b = null;
        view7f090c4c.setOnClickListener(null);
        view7f090c4c = null;
        view7f090b02.setOnClickListener(null);
        view7f090b02 = null;
    }
}
