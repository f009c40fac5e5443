/*
 * Binds the shop video floor layout, a LinearLayout root with a title TextView and three numbered
 * slots. Each slot has a FrameLayout, a SelectableRoundedImageView cover and a TextView count, and
 * an extra LinearLayout named videoDoubleFrame also sits in the layout. inflate produces the root
 * and bind resolves all twelve children by ID in a fixed order. The binding exists only if every
 * lookup succeeds; otherwise bind throws naming the first ID it could not find.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;

import net.lanroto.app.store.R;

public final class LayoutO2oVideoFloorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView storeVideoArea;

  /**
   * The cover, frame and count fields share the suffixes 1 to 3, so videoCover1, videoFrame1 and
   * zanTimes1 are looked up from IDs ending in the same digit.
   */
  @NonNull
  public final SelectableRoundedImageView videoCover1;

  @NonNull
  public final SelectableRoundedImageView videoCover2;

  @NonNull
  public final SelectableRoundedImageView videoCover3;

  @NonNull
  public final LinearLayout videoDoubleFrame;

  @NonNull
  public final FrameLayout videoFrame1;

  @NonNull
  public final FrameLayout videoFrame2;

  @NonNull
  public final FrameLayout videoFrame3;

  @NonNull
  public final TextView zanTimes1;

  @NonNull
  public final TextView zanTimes2;

  @NonNull
  public final TextView zanTimes3;

  public LayoutO2oVideoFloorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeVideoArea, @NonNull SelectableRoundedImageView videoCover1,
      @NonNull SelectableRoundedImageView videoCover2,
      @NonNull SelectableRoundedImageView videoCover3, @NonNull LinearLayout videoDoubleFrame,
      @NonNull FrameLayout videoFrame1, @NonNull FrameLayout videoFrame2,
      @NonNull FrameLayout videoFrame3, @NonNull TextView zanTimes1, @NonNull TextView zanTimes2,
      @NonNull TextView zanTimes3) {
    this.rootView = rootView;
    this.storeVideoArea = storeVideoArea;
    this.videoCover1 = videoCover1;
    this.videoCover2 = videoCover2;
    this.videoCover3 = videoCover3;
    this.videoDoubleFrame = videoDoubleFrame;
    this.videoFrame1 = videoFrame1;
    this.videoFrame2 = videoFrame2;
    this.videoFrame3 = videoFrame3;
    this.zanTimes1 = zanTimes1;
    this.zanTimes2 = zanTimes2;
    this.zanTimes3 = zanTimes3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutO2oVideoFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutO2oVideoFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so inflate returns the layout root, which bind needs. Passing
    // parent still lets the root get layout params for that container.
    View root = inflater.inflate(R.layout.layout_o2o_video_floor, parent, false);
    if (attachToParent) {
      // The root is added by hand, so attachToParent only controls placement and not which view is
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutO2oVideoFloorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of the labeled block, skipping the return and reaching the
    // throw with id set to the failing ID.
    missingId: {
      // The lookups run in the order below. If both video_frame2 and zan_times1 were missing, the
      // message would name video_frame2 because it is checked first.
      id = R.id.store_video_area;
      TextView storeVideoArea = rootView.findViewById(id);
      if (storeVideoArea == null) {
        break missingId;
      }

      id = R.id.video_cover1;
      SelectableRoundedImageView videoCover1 = rootView.findViewById(id);
      if (videoCover1 == null) {
        break missingId;
      }

      id = R.id.video_cover2;
      SelectableRoundedImageView videoCover2 = rootView.findViewById(id);
      if (videoCover2 == null) {
        break missingId;
      }

      id = R.id.video_cover3;
      SelectableRoundedImageView videoCover3 = rootView.findViewById(id);
      if (videoCover3 == null) {
        break missingId;
      }

      // videoDoubleFrame is a separate LinearLayout lookup; nothing here relates it to the
      // numbered frames, so its contents are set by the layout file alone.
      id = R.id.video_double_frame;
      LinearLayout videoDoubleFrame = rootView.findViewById(id);
      if (videoDoubleFrame == null) {
        break missingId;
      }

      id = R.id.video_frame1;
      FrameLayout videoFrame1 = rootView.findViewById(id);
      if (videoFrame1 == null) {
        break missingId;
      }

      id = R.id.video_frame2;
      FrameLayout videoFrame2 = rootView.findViewById(id);
      if (videoFrame2 == null) {
        break missingId;
      }

      id = R.id.video_frame3;
      FrameLayout videoFrame3 = rootView.findViewById(id);
      if (videoFrame3 == null) {
        break missingId;
      }

      id = R.id.zan_times1;
      TextView zanTimes1 = rootView.findViewById(id);
      if (zanTimes1 == null) {
        break missingId;
      }

      id = R.id.zan_times2;
      TextView zanTimes2 = rootView.findViewById(id);
      if (zanTimes2 == null) {
        break missingId;
      }

      id = R.id.zan_times3;
      TextView zanTimes3 = rootView.findViewById(id);
      if (zanTimes3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new LayoutO2oVideoFloorBinding((LinearLayout) rootView, storeVideoArea, videoCover1,
          videoCover2, videoCover3, videoDoubleFrame, videoFrame1, videoFrame2, videoFrame3,
          zanTimes1, zanTimes2, zanTimes3);
    }
    // getResourceName turns the failing numeric ID into a package:type/entry string so the error
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
