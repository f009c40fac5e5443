/*
 * Looks up the store-info screen's views by id from a given root view, stores them in the
 * activity's fields and sends their clicks to the activity's handlers; unbind() undoes all of
 * this. Each required lookup fails at bind time when the id is missing from the layout or the view
 * has the wrong type, so the layout and the activity's fields must change together. Every view
 * that gets a click handler is also kept in this class's own View fields so that unbind() can
 * remove its listener. That includes the play view, which has no field on the activity.
 */
package net.lanroto.app.store.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class StoreOtherInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind(), which is how a second unbind() is
     * detected.
     */
    public StoreOtherInfoActivity target;

    public View view7f0908fb;

    public View view7f0901e2;

    public View view7f09017a;

    public View view7f0901d0;

    public View view7f09020f;

    public View view7f090c2d;

    public View view7f090962;

    @UiThread
    public StoreOtherInfoActivity_ViewBinding(StoreOtherInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreOtherInfoActivity_ViewBinding(final StoreOtherInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the error raised when the id is missing or the
        // view cannot be cast to the requested type.
        view = Utils.findRequiredView(source, R.id.open_time, "field 'mOpenTime' and method 'onViewClicked'");
        target.mOpenTime = Utils.castView(view, R.id.open_time, "field 'mOpenTime'", SettingCenterItem.class);
        view7f0908fb = view;
        // Each listener captures target, so it keeps the activity reachable until unbind() clears
        // it. The debouncing base ignores repeat clicks that arrive before it re-enables itself on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mStoreDesc = Utils.findRequiredViewAsType(source, R.id.store_desc, "field 'mStoreDesc'", EditText.class);
        target.mFailReason = Utils.findRequiredViewAsType(source, R.id.fail_reason, "field 'mFailReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
        target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
        view7f0901e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view7f09017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRcyBanner = Utils.findRequiredViewAsType(source, R.id.rcy_banner, "field 'mRcyBanner'", RecyclerView.class);
        target.mRcyDetail = Utils.findRequiredViewAsType(source, R.id.rcy_detail, "field 'mRcyDetail'", RecyclerView.class);
        target.mVideoInfo = Utils.findRequiredViewAsType(source, R.id.video_info, "field 'mVideoInfo'", Group.class);
        // clear_video keeps a plain View type, so no cast is done. Like cover and play, its clicks
        // go to videoClick rather than onViewClicked.
        view = Utils.findRequiredView(source, R.id.clear_video, "field 'mClearVideo' and method 'videoClick'");
        target.mClearVideo = view;
        view7f0901d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.videoClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cover, "field 'mCover' and method 'videoClick'");
        target.mCover = Utils.castView(view, R.id.cover, "field 'mCover'", ImageView.class);
        view7f09020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.videoClick(p0);
            }
        });
        target.mVideoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'mVideoLayout'");
        target.mVideoTitle = Utils.findRequiredView(source, R.id.video_title, "field 'mVideoTitle'");
        view = Utils.findRequiredView(source, R.id.upload_video, "field 'mUploadVideo', method 'onViewClicked', and method 'videoClick'");
        target.mUploadVideo = view;
        view7f090c2d = view;
        // Both handlers run on every click of upload_video: onViewClicked first, then videoClick,
        // each receiving the same view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.videoClick(p0);
            }
        });
        // play is bound only to a handler. This class's field is its sole reference, kept so the
        // listener can be removed later.
        view = Utils.findRequiredView(source, R.id.play, "method 'videoClick'");
        view7f090962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.videoClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreOtherInfoActivity target = this.target;
        // A second call to unbind() throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so that the activity no longer holds the views after
        // unbinding.
        target.mOpenTime = null;
        target.mStoreDesc = null;
        target.mFailReason = null;
        target.mCommit = null;
        target.mCancel = null;
        target.mRcyBanner = null;
        target.mRcyDetail = null;
        target.mVideoInfo = null;
        target.mClearVideo = null;
        target.mCover = null;
        target.mVideoLayout = null;
        target.mVideoTitle = null;
        target.mUploadVideo = null;

        // Removing each listener drops its captured reference to the activity. The seven cleared
        // here match the seven click views set in the constructor.
        view7f0908fb.setOnClickListener(null);
        view7f0908fb = null;
        view7f0901e2.setOnClickListener(null);
        view7f0901e2 = null;
        view7f09017a.setOnClickListener(null);
        view7f09017a = null;
        view7f0901d0.setOnClickListener(null);
        view7f0901d0 = null;
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
        view7f090c2d.setOnClickListener(null);
        view7f090c2d = null;
        view7f090962.setOnClickListener(null);
        view7f090962 = null;
    }
}
