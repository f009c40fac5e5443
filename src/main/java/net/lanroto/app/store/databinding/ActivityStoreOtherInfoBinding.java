/*
 * Binds the store other-info layout to typed final fields: text and edit views, images, two
 * RecyclerViews, a ConstraintLayout Group and a custom DrawableTextView under a NestedScrollView
 * root. inflate builds the layout without letting the inflater attach it, adds it to the parent
 * only when asked, and passes it to bind. bind looks up fourteen required ids in order and, on the
 * first miss, throws a NullPointerException carrying that id's resource name. When all are found,
 * it constructs the binding, whose fields then never change.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.DrawableTextView;
import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityStoreOtherInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, typed as NestedScrollView to match the cast in bind.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearVideo;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final SettingCenterItem openTime;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RecyclerView rcyBanner;

  @NonNull
  public final RecyclerView rcyDetail;

  @NonNull
  public final EditText storeDesc;

  @NonNull
  public final DrawableTextView uploadVideo;

  @NonNull
  public final Group videoInfo;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTitle;

  /**
   * Copies the references without checking them. The arguments must come in the order bind passes
   * them, because many share a type (four TextView, three ImageView, two RecyclerView), and a swap
   * would compile but mix up fields.
   */
  public ActivityStoreOtherInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancel,
      @NonNull ImageView clearVideo, @NonNull TextView commit, @NonNull ImageView cover,
      @NonNull TextView failReason, @NonNull SettingCenterItem openTime, @NonNull ImageView play,
      @NonNull RecyclerView rcyBanner, @NonNull RecyclerView rcyDetail, @NonNull EditText storeDesc,
      @NonNull DrawableTextView uploadVideo, @NonNull Group videoInfo,
      @NonNull ConstraintLayout videoLayout, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearVideo = clearVideo;
    this.commit = commit;
    this.cover = cover;
    this.failReason = failReason;
    this.openTime = openTime;
    this.play = play;
    this.rcyBanner = rcyBanner;
    this.rcyDetail = rcyDetail;
    this.storeDesc = storeDesc;
    this.uploadVideo = uploadVideo;
    this.videoInfo = videoInfo;
    this.videoLayout = videoLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root given to bind, the view to show or attach to see the whole
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityStoreOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and with no parent the inflater does
    // not create layout params from the root's XML size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent, when given, still supplies the
    // layout params type for the root.
    View root = inflater.inflate(R.layout.activity_store_other_info, parent, false);
    // Manual attach. A true flag with a null parent fails at parent.addView with a
    // NullPointerException, so the flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing an id leaves the root attached to the
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreOtherInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order sets which id the message reports when several are absent; with both commit and
      // video_title missing, commit is named because it is checked first.
      id = R.id.cancel;
      // The found view is cast to TextView on assignment, so a view with the right id but a
      // different class throws ClassCastException instead of reaching the null check.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_video;
      ImageView clearVideo = rootView.findViewById(id);
      if (clearVideo == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fail_reason;
      TextView failReason = rootView.findViewById(id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.open_time;
      SettingCenterItem openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rcy_banner;
      RecyclerView rcyBanner = rootView.findViewById(id);
      if (rcyBanner == null) {
        break missingId;
      }

      id = R.id.rcy_detail;
      RecyclerView rcyDetail = rootView.findViewById(id);
      if (rcyDetail == null) {
        break missingId;
      }

      id = R.id.store_desc;
      EditText storeDesc = rootView.findViewById(id);
      if (storeDesc == null) {
        break missingId;
      }

      id = R.id.upload_video;
      DrawableTextView uploadVideo = rootView.findViewById(id);
      if (uploadVideo == null) {
        break missingId;
      }

      id = R.id.video_info;
      // A Group is a View, so findViewById finds it like any other child, and it must be present
      // in the hierarchy for binding to succeed.
      Group videoInfo = rootView.findViewById(id);
      if (videoInfo == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the root must itself be a NestedScrollView,
      // or this cast throws ClassCastException.
      return new ActivityStoreOtherInfoBinding((NestedScrollView) rootView, cancel, clearVideo,
          commit, cover, failReason, openTime, play, rcyBanner, rcyDetail, storeDesc, uploadVideo,
          videoInfo, videoLayout, videoTitle);
    }
    // The local String named missingId is separate from the block label of the same name, since
    // Java keeps labels and variables in different namespaces. id still holds the failed lookup's
    // value, and getResourceName formats it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
