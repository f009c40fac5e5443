/*
 * Holds typed references to the six children and the ConstraintLayout root of the
 * item_store_video_manage layout. inflate creates the views and calls bind; bind finds the
 * children by ID in a fixed order and constructs the holder only once all six are present,
 * otherwise it throws NullPointerException with the resource name of the first absent ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;

import net.lanroto.app.store.R;

public final class ItemStoreVideoManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView playTimes;

  @NonNull
  public final SelectableRoundedImageView videoCover;

  @NonNull
  public final TextView videoDes;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final TextView zanTimes;

  /**
   * Stores the references as given; unlike bind, it verifies nothing about them.
   */
  public ItemStoreVideoManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull TextView playTimes,
      @NonNull SelectableRoundedImageView videoCover, @NonNull TextView videoDes,
      @NonNull ImageView videoPlay, @NonNull TextView zanTimes) {
    this.rootView = rootView;
    this.frame = frame;
    this.playTimes = playTimes;
    this.videoCover = videoCover;
    this.videoDes = videoDes;
    this.videoPlay = videoPlay;
    this.zanTimes = zanTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation; this needs a
    // non-null parent, and the same root is then bound and returned.
    View root = inflater.inflate(R.layout.item_store_video_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreVideoManageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the search.
    int id;
    // If frame is present but play_times is not, the block is left with id set to R.id.play_times
    // and nothing is constructed.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.play_times;
      TextView playTimes = rootView.findViewById(id);
      if (playTimes == null) {
        break missingId;
      }

      id = R.id.video_cover;
      SelectableRoundedImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_des;
      TextView videoDes = rootView.findViewById(id);
      if (videoDes == null) {
        break missingId;
      }

      id = R.id.video_play;
      // Declared as ImageView, so any ImageView subclass carrying this ID is accepted.
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.zan_times;
      TextView zanTimes = rootView.findViewById(id);
      if (zanTimes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws ClassCastException.
      return new ItemStoreVideoManageBinding((ConstraintLayout) rootView, frame, playTimes,
          videoCover, videoDes, videoPlay, zanTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
