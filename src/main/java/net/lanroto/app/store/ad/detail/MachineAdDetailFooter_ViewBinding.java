/*
 * Binds MachineAdDetailFooter's views from its inflated layout and wires the video frame's click
 * to playVideo. This is in ButterKnife's generated form. unbind nulls every bound field and
 * removes the click listener.
 */
package net.lanroto.app.store.ad.detail;

import android.view.View;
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

import net.lanroto.app.store.R;

public class MachineAdDetailFooter_ViewBinding implements Unbinder {
  public MachineAdDetailFooter target;

  /**
   * The video frame view is kept separately so unbind can still detach its listener after the
   * target's fields are nulled.
   */
  public View videoFrameView;

  @UiThread
  public MachineAdDetailFooter_ViewBinding(MachineAdDetailFooter target, View source) {
    this.target = target;

    View view;
    target.mAdType = Utils.findRequiredViewAsType(source, R.id.ad_type, "field 'mAdType'", TextView.class);
    target.mRcyAdContent = Utils.findRequiredViewAsType(source, R.id.rcy_ad_content, "field 'mRcyAdContent'", RecyclerView.class);
    // The same video_frame view serves as both the mVideoFrame field and the playVideo click
    // source.
    view = Utils.findRequiredView(source, R.id.video_frame, "field 'mVideoFrame' and method 'playVideo'");
    // castView throws if video_frame is not a ConstraintLayout.
    target.mVideoFrame = Utils.castView(view, R.id.video_frame, "field 'mVideoFrame'", ConstraintLayout.class);
    videoFrameView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // playVideo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.playVideo(clicked);
      }
    });
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mVideoAsAdNumber = Utils.findRequiredViewAsType(source, R.id.video_as_ad_number, "field 'mVideoAsAdNumber'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mPaymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'mPaymentAmount'", TextView.class);
    target.mRefuseReason = Utils.findRequiredViewAsType(source, R.id.refuse_reason, "field 'mRefuseReason'", TextView.class);
    target.mDiscountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'mDiscountLayout'", LinearLayout.class);
    target.mDiscountInfo = Utils.findRequiredViewAsType(source, R.id.discount_info, "field 'mDiscountInfo'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineAdDetailFooter target = this.target;
    // Only one unbind is allowed. A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdType = null;
    target.mRcyAdContent = null;
    target.mVideoFrame = null;
    target.mCover = null;
    target.mVideoAsAdNumber = null;
    target.mOrderNumber = null;
    target.mPaymentAmount = null;
    target.mRefuseReason = null;
    target.mDiscountLayout = null;
    target.mDiscountInfo = null;
    target.mRemark = null;

    // Removing the listener drops the anonymous class's reference to the footer.
    videoFrameView.setOnClickListener(null);
    videoFrameView = null;
  }
}
