/*
 * Finds every footer widget by id inside the inflated footer view and stores it in the matching
 * ReleaseAdFooterView field. It gives the ad-type row, video slot and delete icon debouncing click
 * listeners that call onViewClicked. unbind clears the target's sixteen bound fields and the three
 * listeners.
 */
package net.lanroto.app.store.ad.release;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class ReleaseAdFooterView_ViewBinding implements Unbinder {
    public ReleaseAdFooterView target;

    /**
     * These three fields hold the clickable views so that unbind can detach their listeners once
     * the target's fields are cleared.
     */
    public View view7f09007f;
    public View view7f090c84;
    public View view7f090c80;

    /**
     * Fields are assigned in this order, so a missing or mistyped id throws before the later
     * fields are set, leaving the target partly bound.
     */
    @UiThread
    public ReleaseAdFooterView_ViewBinding(ReleaseAdFooterView target, View source) {
        this.target = target;

        View view;
        // This id is both a field and a click source, so the view is found once as a plain View
        // and castView then checks its type; a wrong type throws with the field description.
        view = Utils.findRequiredView(source, R.id.ad_type, "field 'mAdType' and method 'onViewClicked'");
        target.mAdType = Utils.castView(view, R.id.ad_type, "field 'mAdType'", SettingCenterItem.class);
        view7f09007f = view;
        // Each listener holds the target, so the footer stays reachable through these views until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType joins lookup and type check for fields that have no click
        // handler.
        target.mRcyAdImg = Utils.findRequiredViewAsType(source, R.id.rcy_ad_img, "field 'mRcyAdImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.video_frame, "field 'mVideoFrame' and method 'onViewClicked'");
        target.mVideoFrame = Utils.castView(view, R.id.video_frame, "field 'mVideoFrame'", ConstraintLayout.class);
        view7f090c84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
        target.mPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.video_delete, "field 'mVideoDelete' and method 'onViewClicked'");
        target.mVideoDelete = Utils.castView(view, R.id.video_delete, "field 'mVideoDelete'", ImageView.class);
        view7f090c80 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mVideoAsAdNumber = Utils.findRequiredViewAsType(source, R.id.video_as_ad_number, "field 'mVideoAsAdNumber'", TextView.class);
        // mRemark and mProtocol must be bound here, because ReleaseAdFooterView.initView uses them
        // right after ButterKnife.bind returns.
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", EditText.class);
        target.mUseFreeRoot = Utils.findRequiredViewAsType(source, R.id.use_free_root, "field 'mUseFreeRoot'", LinearLayout.class);
        target.mCbUseFree = Utils.findRequiredViewAsType(source, R.id.cb_use_free, "field 'mCbUseFree'", CheckBox.class);
        target.mRemainingFree = Utils.findRequiredViewAsType(source, R.id.remaining_free, "field 'mRemainingFree'", TextView.class);
        target.mUseIntegralRoot = Utils.findRequiredViewAsType(source, R.id.use_integral_root, "field 'mUseIntegralRoot'", LinearLayout.class);
        target.mCbUseIntegral = Utils.findRequiredViewAsType(source, R.id.cb_use_integral, "field 'mCbUseIntegral'", CheckBox.class);
        target.mRemainingPoints = Utils.findRequiredViewAsType(source, R.id.remaining_points, "field 'mRemainingPoints'", TextView.class);
        target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
        target.mProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mProtocol'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and nulls the field first, so a repeat call throws while this
        // call can still reset the footer's fields.
        ReleaseAdFooterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the footer's widget fields are null, and any refresh, reset or getter use on
        // them fails.
        target.mAdType = null;
        target.mRcyAdImg = null;
        target.mVideoFrame = null;
        target.mCover = null;
        target.mPlay = null;
        target.mVideoDelete = null;
        target.mVideoAsAdNumber = null;
        target.mRemark = null;
        target.mUseFreeRoot = null;
        target.mCbUseFree = null;
        target.mRemainingFree = null;
        target.mUseIntegralRoot = null;
        target.mCbUseIntegral = null;
        target.mRemainingPoints = null;
        target.mCbProtocol = null;
        target.mProtocol = null;

        // Listeners are removed after the fields are nulled; the views stay in the layout, and
        // only their link to the footer is dropped.
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
        view7f090c84.setOnClickListener(null);
        view7f090c84 = null;
        view7f090c80.setOnClickListener(null);
        view7f090c80 = null;
    }
}
