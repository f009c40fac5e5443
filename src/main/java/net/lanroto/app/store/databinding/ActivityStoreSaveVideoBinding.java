/*
 * Binds the activity_store_save_video layout, rooted in a ConstraintLayout, to five typed child
 * views. Both inflate overloads end in bind. bind fetches each child by id and stops at the first
 * one that is absent; if none is absent, it builds the holder with the cast root. The fields are
 * final and set once by the constructor.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;

import net.lanroto.app.store.R;

public final class ActivityStoreSaveVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * findViewById's generic result is cast on assignment in bind. The view with id cover must
   * therefore be a SelectableRoundedImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView cover;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final EditText videoTitle;

  public ActivityStoreSaveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull SelectableRoundedImageView cover,
      @NonNull TextView saveVideo, @NonNull FrameLayout videoFrame,
      @NonNull EditText videoTitle) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.saveVideo = saveVideo;
    this.videoFrame = videoFrame;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no parent LayoutParams, so the caller must add it
    // somewhere, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so a non-null parent only supplies LayoutParams. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_store_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSaveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: count is checked
      // before cover, and video_title is checked last.
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      SelectableRoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = rootView.findViewById(id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_title;
      EditText videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type fails
      // here with ClassCastException after every child was found.
      return new ActivityStoreSaveVideoBinding((ConstraintLayout) rootView, count, cover,
          saveVideo, videoFrame, videoTitle);
    }
    // The failing id becomes a readable name of the form package:id/entry, for example
    // package:id/video_frame, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
